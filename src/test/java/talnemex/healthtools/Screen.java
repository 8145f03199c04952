/*
 * Static helpers act on an activity by view id the way a user would: typing, clicking, and reading
 * text, field errors and checked state. Other helpers read what popped up through Robolectric's
 * shadows: the latest dialog's text and title, and the latest toast. The helpers that take no
 * activity report whatever dialog or toast came last, so call them after the tap that should
 * produce one.
 */
package talnemex.healthtools;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Drives a screen as a user does, and reads what it shows. */
final class Screen {

    private Screen() {
    }

    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /**
     * Clicks run in the order given, so one call can choose a unit and then press a button.
     */
    static void tap(Activity screen, int... ids) {
        for (int id : ids) {
            screen.findViewById(id).performClick();
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String error(Activity screen, int id) {
        CharSequence error = ((TextView) screen.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    static boolean checked(Activity screen, int id) {
        return ((CompoundButton) screen.findViewById(id)).isChecked();
    }

    /** The text of the latest result dialog, or null when none was shown. */
    static String result() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null ? null : ((TextView) dialog.findViewById(R.id.text)).getText().toString();
    }

    static String title() {
        return shadowOf(ShadowDialog.getLatestDialog()).getTitle().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
