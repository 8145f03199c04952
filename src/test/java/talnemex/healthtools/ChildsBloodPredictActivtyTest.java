/*
 * Checks the child blood-group screen: picking a group for each parent from two spinners and
 * submitting shows the child's possible groups in an output view that starts hidden. The predict
 * helper sets the first spinner from its first argument and the second from its second, then
 * submits and returns the shown text.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertEquals;
import static talnemex.healthtools.Screen.result;
import static talnemex.healthtools.Screen.tap;

import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChildsBloodPredictActivtyTest {

    private final ChildsBloodPredictActivty screen = Robolectric.setupActivity(ChildsBloodPredictActivty.class);

    private String predict(int father, int mother) {
        screen.<Spinner>findViewById(R.id.spM).setSelection(father);
        screen.<Spinner>findViewById(R.id.spF).setSelection(mother);
        tap(screen, R.id.submitButton);
        return result();
    }

    @Test
    public void parentsGroupsGiveTheChildsPossibleGroups() {
        // The output view stays hidden until the first prediction makes it visible.
        assertEquals(View.GONE, screen.findViewById(R.id.textoutput).getVisibility());
        // A+ and B-
        assertEquals("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-", predict(0, 3));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.textoutput).getVisibility());
        // O- and O-, then A- and AB-
        assertEquals("Blood groups are : \n O-", predict(5, 5));
        assertEquals("Blood groups are : \n A-, B-, AB-", predict(1, 7));
    }
}
