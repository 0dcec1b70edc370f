/*
 * Runs the whole app in Robolectric with native graphics on a fixed 360 by 780 dp xhdpi screen. It
 * starts the host pieces, builds StartedActivity, launches the MainActivity that it started, and
 * turns the main looper until both home lists have items. The screenshot is taken in the finally
 * block, so it is written even when waiting times out and shows what the screen held at that
 * moment. The on-screen texts are printed only after a successful load.
 */
package com.quadaro.kuncigitaroffline;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.quadaro.kuncigitaroffline.ui.activity.MainActivity;
import com.quadaro.kuncigitaroffline.ui.activity.StartedActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: `mvn -B test -Dtest=AppStart`. Launches the launcher activity against the stub chord
 * server, follows it to MainActivity, lets the home page load, writes target/screenshots/start.png
 * and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class AppStart {
    @Test
    public void start() throws Exception {
        System.out.println("chord server: " + AppHost.start());
        StartedActivity started = Robolectric.buildActivity(StartedActivity.class).setup().get();
        // follow() reads the last intent StartedActivity started, so StartedActivity must have
        // started MainActivity during setup.
        MainActivity main = AppHost.follow(started, MainActivity.class);
        View root = main.getWindow().getDecorView();
        try {
            AppHost.waitFor(() -> loaded(root, R.id.rvPopularSinger) && loaded(root, R.id.rvChordAlsoYouLike));
        } finally {
            AppHost.shoot(root, "start");
        }
        printTexts(root);
    }

    private static boolean loaded(View root, int id) {
        RecyclerView list = root.findViewById(id);
        // A list counts as loaded once it has an adapter holding at least one item. A missing view
        // or adapter counts as not loaded yet.
        return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
    }

    private static void printTexts(View view) {
        // Only text views that are at least partly visible and hold some text are printed. The
        // depth-first recursion prints them in view-tree order.
        if (view instanceof TextView && view.getGlobalVisibleRect(new Rect()) && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
