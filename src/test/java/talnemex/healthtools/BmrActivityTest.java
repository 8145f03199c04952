/*
 * Checks the BMR screen: calories per day for a male in metric units and a female in imperial
 * units, that the result appears in a dialog titled BMR, the reset, and how missing fields,
 * unselected options and a non-number are reported. Sex and both units are tapped before any value
 * is typed.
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
import static talnemex.healthtools.Screen.title;
import static talnemex.healthtools.Screen.toast;
import static talnemex.healthtools.Screen.type;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BmrActivityTest {

    private final BmrActivity screen = Robolectric.setupActivity(BmrActivity.class);

    @Test
    public void maleMetricCaloriesInItsOwnDialogThenReset() {
        // Male metric: 88.362 + 937.79 + 839.825 - 170.31 = 1695.667, shown as 1695.67.
        tap(screen, R.id.maleId, R.id.kgId, R.id.cmId);
        type(screen, R.id.weightId, "70");
        type(screen, R.id.feetOrCmId, "175");
        type(screen, R.id.ageId, "30");
        tap(screen, R.id.calculateBtnId);
        // 88.362 + 13.397*70 + 4.799*175 - 5.677*30
        assertEquals("1695.67 calories per day.", result());
        assertEquals("BMR", title());

        tap(screen, R.id.resetBtnId);
        assertEquals("", text(screen, R.id.weightId) + text(screen, R.id.feetOrCmId) + text(screen, R.id.ageId));
        assertFalse(checked(screen, R.id.maleId) || checked(screen, R.id.kgId) || checked(screen, R.id.cmId));
    }

    @Test
    public void femaleImperialIsConverted() {
        // Imperial input is converted before the female formula is applied: 5 ft 5 in is 65 in,
        // which times 2.54 gives 165.1 cm, and 132 lb over 2.2046 is 59.875 kg.
        tap(screen, R.id.femaleId, R.id.lbId, R.id.feetId);
        type(screen, R.id.weightId, "132");
        type(screen, R.id.feetOrCmId, "5");
        type(screen, R.id.inchId, "5");
        type(screen, R.id.ageId, "30");
        tap(screen, R.id.calculateBtnId);
        // 447.593 + 9.247*(132/2.2046) + 3.098*(65*2.54) - 4.330*30
        assertEquals("1382.84 calories per day.", result());
    }

    @Test
    public void missingInputsAndOptions() {
        // With options chosen but height and age still empty, calculate shows no result.
        tap(screen, R.id.maleId, R.id.kgId, R.id.cmId);
        type(screen, R.id.weightId, "70");
        tap(screen, R.id.calculateBtnId);
        assertNull(result());

        // Reset unchecks the options and empties the fields, so the empty weight field is reported
        // first.
        tap(screen, R.id.resetBtnId, R.id.calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.weightId));

        // Filling every field without choosing options leads to the option toast and no result.
        type(screen, R.id.weightId, "70");
        type(screen, R.id.feetOrCmId, "175");
        type(screen, R.id.inchId, "0");
        type(screen, R.id.ageId, "30");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please select option..", toast());
        assertNull(result());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumber() {
        tap(screen, R.id.maleId, R.id.kgId, R.id.cmId);
        type(screen, R.id.weightId, ".");
        type(screen, R.id.feetOrCmId, "175");
        type(screen, R.id.ageId, "30");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please insert valid number..", toast());
        assertNull(result());
    }
}
