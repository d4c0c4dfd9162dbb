/*
 * The start: runs the app with Robolectric as its host. It starts the server replacement on a free
 * loopback port (which points ApiService.Header.SERVICE_HOST at it), puts the Smartooth-1 device
 * stand-in in reach, grants the runtime permissions as a user would, launches MainActivity, lets the
 * splash run its checks and hand over to the login screen, and saves a picture of each screen it
 * reaches under target/screens/. Run: mvn -q test -Dtest=AppStart
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bririfen.smartoothpremium.dent.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import stubs.device.SmartoothDevice;
import stubs.server.DentServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h1280dp-mdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        DentServer server = AndroidHost.prepare();
        SmartoothDevice.install();
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("Server replacement on port " + server.port() + "; login "
                + DentServer.LOGIN_ID + " / " + DentServer.LOGIN_PWD);

        Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        AndroidHost.onTop(splash);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));    // the logo fades in
        save(splash, "01_splash");
        for (int i = 0; i < 50 && !splash.isFinishing(); i++) {
            Thread.sleep(100);    // the version check answers on OkHttp's thread
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            System.out.println("The splash handed over to no screen.");
            return;
        }
        Activity login = Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        save(login, "02_" + login.getClass().getSimpleName());
    }

    /** Draws the activity's window into a PNG under target/screens/. */
    static void save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView().getRootView();
        endAnimations(root);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        File file = new File(dir, name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen " + activity.getClass().getSimpleName() + " saved as " + file.getAbsolutePath());
    }

    /** Off-screen drawing never advances a view animation, so each shows its end state, as on a device. */
    static void endAnimations(View view) {
        view.clearAnimation();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) endAnimations(((ViewGroup) view).getChildAt(i));
        }
    }
}
