package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

/**
 * Runs the app under Robolectric against a fresh stand-in server: points the app at it, forgets
 * what an earlier test left in the app's singletons (Robolectric keeps static state between
 * tests), waits for the network, and passes activity results on as Android would.
 */
public final class StandInApp {
    public final StandInServer server;

    public StandInApp() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("bizzeropay.server", "http://localhost:" + server.port() + "/");
        for (String name : new String[]{"com.brilalin.sws.pref.MemoryPreferenceDelegator",
                "com.brilalin.sws.pref.PreferenceDelegator", "unnamed.UpdateManager", "unnamed.DeviceInfo",
                "com.barun.appiron.android.AppIron"}) {
            for (Field field : Class.forName(name).getDeclaredFields()) {
                if (field.getType().getName().equals(name)) {
                    field.setAccessible(true);
                    field.set(null, null);
                }
            }
        }
    }

    public void stop() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the given one started last (for a result or not). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> ActivityController<T> follow(Activity from, Class<T> type) {
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult forResult = shadow.peekNextStartedActivityForResult();
        Intent intent = forResult != null ? forResult.intent : shadow.peekNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("not started: " + type.getSimpleName() + " (next: " + intent + ")");
        }
        if (forResult != null) {
            shadow.getNextStartedActivityForResult();
        }
        shadow.getNextStartedActivity();
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Hands the finished activity's result to the one that started it. */
    public static void returnResult(Activity finished, Activity caller, Class<?> type) {
        ShadowActivity shadow = shadowOf(finished);
        shadowOf(caller).receiveResult(new Intent(caller, type), shadow.getResultCode(), shadow.getResultIntent());
    }
}
