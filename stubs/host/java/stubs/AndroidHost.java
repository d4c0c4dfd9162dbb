/*
 * Part of the host (Robolectric in place of an Android device), not of the app. On a device
 * Retrofit sees the Dalvik VM and hands its answers to the main thread, as the app's callbacks
 * expect; on the JVM it would answer on OkHttp's thread. prepare() makes Retrofit pick its Android
 * platform, starts the server replacement and grants the runtime permissions as a user would.
 * A device keeps one storage root, while Robolectric gives each test a new one: prepare() also
 * empties FileProvider's cache of roots so that it reads this test's.
 * onTop() reports an activity as the top of the running task, as the device's task list would.
 */
package stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.Map;

import stubs.server.DentServer;

public final class AndroidHost {

    public static final String[] PERMISSIONS = {
            "android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
            "android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO"};

    private AndroidHost() {
    }

    /** Call first in each test (or the start), inside Robolectric's environment. */
    public static DentServer prepare() {
        okhttp3.internal.platform.Platform.get();       // OkHttp keeps its JVM platform
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();            // Retrofit picks its Android platform
        } finally {
            System.setProperty("java.vm.name", vm);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        return DentServer.shared();
    }

    /** The running task list then shows this activity on top, as a device does for the shown screen. */
    public static void onTop(Activity activity) {
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = activity.getComponentName();
        ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setTasks(Collections.singletonList(task));
    }
}
