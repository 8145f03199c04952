/*
 * Drives the nicotine questionnaire's six spinners under Robolectric and checks the text of the
 * dialog that the submit button opens. Each test sets its answers in question order through score,
 * which taps submit and reads the latest dialog through Screen.result, so each score and level is
 * checked as the user would see it.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertEquals;
import static talnemex.healthtools.Screen.result;
import static talnemex.healthtools.Screen.tap;

import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NicotineActivityTest {

    /**
     * Answer i goes to SPINNERS[i], so score can take at most six answers; a seventh would run
     * past the end of the array.
     */
    private static final int[] SPINNERS = {R.id.sp_id1, R.id.sp_id2, R.id.sp_id3, R.id.sp_id4, R.id.sp_id5,
            R.id.sp_id6};

    private final NicotineActivity screen = Robolectric.setupActivity(NicotineActivity.class);

    private String score(int... answers) {
        for (int i = 0; i < answers.length; i++) {
            screen.<Spinner>findViewById(SPINNERS[i]).setSelection(answers[i]);
        }
        tap(screen, R.id.submitButton);
        return result();
    }

    @Test
    public void answersGiveScoreAndLevel() {
        // 3 + 1 + 1 + 2 - 1 - 1: each "No" counts -1
        assertEquals("Your Nicotine Score is 5\n  &   Your Nicotine Level is Low To Medium", score(3, 1, 1, 2, 2, 2));
    }

    @Test
    public void aboveFiveIsMediumToHighAndZeroOrBelowIsLowToMedium() {
        assertEquals("Your Nicotine Score is 6\n  &   Your Nicotine Level is Medium To High", score(3, 1, 1, 1, 1, 2));
        // 1 - 1 - 1 + 1 - 1 - 1 = -2
        assertEquals("Your Nicotine Score is -2\n  &   Your Nicotine Level is Low To Medium", score(1, 2, 2, 1, 2, 2));
    }

    @Test
    public void unansweredQuestionAsksForAllAndShowsNoEarlierScore() {
        score(3, 1, 1, 2, 2, 2);
        // Position 0 on the last spinner leaves that question unanswered. Because result reads the
        // latest dialog, this check passes only if a new dialog shows the prompt instead of the
        // score from the earlier submission.
        assertEquals("Please Select options", score(3, 1, 1, 2, 2, 0));
    }
}
