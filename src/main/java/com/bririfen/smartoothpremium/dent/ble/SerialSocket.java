package com.bririfen.smartoothpremium.dent.ble;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bririfen.smartoothpremium.dent.MainManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Locale;
import java.util.UUID;

/**
 * BLE serial link to the Smartooth-1: one GATT service with a write characteristic (app → device)
 * and a notify characteristic (device → app). Commands are queued and written one after another;
 * device lines come back as onSerialRead, in ISO-8859-1, on the main thread.
 * All GATT callbacks are handled on the main thread, so no state is shared between threads.
 */
@SuppressLint("MissingPermission")
public class SerialSocket extends BluetoothGattCallback {
    private static final String TAG = "SerialSocket";

    // Nordic UART service layout: RX is written by the app, TX notifies the app.
    public static final UUID SERVICE = UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID RX      = UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID TX      = UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e");
    public static final UUID CCCD    = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    private static final int CHUNK   = 20;     // payload of the default MTU

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Context context;
    private final BluetoothDevice device;
    private final ArrayDeque<byte[]> queue = new ArrayDeque<>();
    private final StringBuilder line = new StringBuilder();
    private SerialListener listener;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic rx;
    private boolean writing = false;

    public volatile boolean connected = false;

    public SerialSocket(Context context, BluetoothDevice device) {
        this.context = context;
        this.device = device;
    }

    public void connect(SerialListener listener) throws IOException {
        if (gatt != null) throw new IOException("already connected");
        this.listener = listener;
        gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
        if (gatt == null) throw new IOException("connectGatt failed");
        Log.d(TAG, "connect " + device.getAddress());
    }

    // Closes the link without calling back; events of the closed gatt are ignored.
    public void disconnect() {
        connected = false;
        listener = null;
        queue.clear();
        writing = false;
        line.setLength(0);
        BluetoothGatt g = gatt;
        gatt = null;
        if (g != null) {
            g.disconnect();
            g.close();
        }
    }

    public void writeBLE(String str) {
        if (!connected) return;
        byte[] data = str.getBytes(StandardCharsets.ISO_8859_1);
        for (int i = 0; i < data.length; i += CHUNK) {
            queue.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + CHUNK)));
        }
        writeNext();
    }

    // Commands go three times, framed as the screens frame theirs.
    private void command(String cmd) {
        writeBLE(cmd + "\r" + cmd + "\n" + cmd + "\n");
    }

    public void measureStart() { command("[C]ST"); }

    public void measureStop() { command("[C]SP"); }

    // minutes as 1 or 2 digits; the device reports the setting as [T]SE plus 4 digits
    public void writeWatingTime(String minutes) {
        command(String.format(Locale.US, "[T]SE%04d", Integer.parseInt(minutes.trim())));
    }

    // [R]OK saves MainManager.ref_point, so the new score goes there before the command. While the
    // link is down the command can't go out, and the score stays as it was.
    public void writeCalibrationRefPoint(int ref) {
        if (!connected) return;
        MainManager.getInstance().ref_point = ref;
        command(String.format(Locale.US, "[R]EF%02d", ref));
    }

    private void writeNext() {
        if (writing || gatt == null || queue.isEmpty()) return;
        writing = true;
        rx.setValue(queue.poll());
        if (!gatt.writeCharacteristic(rx)) ioError(new IOException("write failed"));
    }

    private void ioError(Exception e) {
        writing = false;
        queue.clear();
        if (listener != null) listener.onSerialIoError(e);
    }

    // Before onSerialConnect this is a connect error, afterwards a lost link.
    private void fail(Exception e) {
        SerialListener l = listener;
        boolean wasConnected = connected;
        Log.d(TAG, "fail " + e.getMessage());
        disconnect();
        if (l == null) return;
        if (wasConnected) l.onSerialDisConnect();
        else l.onSerialConnectError(e);
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
        main.post(() -> {
            if (g != gatt) return;
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) fail(new IOException("discoverServices failed"));
            } else if (status != BluetoothGatt.GATT_SUCCESS || newState == BluetoothProfile.STATE_DISCONNECTED) {
                fail(new IOException("gatt status " + status + " state " + newState));
            }
        });
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt g, int status) {
        main.post(() -> {
            if (g != gatt) return;
            BluetoothGattService service = status == BluetoothGatt.GATT_SUCCESS ? g.getService(SERVICE) : null;
            BluetoothGattCharacteristic tx = service == null ? null : service.getCharacteristic(TX);
            BluetoothGattDescriptor cccd = tx == null ? null : tx.getDescriptor(CCCD);
            rx = service == null ? null : service.getCharacteristic(RX);
            if (rx == null || cccd == null || !g.setCharacteristicNotification(tx, true)) {
                fail(new IOException("serial service not found"));
                return;
            }
            cccd.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            if (!g.writeDescriptor(cccd)) fail(new IOException("notification not enabled"));
        });
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
        main.post(() -> {
            if (g != gatt || connected) return;
            if (status != BluetoothGatt.GATT_SUCCESS) {
                fail(new IOException("notification not enabled"));
                return;
            }
            connected = true;
            Log.d(TAG, "connected " + device.getAddress());
            if (listener != null) listener.onSerialConnect();
        });
    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
        main.post(() -> {
            if (g != gatt) return;
            writing = false;
            if (status != BluetoothGatt.GATT_SUCCESS) ioError(new IOException("write status " + status));
            else writeNext();
        });
    }

    // One onSerialRead per line.
    @Override
    public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
        String text = new String(c.getValue(), StandardCharsets.ISO_8859_1);
        main.post(() -> {
            if (g != gatt) return;
            for (char ch : text.toCharArray()) {
                if (ch == '\r' || ch == '\n') {
                    if (line.length() == 0) continue;
                    String msg = line.toString();
                    line.setLength(0);
                    if (listener != null) listener.onSerialRead(msg);
                } else {
                    line.append(ch);
                }
            }
        });
    }
}
