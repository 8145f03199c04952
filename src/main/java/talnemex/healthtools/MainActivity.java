/*
 * Builds the launcher screen, makes its toolbar the action bar, and wires each tool button to open
 * its tool's screen. BUTTONS and TOOLS are parallel arrays: the button at index i starts the
 * activity class at index i, so both must keep the same length and order. The loop runs over
 * BUTTONS.length and reads TOOLS[i], so a shorter TOOLS would throw ArrayIndexOutOfBoundsException
 * in onCreate. The tests read both arrays directly, so they stay package-visible.
 */
package talnemex.healthtools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Launcher screen: one button per tool, each starting that tool's screen.
 */
public class MainActivity extends AppCompatActivity {

    static final int[] BUTTONS = {R.id.button_bmi, R.id.button_bmr, R.id.button_blood_alcohol,
            R.id.button_blood_pressure, R.id.button_blood_volume, R.id.button_body_water,
            R.id.button_calorie_burn, R.id.button_childs_blood, R.id.button_fat_percent,
            R.id.button_ideal_weight, R.id.button_nicotine, R.id.button_water};

    static final Class<?>[] TOOLS = {BmiActivity.class, BmrActivity.class, BloodAlcoholActivity.class,
            BloodPressureActivity.class, BloodVolumeActivity.class, BodyWateractivity.class,
            CalorieBurnActivity.class, ChildsBloodPredictActivty.class, FatPercentActivity.class,
            IdealWeightActivity.class, NicotineActivity.class, WaterRequirementsActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        for (int i = 0; i < BUTTONS.length; i++) {
            // Copied into a final local because the anonymous listener can only capture an
            // effectively final variable, not the changing loop index.
            final Class<?> tool = TOOLS[i];
            findViewById(BUTTONS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(MainActivity.this, tool));
                }
            });
        }
    }
}
