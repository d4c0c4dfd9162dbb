/*
 * Stand-in for the Smartooth-1 measuring device (replaces the Bluetooth LE hardware under Robolectric).
 * It advertises as "Smartooth-1" to the app's scan, accepts the GATT connection with the serial
 * service of ble.SerialSocket, and answers the app's [X]... commands with the device's replies.
 * Use: SmartoothDevice device = SmartoothDevice.install(); inside a Robolectric test, then the app
 * scans and connects as usual; the public fields set what the device measures and reports.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.bririfen.smartoothpremium.dent.ble.SerialSocket;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class SmartoothDevice {
    public static final String NAME = "Smartooth-1";
    public static final String ADDRESS = "5C:00:00:00:00:01";
    public static final long PERIOD = 200;     // ms between streamed readings

    public String firmware = "1.0.0";
    public int batteryMv = 1385;
    public int waitingTime = 15;               // minutes
    public int refScore = 76;
    public int zeroRaw = 365;                  // raw value measured in air ([C]ZP)
    public int calibRaw = 1000;                // raw value measured on the reference ([C]CP)
    public int reading = 976;                  // raw value streamed after [C]ST
    public boolean streaming = false;
    public boolean poweredOn = true;
    public final List<String> commands = new ArrayList<>();   // commands acted on, in order

    private final Handler main = new Handler(Looper.getMainLooper());
    private final StringBuilder input = new StringBuilder();
    private String lastCommand = "";
    private int copies = 0;
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic tx;

    private final Runnable stream = new Runnable() {
        @Override
        public void run() {
            if (!streaming || gatt == null) return;
            send(String.format(Locale.US, "[D]%04d", reading));
            main.postDelayed(this, PERIOD);
        }
    };

    /** Makes the device findable by the app's scan; call inside a Robolectric test. */
    public static SmartoothDevice install() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH, true);
        BluetoothAdapter adapter = ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice remote = adapter.getRemoteDevice(ADDRESS);
        shadowOf(remote).setName(NAME);
        SmartoothDevice device = new SmartoothDevice();
        shadowOf(remote).setGattConnectionInterceptor(device::accept);
        shadowOf(adapter.getBluetoothLeScanner()).addScanResult(new ScanResult(remote, null, -50, 0L));
        return device;
    }

    /** Sets the raw value the device measures; sent at once while streaming. */
    public void setReading(int raw) {
        reading = raw;
        if (streaming) send(String.format(Locale.US, "[D]%04d", raw));
    }

    /** Sends any device message, e.g. "[B]1250" or "[L]RESET". */
    public void send(String message) {
        byte[] data = (message + "\r\n").getBytes(StandardCharsets.ISO_8859_1);
        main.post(() -> {
            if (gatt == null) return;
            for (int i = 0; i < data.length; i += 20) {
                byte[] chunk = Arrays.copyOfRange(data, i, Math.min(data.length, i + 20));
                tx.setValue(chunk);
                app.onCharacteristicChanged(gatt, tx, chunk);
            }
        });
    }

    /** The power button: the device says [P]PWOFF, then the link drops. */
    public void powerOff() {
        send("[P]PWOFF");
        main.post(() -> {
            poweredOn = false;
            dropLink();
        });
    }

    /** The link is lost (out of range); the device stays on. */
    public void dropLink() {
        BluetoothGatt g = gatt;
        closed();
        if (g != null) shadowOf(g).notifyDisconnection(ADDRESS);
    }

    private void closed() {
        gatt = null;
        streaming = false;
        main.removeCallbacks(stream);
    }

    private void accept(BluetoothGatt g) {
        ShadowBluetoothGatt shadow = shadowOf(g);
        BluetoothGattCallback callback = shadow.getGattCallback();
        if (!poweredOn) {
            // nobody answers: the phone gives up with GATT_ERROR
            main.post(() -> callback.onConnectionStateChange(g, 133, BluetoothProfile.STATE_DISCONNECTED));
            return;
        }
        BluetoothGattService service = new BluetoothGattService(SerialSocket.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic rx = new BluetoothGattCharacteristic(SerialSocket.RX,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(SerialSocket.TX,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(SerialSocket.CCCD,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(rx);
        service.addCharacteristic(notify);
        shadow.addDiscoverableService(service);
        shadow.allowCharacteristicNotification(notify);

        gatt = g;
        app = callback;
        tx = notify;
        input.setLength(0);
        copies = 0;
        // sits between the phone's GATT layer and the app to see what the app writes
        shadow.setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gt, int status, int state) {
                if (state == BluetoothProfile.STATE_DISCONNECTED && gt == gatt) closed();
                callback.onConnectionStateChange(gt, status, state);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt gt, int status) {
                callback.onServicesDiscovered(gt, status);
            }

            @Override
            public void onDescriptorWrite(BluetoothGatt gt, BluetoothGattDescriptor d, int status) {
                callback.onDescriptorWrite(gt, d, status);
                if (Arrays.equals(d.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) greet();
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gt, BluetoothGattCharacteristic c, int status) {
                callback.onCharacteristicWrite(gt, c, status);
                if (gt == gatt) received(new String(c.getValue(), StandardCharsets.ISO_8859_1));
            }
        });
        main.post(() -> shadow.notifyConnection(ADDRESS));
    }

    private void greet() {
        send("[V]" + firmware);
        send(String.format(Locale.US, "[B]%04d", batteryMv));
        send(String.format(Locale.US, "[T]SE%04d", waitingTime));
    }

    private void received(String text) {
        for (char ch : text.toCharArray()) {
            if (ch != '\r' && ch != '\n') {
                input.append(ch);
                continue;
            }
            String command = input.toString();
            input.setLength(0);
            if (command.isEmpty()) continue;
            // the app sends each command three times; the device acts once per three copies
            if (command.equals(lastCommand) && copies < 3) {
                copies++;
                continue;
            }
            lastCommand = command;
            copies = 1;
            execute(command);
        }
    }

    private void execute(String command) {
        commands.add(command);
        String code = command.length() < 5 ? command : command.substring(0, 5);
        switch (code) {
            case "[C]ZP":
                send(String.format(Locale.US, "[D]ZPOK%04d", zeroRaw));
                break;
            case "[C]CP":
                send(String.format(Locale.US, "[D]CPOK%04d", calibRaw));
                break;
            case "[C]ST":
                if (!streaming) {
                    streaming = true;
                    main.post(stream);
                }
                break;
            case "[C]SP":
            case "[C]CE":
                streaming = false;
                main.removeCallbacks(stream);
                break;
            case "[T]SE":
                waitingTime = Integer.parseInt(command.substring(5));
                send("[T]OK");
                break;
            case "[R]EF":
                refScore = Integer.parseInt(command.substring(5));
                send("[R]OK");
                break;
            default:
                break;
        }
    }
}
