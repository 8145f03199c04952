/*
 * Exercises the BMI screen: the metric and imperial calculations, the weight class attached to
 * each value, what the clear button and unit switches reset, and how missing inches, missing
 * weight, unselected units and a non-number are reported. The bmi helper picks kilograms and
 * centimetres first and only then types, because switching a unit empties its field. Results show
 * the value rounded to at most two decimals with trailing zeros dropped, followed by the class.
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
public class BmiActivityTest {

    private final BmiActivity screen = Robolectric.setupActivity(BmiActivity.class);

    /**
     * Fixed to kilograms and centimetres; tests that need other units drive the screen directly.
     */
    private String bmi(String kg, String cm) {
        tap(screen, R.id.kgId, R.id.cmRadioId);
        type(screen, R.id.weightId, kg);
        type(screen, R.id.h1TextId, cm);
        tap(screen, R.id.bmiButtonId);
        return result();
    }

    @Test
    public void metricBmiWithClassThenClearEmptiesAndUnchecks() {
        // 70 * 10000 / 175² = 22.857
        assertEquals("22.86 Normal Weight", bmi("70", "175"));

        tap(screen, R.id.clearButtonId);
        assertEquals("", text(screen, R.id.weightId));
        assertEquals("", text(screen, R.id.h1TextId));
        assertFalse(checked(screen, R.id.kgId) || checked(screen, R.id.cmRadioId));
    }

    @Test
    public void poundsAndFeetAreConverted() {
        // 5 ft 9 in becomes 69 total inches, divided by 39.37 to get metres, while pounds are
        // divided by 2.2046 to get kilograms.
        tap(screen, R.id.lbId, R.id.feetRadioId);
        type(screen, R.id.weightId, "154");
        type(screen, R.id.h1TextId, "5");
        type(screen, R.id.h2TextId, "9");
        tap(screen, R.id.bmiButtonId);
        // 154 / 2.2046 = 69.854 kg over (69 / 39.37 = 1.7526 m)² = 22.74
        assertEquals("22.74 Normal Weight", result());
    }

    /**
     * 18.5 kg on 100 cm gives exactly 18.5, which still counts as Under Weight, and 25 exactly
     * counts as Normal Weight.
     */
    @Test
    public void classesFollowTheBoundaries() {
        assertEquals("15.43 Under Weight", bmi("50", "180"));
        assertEquals("18.5 Under Weight", bmi("18.5", "100"));
        assertEquals("25 Normal Weight", bmi("25", "100"));
        assertEquals("27.68 Over Weight", bmi("80", "170"));
        assertEquals("34.6 Obese", bmi("100", "170"));
    }

    @Test
    public void unitSwitchesClearFieldsAndToggleTheInchField() {
        // Feet reveals the inch field. Centimetres hides it and empties the first height field,
        // and pounds empties the weight field.
        tap(screen, R.id.feetRadioId);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.h2TextId).getVisibility());
        type(screen, R.id.h1TextId, "5");
        tap(screen, R.id.cmRadioId);
        assertEquals(View.GONE, screen.findViewById(R.id.h2TextId).getVisibility());
        assertEquals("", text(screen, R.id.h1TextId));

        type(screen, R.id.weightId, "70");
        tap(screen, R.id.lbId);
        assertEquals("", text(screen, R.id.weightId));
    }

    @Test
    public void missingInputsAndUnitsAreReported() {
        // With feet chosen, a missing inch value gets its own error text and blocks the result
        // even though weight and feet are filled.
        tap(screen, R.id.kgId, R.id.feetRadioId);
        type(screen, R.id.weightId, "70");
        type(screen, R.id.h1TextId, "5");
        tap(screen, R.id.bmiButtonId);
        assertEquals("PLEASE ENTER INCH", error(screen, R.id.h2TextId));
        assertNull(result());

        // Clearing empties the fields and unchecks the units, so the next calculate flags the
        // empty weight first.
        tap(screen, R.id.clearButtonId, R.id.bmiButtonId);
        assertEquals("PLEASE ENTER", error(screen, R.id.weightId));

        // With all three fields filled but no units selected, a toast asks for both unit types and
        // no result appears.
        type(screen, R.id.weightId, "70");
        type(screen, R.id.h1TextId, "175");
        type(screen, R.id.h2TextId, "0");
        tap(screen, R.id.bmiButtonId);
        assertEquals("Please select type of weight and height ..", toast());
        assertNull(result());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumber() {
        // "." is not empty, so it passes the field check and is then rejected as a number,
        // reported by toast.
        assertNull(bmi(".", "175"));
        assertEquals("Please insert valid number..", toast());
    }
}
