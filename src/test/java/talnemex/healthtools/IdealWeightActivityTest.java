/*
 * Checks the ideal-weight screen: kilograms from height for a male in centimetres and a female in
 * feet and inches, the reset, how the height unit toggles the inch field, and how empty fields,
 * unselected options and a non-number are reported. Sex and height unit are tapped before typing,
 * because switching the unit empties the height field.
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

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdealWeightActivityTest {

    private final IdealWeightActivity screen = Robolectric.setupActivity(IdealWeightActivity.class);

    @Test
    public void maleCentimetresGiveKilogramsThenReset() {
        // 170 cm is 66.93 in, which is 6.93 above 60, so 56.2 + 6.93 × 1.41 = 65.97 kg.
        tap(screen, R.id.iw_maleId, R.id.iw_cmId);
        type(screen, R.id.iw_heightTextId1, "170");
        tap(screen, R.id.iw_calculateBtnId);
        // 56.2 + (170*0.3937 - 60) * 1.41
        assertEquals("65.97 Kg.", result());

        tap(screen, R.id.iw_resetBtnId);
        assertEquals("", text(screen, R.id.iw_heightTextId1));
        assertFalse(checked(screen, R.id.iw_maleId) || checked(screen, R.id.iw_cmId));
    }

    @Test
    public void femaleFeetAndInches() {
        // 5 ft 10 in is 10 in above 5 ft, so the female base of 53.1 plus 10 × 1.36 gives 66.7 kg.
        tap(screen, R.id.iw_femaleId, R.id.iw_feetId);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iw_heightTextId2).getVisibility());
        type(screen, R.id.iw_heightTextId1, "5");
        type(screen, R.id.iw_heightTextId2, "10");
        tap(screen, R.id.iw_calculateBtnId);
        // 53.1 + 10 * 1.36
        assertEquals("66.7 Kg.", result());

        // Switching back to centimetres hides the inch field and empties the first height field.
        tap(screen, R.id.iw_cmId);
        assertEquals(View.GONE, screen.findViewById(R.id.iw_heightTextId2).getVisibility());
        assertEquals("", text(screen, R.id.iw_heightTextId1));
    }

    @Test
    public void missingInputsAndOptions() {
        // With nothing selected, the inch and age fields are still checked, in the order height,
        // inch, age, before the options toast appears.
        tap(screen, R.id.iw_calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.iw_heightTextId1));

        type(screen, R.id.iw_heightTextId1, "5");
        tap(screen, R.id.iw_calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.iw_heightTextId2));

        type(screen, R.id.iw_heightTextId2, "10");
        tap(screen, R.id.iw_calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.iw_ageId));

        type(screen, R.id.iw_ageId, "30");
        tap(screen, R.id.iw_calculateBtnId);
        assertEquals("Please select option...", toast());
        assertNull(result());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumber() {
        tap(screen, R.id.iw_maleId, R.id.iw_cmId);
        type(screen, R.id.iw_heightTextId1, ".");
        tap(screen, R.id.iw_calculateBtnId);
        assertEquals("Please insert valid number..", toast());
        assertNull(result());
    }
}
