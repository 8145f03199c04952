/*
 * Checks the calorie-burn screen: calories from weight, distance and a pace chosen in a spinner,
 * with pounds and miles converted, and the result shown in a dialog titled Calorie Burn. It also
 * checks the reset, which unit switch clears which field, and how empty fields, unselected options
 * and a non-number are reported. The calories helper taps both units before typing and sets the
 * spinner position before pressing calculate.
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

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CalorieBurnActivityTest {

    private final CalorieBurnActivity screen = Robolectric.setupActivity(CalorieBurnActivity.class);

    /**
     * pace is a spinner position; the worked comments use 0 for slow walking and 5 for normal
     * running.
     */
    private String calories(int weightUnit, String weight, int distanceUnit, String distance, int pace) {
        tap(screen, weightUnit, distanceUnit);
        type(screen, R.id.calorie_weightTextId, weight);
        type(screen, R.id.calorie_distanceId, distance);
        screen.<Spinner>findViewById(R.id.calorie_SpinnerId).setSelection(pace);
        tap(screen, R.id.calorie_calculateBtnId);
        return result();
    }

    /**
     * 1 mile is 1.60934 km, and slow walking counts 1 calorie per kg per km, so 70 kg over one
     * mile gives 112.65.
     */
    @Test
    public void milesAreTurnedIntoKilometresInItsOwnDialogThenReset() {
        // walk slow: 70 * 1 * (1 * 1.60934)
        assertEquals("112.65 Calories.", calories(R.id.calorie_kgId, "70", R.id.calorie_milesId, "1", 0));
        assertEquals("Calorie Burn", title());

        tap(screen, R.id.calorie_resetBtnId);
        assertEquals("", text(screen, R.id.calorie_weightTextId) + text(screen, R.id.calorie_distanceId));
        assertFalse(checked(screen, R.id.calorie_kgId) || checked(screen, R.id.calorie_milesId));
    }

    /**
     * Normal running uses 6.3 / 4.5 = 1.4 per kg per km, so 70 × 1.4 × 5 = 490. 220.46 lb converts
     * to 100 kg, and one mile of slow walking then gives 160.93.
     */
    @Test
    public void paceFactorAndUnits() {
        // run normal: 70 * 6.3 / 4.5 * 5 km
        assertEquals("490 Calories.", calories(R.id.calorie_kgId, "70", R.id.calorie_kmId, "5", 5));
        // walk slow: 220.46 lb is 100 kg, * 1 * 1.60934
        assertEquals("160.93 Calories.", calories(R.id.calorie_lbId, "220.46", R.id.calorie_milesId, "1", 0));
    }

    @Test
    public void unitSwitchesClearTheirFields() {
        // Switching the weight unit empties only the weight field, and switching the distance unit
        // empties only the distance field.
        tap(screen, R.id.calorie_kgId, R.id.calorie_kmId);
        type(screen, R.id.calorie_weightTextId, "70");
        type(screen, R.id.calorie_distanceId, "5");
        tap(screen, R.id.calorie_lbId);
        assertEquals("", text(screen, R.id.calorie_weightTextId));
        assertEquals("5", text(screen, R.id.calorie_distanceId));
        tap(screen, R.id.calorie_milesId);
        assertEquals("", text(screen, R.id.calorie_distanceId));
    }

    @Test
    public void missingInputsAndOptions() {
        // Empty fields are reported weight first, then distance. Once both are filled, the
        // missing-option toast shows and no result appears.
        tap(screen, R.id.calorie_calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.calorie_weightTextId));

        type(screen, R.id.calorie_weightTextId, "70");
        tap(screen, R.id.calorie_calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.calorie_distanceId));

        type(screen, R.id.calorie_distanceId, "5");
        tap(screen, R.id.calorie_calculateBtnId);
        assertEquals("Please select option..", toast());
        assertNull(result());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumber() {
        // Here both units are chosen, so the lone "." gets through to the number check and is
        // reported by toast.
        assertNull(calories(R.id.calorie_kgId, ".", R.id.calorie_kmId, "5", 0));
        assertEquals("Please insert valid number..", toast());
    }
}
