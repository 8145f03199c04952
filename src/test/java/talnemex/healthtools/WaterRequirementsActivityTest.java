/*
 * Exercises the water requirement screen's unit radio buttons, weight field, and calculate and
 * reset buttons. water picks the unit, types the weight, taps calculate and returns the latest
 * dialog's text, or null if no dialog appeared. The tests check the litres-and-glasses result and
 * the reset. They also check the field error or toast shown for a missing weight, a missing unit,
 * or a weight that is only a decimal point.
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
public class WaterRequirementsActivityTest {

    /**
     * JUnit builds a new instance for each test, so every test starts from a freshly created and
     * resumed screen.
     */
    private final WaterRequirementsActivity screen = Robolectric.setupActivity(WaterRequirementsActivity.class);

    private String water(int unit, String weight) {
        tap(screen, unit);
        type(screen, R.id.wr_weightTextId, weight);
        tap(screen, R.id.wr_calculateBtnId);
        return result();
    }

    @Test
    public void kilogramsGiveLitresAndGlassesThenReset() {
        // 80 kg is 176 lb: 15 ml per lb, one glass per 16 lb
        assertEquals("2.64 Ltr\n      OR\n11 Glasses", water(R.id.wr_kgId, "80"));

        // Reset must clear both the typed weight and the chosen unit.
        tap(screen, R.id.wr_resetBtnId);
        assertEquals("", text(screen, R.id.wr_weightTextId));
        assertFalse(checked(screen, R.id.wr_kgId));
    }

    @Test
    public void poundsAreConverted() {
        // 160 / 2.2046 * 2.2 = 159.67 lb
        assertEquals("2.39 Ltr\n      OR\n9.98 Glasses", water(R.id.wr_lbId, "160"));
    }

    @Test
    public void missingWeightAndUnit() {
        tap(screen, R.id.wr_calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.wr_weightTextId));

        type(screen, R.id.wr_weightTextId, "80");
        tap(screen, R.id.wr_calculateBtnId);
        assertEquals("Please select option..", toast());
        // A missing unit gives only the toast and opens no dialog, so result stays null.
        assertNull(result());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumberInEitherUnit() {
        assertNull(water(R.id.wr_kgId, "."));
        assertEquals("Please insert valid number..", toast());
        // A lone decimal point is turned away under pounds as well as kilograms, with no dialog
        // shown.
        assertNull(water(R.id.wr_lbId, "."));
    }
}
