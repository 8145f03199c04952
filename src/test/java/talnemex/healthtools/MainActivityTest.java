/*
 * Clicks each launcher button and checks that the started intent targets the tool class at the
 * same index. It then builds that tool from the intent and checks that it has a toolbar and a
 * title equal to the button's text. Robolectric records started activities, so each click's intent
 * is taken before the next click.
 */
package talnemex.healthtools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void eachButtonOpensItsToolWithItsLayout() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        for (int i = 0; i < MainActivity.BUTTONS.length; i++) {
            Button button = main.findViewById(MainActivity.BUTTONS[i]);
            button.performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(MainActivity.TOOLS[i].getName(), started.getComponent().getClassName());
            Class<Activity> toolClass = (Class<Activity>) MainActivity.TOOLS[i];
            // Building from the captured intent gives the tool the same intent the launcher would
            // give it.
            Activity tool = Robolectric.buildActivity(toolClass, started).setup().get();
            assertNotNull(tool.findViewById(R.id.toolbar));
            assertEquals(button.getText(), tool.getTitle());
        }
    }
}
