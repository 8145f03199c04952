/*
 * Checks that choosing an oil in the spinner and pressing calculate shows its saturated and
 * mono-unsaturated fat percentages. Choosing the first spinner entry instead asks the user to pick
 * an option.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertEquals;
import static talnemex.healthtools.Screen.result;
import static talnemex.healthtools.Screen.tap;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FatPercentActivityTest {

    private final FatPercentActivity screen = Robolectric.setupActivity(FatPercentActivity.class);

    /**
     * Sets the spinner to the given position, presses calculate and returns the shown text;
     * position 7 is olive oil and position 0 is the prompt.
     */
    private String share(int oil) {
        screen.<Spinner>findViewById(R.id.spFatId).setSelection(oil);
        tap(screen, R.id.fatCalculateBtnId);
        return result();
    }

    @Test
    public void oilGivesItsSaturatedAndMonoUnsaturatedShare() {
        // Olive oil
        assertEquals("13% of Saturated Fat,\n   76% of Mono-unsaturated Fat", share(7));
    }

    @Test
    public void promptEntryAsksForAChoice() {
        assertEquals("Select any one option.", share(0));
    }
}
