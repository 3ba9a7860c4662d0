/*
 * Drives the app once from a JUnit method under Robolectric with native graphics, so that drawing
 * the decor view yields real pixels. The server is started first and its address published before
 * any activity is built. The launcher is set up, the activity it started is followed, and the main
 * looper is drained before each screen's visible texts are printed by a depth-first walk of its
 * views. If the intro finished, its result is handed back to the launcher by hand. The server is
 * stopped in finally, even when a step throws.
 */
package launch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selrora.bizzeropay.ui.IntroActivity;
import com.selrora.bizzeropay.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import standin.server.StandInServer;
import testsupport.StandInApp;

/**
 * The README's start command: starts the stand-in server, launches the launcher activity from the
 * manifest under Robolectric against it, prints what each screen shows and saves a screenshot under
 * target/. Not part of the test suite (pom: surefire excludes it); run it with -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // Integer.getInteger gives 0 when standin.port is unset.
        StandInServer server = StandInServer.start(Integer.getInteger("standin.port", 0));
        System.setProperty("bizzeropay.server", "http://localhost:" + server.port() + "/");
        System.out.println("stand-in server on http://localhost:" + server.port() + "/");
        try {
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            show("launcher", main);
            // Throws AssertionError unless the launcher's most recently started activity is
            // IntroActivity; idle then runs what its setup posted to the main looper.
            IntroActivity intro = StandInApp.follow(main, IntroActivity.class).get();
            StandInApp.idle();
            show("intro", intro);
            screenshot(intro, "target/launch-intro.png");
            if (intro.isFinishing()) {
                System.out.println("intro ended with result " + shadowOf(intro).getResultCode());
                StandInApp.returnResult(intro, main);
                System.out.println("launcher finishing: " + main.isFinishing());
            }
            if (ShadowDialog.getLatestDialog() != null) {
                System.out.println("dialog shown: " + ShadowDialog.getLatestDialog());
            }
        } finally {
            server.stop();
        }
    }

    private static void show(String name, Activity activity) {
        StringBuilder texts = new StringBuilder();
        collect(activity.getWindow().getDecorView(), texts);
        System.out.println("[" + name + "] " + activity.getClass().getSimpleName() + ": " + texts);
    }

    private static void collect(View view, StringBuilder texts) {
        // isShown also needs every ancestor to be visible, so text inside hidden containers is
        // left out.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            texts.append('"').append(((TextView) view).getText()).append("\" ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private static void screenshot(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Bitmap.createBitmap rejects a side of 0, which a decor view that was never laid out
        // reports, so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // target/ must already exist, or FileOutputStream throws FileNotFoundException.
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + path);
    }
}
