/*
 * Estimates total body water in litres as a fixed share of body weight: 60 percent for men and 50
 * percent for women, with pounds converted to kilograms first. onCreate loads the ads, binds the
 * views, clears the weight whenever its unit changes, and wires reset and calculate. The calculate
 * listener picks one of four sex-and-unit branches and hands the result to showDialog. The
 * interstitial loaded in onCreate is shown when the user leaves by back or by Up.
 */
package talnemex.healthtools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class BodyWateractivity extends AppCompatActivity {

    EditText weightText;
    EditText ageText;

    RadioGroup radioGroupWeight;
    RadioGroup radioGroupGender;

    RadioButton radioButtonKg;
    RadioButton radioButtonPound;
    RadioButton radioButtonMale;
    RadioButton radioButtonFemale;

    Button calculate;
    Button reset;

    final Context context = this;
    private Button button;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_body_wateractivity);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id is the placeholder in Constants, so the interstitial only serves real ads
        // once a real unit id is put in its place.
        mInterstitialAd.setAdUnitId(Constants.INTERSTITIAL_AD_UNIT_ID);

        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        weightText = (EditText) findViewById(R.id.weightTextId);
        ageText = (EditText) findViewById(R.id.ageTextId);

        radioGroupWeight = (RadioGroup) findViewById(R.id.radioGroupW1Id);
        radioGroupGender = (RadioGroup) findViewById(R.id.radioGroupG1Id);

        radioButtonKg = (RadioButton) findViewById(R.id.kgId);
        radioButtonPound = (RadioButton) findViewById(R.id.lbId);
        radioButtonMale = (RadioButton) findViewById(R.id.maleId);
        radioButtonFemale = (RadioButton) findViewById(R.id.femaleId);

        calculate = (Button) findViewById(R.id.calculateBtnId);
        reset = (Button) findViewById(R.id.resetBtnId);

        // Changing the weight unit clears the entered weight
        radioGroupWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.kgId:
                        // Either unit choice empties the weight field, so a number typed under one
                        // unit is not then read under the other.
                        weightText.setText("");
                        break;
                    case R.id.lbId:
                        weightText.setText("");
                        break;
                }
            }
        });

        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With all four radio buttons unchecked, no calculate branch can match until a sex
                // and a unit are chosen again.
                weightText.setText("");
                ageText.setText("");

                radioButtonKg.setChecked(false);
                radioButtonPound.setChecked(false);
                radioButtonMale.setChecked(false);
                radioButtonFemale.setChecked(false);

            }
        });


        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                // Age must be filled in even though no formula here uses it. With an empty field no
                // branch is taken, so the error marks below show which one is missing.
                boolean filled = weightText.getText().length() != 0 && ageText.getText().length() != 0;
                if (filled & radioButtonMale.isChecked() & radioButtonKg.isChecked()) {
                    float weightInKg = Float.parseFloat(weightText.getText().toString().trim());
                    // The male share is 60 percent, so 70 kg gives 42.0, shown as "42 Ltr."
                    // because the format drops a zero fraction.
                    double result = (weightInKg * 60)/100;
                    showDialog(result);
                } else if (filled & radioButtonMale.isChecked() & radioButtonPound.isChecked()) {
                    // The text is parsed as a float and divided by 2.2046 in double precision: 154
                    // lb gives about 69.85 kg and about 41.91 litres.
                    double weightInLbToKg = Float.parseFloat(weightText.getText().toString().trim()) / 2.2046;
                    double result = (weightInLbToKg * 60)/100;
                    showDialog(result);
                } else if (filled & radioButtonFemale.isChecked() & radioButtonKg.isChecked()) {
                    float weightInKgFeMale = Float.parseFloat(weightText.getText().toString().trim());
                    // The female share is 50 percent, so 60 kg gives 30 litres.
                    double resultFeMaleKg = (weightInKgFeMale * 50)/100;
                    showDialog(resultFeMaleKg);
                } else if (filled & radioButtonFemale.isChecked() & radioButtonPound.isChecked()) {

                    double weightFeMaleInLbToKg = Float.parseFloat(weightText.getText().toString().trim()) / 2.2046;
                    double result = (weightFeMaleInLbToKg * 50)/100;
                    showDialog(result);
                } else if (weightText.getText().length() == 0) {
                    // Reached when a field is empty or a group has no choice; only the first empty
                    // field is marked, weight before age.
                    weightText.setError("PLEASE ENTER");
                } else if (ageText.getText().length() == 0) {
                    ageText.setError("PLEASE ENTER");
                } else {
                    // Both fields are filled here, so the sex choice or the unit choice is
                    // missing.
                    Toast.makeText(getApplicationContext(), "Please select options...", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //Dialog alert
    public void showDialog(Double result) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Total body water");

        TextView text = (TextView) dialog.findViewById(R.id.text);
        // Keeps at most two fraction digits with trailing zeros dropped, so 41.9127 shows as
        // 41.91.
        DecimalFormat resultAsString = new DecimalFormat("##.##");
        text.setText(resultAsString.format(result) + " Ltr.");

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                // Up shows the interstitial, finishes the activity and returns true so the
                // superclass does not handle the item again.
                mInterstitialAd.show();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        mInterstitialAd.show();
        super.onBackPressed();
    }
}
