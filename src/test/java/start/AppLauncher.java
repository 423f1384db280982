/*
 * Drives one app start under Robolectric against a local stub server and records what the home
 * screen shows. The API base URL goes to the app through a system property that is set before any
 * activity is created. The launcher activity's next intent is read from its shadow to build
 * MainActivity. waitFor repeatedly idles the main looper so that results posted from background
 * threads land before each probe checks the screen.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.renrolix.marketdatalive2d3d.R;
import com.renrolix.marketdatalive2d3d.activity.MainActivity;
import com.renrolix.marketdatalive2d3d.ui.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;

/**
 * Host glue for the README's start command (not part of the test run): starts the stub server on a
 * free port, points the app at it, lets Robolectric create MyApp and the manifest's launcher
 * activity, follows it to the main screen, then prints the texts on screen and saves a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppLauncher {

    @Test
    public void start() throws Exception {
        // The data location comes from the stub.data system property, and the server's url()
        // becomes api.base.url.
        StubServer server = StubServer.start(System.getProperty("stub.data"));
        System.setProperty("api.base.url", server.url());
        System.out.println("stub server: " + server.url() + ", app: " + RuntimeEnvironment.getApplication());
        // Uses the manifest's launcher entry, so whichever activity it names is started rather
        // than a fixed class.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // setup() takes the activity through create, start, resume and visible.
        Activity welcome = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Robolectric records the intent instead of switching screens, so that intent is used to
        // build MainActivity by hand.
        Intent next = waitFor(() -> shadowOf(welcome).getNextStartedActivity());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The probe accepts home only when it is the nav host's primary fragment, its loading view
        // is GONE and the 3D result text is non-empty. Otherwise it returns null and waitFor keeps
        // idling.
        HomeFragment home = waitFor(() -> {
            NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
            return shown instanceof HomeFragment && ((HomeFragment) shown).binding.loading.getVisibility() == View.GONE
                    && ((HomeFragment) shown).binding.tv3DResult.length() > 0 ? (HomeFragment) shown : null;
        });
        printTexts(main.getWindow().getDecorView());
        View root = main.getWindow().getDecorView();
        // The bitmap takes the laid-out decor size, and createBitmap throws if either side is
        // zero. NATIVE graphics mode makes draw produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The relative path resolves against the working directory, and FileOutputStream throws if
        // the target folder is missing.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved to " + png.getAbsolutePath() + " (" + home.getClass().getSimpleName() + " shown)");
        server.stop();
    }

    /**
     * A null answer means the state being waited for has not come yet.
     */
    private interface Probe<T> {
        T get();
    }

    /** Runs the main looper until the probe answers (the app's requests run on io threads). */
    private static <T> T waitFor(Probe<T> probe) throws InterruptedException {
        // A 20 s budget polled every 20 ms gives at most about 1000 rounds.
        long deadline = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < deadline) {
            // Runs the tasks already due on the main looper, including callbacks that io threads
            // posted back.
            shadowOf(Looper.getMainLooper()).idle();
            T value = probe.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(20);
        }
        throw new IllegalStateException("the app did not get there in 20 s");
    }

    /**
     * Prints non-empty TextView texts, including subclasses such as buttons, in a depth-first
     * walk. A view that is not VISIBLE is skipped together with its whole subtree, so INVISIBLE
     * and GONE branches print nothing.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
