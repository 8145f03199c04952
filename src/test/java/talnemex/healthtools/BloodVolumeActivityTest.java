/*
 * Checks the blood-volume screen: litre results for male metric and female imperial input, the
 * reset, how the unit choices show or hide the inch field and clear their inputs, and the messages
 * for missing fields, unselected options and a non-number. Sex, weight unit and height unit are
 * selected before typing, because switching a unit empties the field it governs. The comments
 * trace each expected figure before it is rounded to two decimals.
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
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BloodVolumeActivityTest {

    private final BloodVolumeActivity screen = Robolectric.setupActivity(BloodVolumeActivity.class);

    @Test
    public void maleMetricLitresThenReset() {
        // Height in centimetres is used as metres cubed: 175 cm becomes 1.75, and cubed that is
        // 5.359, times 0.3669 gives 1.966. Adding 2.253 from the weight and 0.6041 gives 4.8238,
        // shown as 4.82.
        tap(screen, R.id.maleId, R.id.kgId, R.id.cmId);
        type(screen, R.id.weightTextId, "70");
        type(screen, R.id.heightTextId1, "175");
        tap(screen, R.id.calculateBtnId);
        // 0.3669*1.75³ + 0.03219*70 + 0.6041 = 4.8238
        assertEquals("4.82 Ltr.", result());

        tap(screen, R.id.resetBtnId);
        assertEquals("", text(screen, R.id.weightTextId) + text(screen, R.id.heightTextId1));
        assertFalse(checked(screen, R.id.maleId) || checked(screen, R.id.kgId) || checked(screen, R.id.cmId));
    }

    @Test
    public void femaleImperialIsConverted() {
        // Feet and inches combine into total inches, so 5 ft 5 in is 65; this is divided by 39.37
        // to get metres, while pounds are divided by 2.2046 to get kilograms.
        tap(screen, R.id.femaleId, R.id.lbId, R.id.feetId);
        type(screen, R.id.weightTextId, "132");
        type(screen, R.id.heightTextId1, "5");
        type(screen, R.id.heightTextId2, "5");
        tap(screen, R.id.calculateBtnId);
        // 0.3561*(65/39.37)³ + 0.03308*(132/2.2046) + 0.1833 = 3.7665
        assertEquals("3.77 Ltr.", result());
    }

    @Test
    public void heightUnitTogglesTheInchFieldAndWeightUnitClears() {
        // Choosing feet shows the second height field with an Inch hint. Choosing centimetres
        // hides it and empties the first height field, and choosing pounds empties the weight
        // field.
        tap(screen, R.id.feetId);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.heightTextId2).getVisibility());
        assertEquals("Inch.", screen.<EditText>findViewById(R.id.heightTextId2).getHint().toString());
        type(screen, R.id.heightTextId1, "5");
        tap(screen, R.id.cmId);
        assertEquals(View.GONE, screen.findViewById(R.id.heightTextId2).getVisibility());
        assertEquals("", text(screen, R.id.heightTextId1));

        type(screen, R.id.weightTextId, "70");
        tap(screen, R.id.lbId);
        assertEquals("", text(screen, R.id.weightTextId));
    }

    @Test
    public void missingInputsAndOptions() {
        // With no option selected, empty fields are reported one at a time, weight before height.
        // The missing-option toast comes only after both are filled.
        tap(screen, R.id.calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.weightTextId));

        type(screen, R.id.weightTextId, "70");
        tap(screen, R.id.calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.heightTextId1));

        type(screen, R.id.heightTextId1, "175");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please select option..", toast());
        assertNull(result());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumber() {
        // A lone "." passes the empty check but is not a number, so it is reported by toast and no
        // result appears.
        tap(screen, R.id.maleId, R.id.kgId, R.id.cmId);
        type(screen, R.id.weightTextId, ".");
        type(screen, R.id.heightTextId1, "175");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please insert valid number..", toast());
        assertNull(result());
    }
}
