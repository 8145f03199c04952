/*
 * Feeds systolic and diastolic readings into the blood-pressure screen and checks the band name it
 * shows, the reset, and the message for an empty reading. The classify helper types both values,
 * presses calculate and returns the shown text. The same screen is reused across calls within a
 * test, and each call overwrites both fields.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertEquals;
import static talnemex.healthtools.Screen.result;
import static talnemex.healthtools.Screen.tap;
import static talnemex.healthtools.Screen.text;
import static talnemex.healthtools.Screen.type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodPressureActivityTest {

    private final BloodPressureActivity screen = Robolectric.setupActivity(BloodPressureActivity.class);

    private String classify(String systolic, String diastolic) {
        type(screen, R.id.sId, systolic);
        type(screen, R.id.dId, diastolic);
        tap(screen, R.id.calculateBtnId);
        return result();
    }

    @Test
    public void readingIsClassifiedThenReset() {
        assertEquals("Normal Blood Pressure", classify("120", "80"));

        tap(screen, R.id.resetBtnId);
        assertEquals("", text(screen, R.id.sId) + text(screen, R.id.dId));
    }

    /**
     * 89/59 against 90/60 shows that Normal begins at 90/60; each later pair is the reading used
     * for the next band up.
     */
    @Test
    public void bandsFromLowToVerySevere() {
        assertEquals("Low Blood Pressure", classify("89", "59"));
        assertEquals("Normal Blood Pressure", classify("90", "60"));
        assertEquals("High Normal Blood Pressure", classify("130", "85"));
        assertEquals("Mild Hypertension Blood Pressure", classify("140", "90"));
        assertEquals("Moderate Hypertension Blood Pressure", classify("160", "100"));
        assertEquals("Severe Hypertension Blood Pressure", classify("180", "110"));
        assertEquals("Very Severe Hypertension Blood Pressure", classify("210", "120"));
    }

    /**
     * When the two readings fall in different bands, the higher band wins. 150 systolic alone
     * gives Mild Hypertension despite a normal 70 diastolic. 85 systolic with 70 diastolic stays
     * Normal rather than Low.
     */
    @Test
    public void mixedReadingsTakeTheHigherBand() {
        assertEquals("Normal Blood Pressure", classify("85", "70"));
        assertEquals("High Normal Blood Pressure", classify("120", "87"));
        assertEquals("Mild Hypertension Blood Pressure", classify("150", "70"));
    }

    @Test
    public void emptyReadingAsksForCorrectValues() {
        // An empty diastolic field produces this text as the result itself, not as a field error
        // or a toast.
        assertEquals("Please insert correct value......", classify("120", ""));
    }
}
