/*
 * Drives the blood-alcohol screen in Robolectric and checks its output text, its reset, its effect
 * descriptions, and how it handles missing input, bad numbers and unselected units. Each test
 * types into the fields and presses calculate through the Screen helpers, then reads the shown
 * result. The level helper bundles that sequence so tests differ only in units and values. The
 * worked numbers in the comments trace each expected figure before it is rounded to two decimals.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static talnemex.healthtools.Screen.checked;
import static talnemex.healthtools.Screen.error;
import static talnemex.healthtools.Screen.result;
import static talnemex.healthtools.Screen.tap;
import static talnemex.healthtools.Screen.text;
import static talnemex.healthtools.Screen.toast;
import static talnemex.healthtools.Screen.type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodAlcoholActivityTest {

    /**
     * JUnit creates a new instance for each test method, so each test starts on a freshly set-up
     * activity with empty fields and nothing checked.
     */
    private final BloodAlcoholActivity screen = Robolectric.setupActivity(BloodAlcoholActivity.class);

    /**
     * Picks the weight and quantity units first, then fills the five fields and presses calculate;
     * returns the shown result text, or null when none appears. Minutes count as a fraction of an
     * hour, so 1 h 30 min gives 1.5 in the elapsed-time term.
     */
    private String level(int weightUnit, String weight, int quantityUnit, String quantity, String percent,
                         String hours, String minutes) {
        tap(screen, weightUnit, quantityUnit);
        type(screen, R.id.weightId, weight);
        type(screen, R.id.quantId, quantity);
        type(screen, R.id.percentId, percent);
        type(screen, R.id.hourId, hours);
        type(screen, R.id.minuteId, minutes);
        tap(screen, R.id.calculateBtnId);
        return result();
    }

    @Test
    public void litresLevelAndEffectThenReset() {
        // (0.5*33.814 * 5 * 0.075) / (70*2.2) - 1*0.015 = 0.0262
        assertEquals("0.03 %\nBeginning of co-ordination impairment and less attention",
                level(R.id.kgId, "70", R.id.ltrId, "0.5", "5", "1", "0"));

        // Reset must empty all five fields and uncheck both unit choices; the joined text is empty
        // only if every field is.
        tap(screen, R.id.resetBtnId);
        assertEquals("", text(screen, R.id.weightId) + text(screen, R.id.quantId) + text(screen, R.id.percentId)
                + text(screen, R.id.hourId) + text(screen, R.id.minuteId));
        assertFalse(checked(screen, R.id.kgId) || checked(screen, R.id.ltrId));
    }

    @Test
    public void ouncesCountMinutesToo() {
        // (10 * 40 * 0.075) / (70*2.2) - 1.5*0.015 = 0.1723
        assertEquals("0.17 %\nMany lose consciousness",
                level(R.id.kgId, "70", R.id.ounceId, "10", "40", "1", "30"));
        // 154 lb is 69.854 kg: 30 / 153.68 - 0.0225 = 0.1727
        assertEquals("0.17 %\nMany lose consciousness",
                level(R.id.lbId, "154", R.id.ounceId, "10", "40", "1", "30"));
    }

    /**
     * Calls the effect lookup on the activity directly, without going through input, to pin the
     * text at these levels; 0.05 and 0.08 share one description, and 0.4 and 0.41 fall on
     * different sides of a change.
     */
    @Test
    public void effectBands() {
        assertEquals("No Problem", screen.outputResult(0));
        assertEquals("Slight body warmth and mellow feelings", screen.outputResult(0.01));
        assertEquals("Drunk driving limit. Impairment in coordination.", screen.outputResult(0.05));
        assertEquals("Drunk driving limit. Impairment in coordination.", screen.outputResult(0.08));
        assertEquals("Noisy, Humiliating behavior.", screen.outputResult(0.1));
        assertEquals("Clearly Drunk. Impaired balance and movement", screen.outputResult(0.15));
        assertEquals("Most lose consciousness. Some DIE.", screen.outputResult(0.4));
        assertEquals("Breathing Stops. Many DIE.", screen.outputResult(0.41));
    }

    @Test
    public void missingOrInvalidInputWithUnitsChosenIsReported() {
        // With units chosen, an empty minutes field gets a field error and no result is shown. A
        // lone "." is not empty but is not a number either, so it is reported by toast instead.
        assertNull(level(R.id.kgId, "70", R.id.ltrId, "0.5", "5", "1", ""));
        assertEquals("PLEASE ENTER", error(screen, R.id.minuteId));

        assertNull(level(R.id.kgId, ".", R.id.ltrId, "0.5", "5", "1", "0"));
        assertEquals("Please insert valid number..", toast());
    }

    @Test
    public void missingInputsAndOptions() {
        // With no units chosen, empty fields are still reported first, weight before minutes. Only
        // once every field is filled does the missing-option toast appear, and no result is shown.
        tap(screen, R.id.calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.weightId));

        type(screen, R.id.weightId, "70");
        type(screen, R.id.quantId, "0.5");
        type(screen, R.id.percentId, "5");
        type(screen, R.id.hourId, "1");
        tap(screen, R.id.calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.minuteId));

        type(screen, R.id.minuteId, "0");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please select option..", toast());
        assertNull(result());
    }
}
