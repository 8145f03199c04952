/*
 * Checks the body-water screen: litres of water as a share of body weight by sex, the reset, and
 * how missing age, unselected options and a non-number are reported. A male's 70 kg gives 42
 * litres, a 60 % share. A female's weight gives a 50 % share, after pounds are converted to
 * kilograms.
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
public class BodyWateractivityTest {

    private final BodyWateractivity screen = Robolectric.setupActivity(BodyWateractivity.class);

    @Test
    public void maleShareOfKilogramsThenReset() {
        tap(screen, R.id.maleId, R.id.kgId);
        type(screen, R.id.weightTextId, "70");
        type(screen, R.id.ageTextId, "30");
        tap(screen, R.id.calculateBtnId);
        assertEquals("42 Ltr.", result());

        tap(screen, R.id.resetBtnId);
        assertEquals("", text(screen, R.id.weightTextId) + text(screen, R.id.ageTextId));
        assertFalse(checked(screen, R.id.maleId) || checked(screen, R.id.kgId));
    }

    @Test
    public void femaleShareOfPounds() {
        // 132 / 2.2046 = 59.875 kg, and half of that is 29.94 litres.
        tap(screen, R.id.femaleId, R.id.lbId);
        type(screen, R.id.weightTextId, "132");
        type(screen, R.id.ageTextId, "30");
        tap(screen, R.id.calculateBtnId);
        // 132 / 2.2046 * 50%
        assertEquals("29.94 Ltr.", result());
    }

    @Test
    public void missingInputsAndOptions() {
        // With options chosen but no age entered, no result appears.
        tap(screen, R.id.maleId, R.id.kgId);
        type(screen, R.id.weightTextId, "70");
        tap(screen, R.id.calculateBtnId);
        assertNull(result());

        // After reset the options are unchecked, so once weight is typed the empty age field is
        // flagged. Filling the age then leads to the options toast.
        tap(screen, R.id.resetBtnId);
        type(screen, R.id.weightTextId, "70");
        tap(screen, R.id.calculateBtnId);
        assertEquals("PLEASE ENTER", error(screen, R.id.ageTextId));

        type(screen, R.id.ageTextId, "30");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please select options...", toast());
    }

    @Test
    public void aLoneDecimalPointAsksForAValidNumber() {
        tap(screen, R.id.maleId, R.id.kgId);
        type(screen, R.id.weightTextId, ".");
        type(screen, R.id.ageTextId, "30");
        tap(screen, R.id.calculateBtnId);
        assertEquals("Please insert valid number..", toast());
        assertNull(result());
    }
}
