/*
 * Checks that TopProgressBar adds one bar to its container and animates the bar's width. A helper
 * runs the attached animation from its start to far past its end, so each assertion sees the final
 * width: a percent value gives that share of the screen width, and a full run leaves the width at
 * zero again.
 */
package app.checkout;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.animation.Transformation;
import android.widget.RelativeLayout;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TopProgressBarTest {

    private static void runAnimation(TopProgressBar bar) {
        // The call at time 0 starts the animation clock, and the call at 10 000 ms lies past its
        // end, so the final transformation is applied.
        bar.progressBar.getAnimation().getTransformation(0, new Transformation());
        bar.progressBar.getAnimation().getTransformation(10_000, new Transformation());
    }

    @Test
    public void percentGrowsToThatShareOfScreenWidth_fullEmptiesAgain() {
        Context context = ApplicationProvider.getApplicationContext();
        RelativeLayout container = new RelativeLayout(context);
        TopProgressBar bar = new TopProgressBar(context, container, "#3366cc");
        // The constructor adds the bar itself to the given container.
        assertEquals(1, container.getChildCount());

        bar.animateToPercent(50, 100);
        runAnimation(bar);
        // 50 of 100 is half the display width, so a 1080-pixel screen gives 540.
        assertEquals(context.getResources().getDisplayMetrics().widthPixels / 2, bar.progressBar.getLayoutParams().width);

        bar.animateToFull();
        runAnimation(bar);
        // After animateToFull the width ends at zero, not at the full screen width.
        assertEquals(0, bar.progressBar.getLayoutParams().width);
    }
}
