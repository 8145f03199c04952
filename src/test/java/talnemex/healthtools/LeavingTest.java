/*
 * Opens every tool screen listed in MainActivity.TOOLS twice: once leaving through the toolbar's
 * image buttons and once through the back key. Each time it checks that the screen is finishing
 * and that something was logged under the Ads tag. The log is cleared after each check so the next
 * check starts from an empty log.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LeavingTest {

    /**
     * Casts the wildcard class so Robolectric can build it; each entry in TOOLS has to be an
     * Activity subclass for this to work.
     */
    @SuppressWarnings("unchecked")
    private static Activity open(Class<?> tool) {
        return Robolectric.setupActivity((Class<Activity>) tool);
    }

    private static void assertLeftWithInterstitial(Activity screen) {
        assertTrue(screen.getClass().getSimpleName(), screen.isFinishing());
        assertFalse(screen.getClass().getSimpleName(), ShadowLog.getLogsForTag("Ads").isEmpty());
        ShadowLog.clear();
    }

    @Test
    public void upAndBackShowTheInterstitialAndClose() {
        for (Class<?> tool : MainActivity.TOOLS) {
            Activity screen = open(tool);
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The up button is an image button inside the toolbar, so every such child is clicked.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                View child = toolbar.getChildAt(i);
                if (child instanceof ImageButton) {
                    child.performClick();
                }
            }
            assertLeftWithInterstitial(screen);

            screen = open(tool);
            screen.onBackPressed();
            assertLeftWithInterstitial(screen);
        }
    }
}
