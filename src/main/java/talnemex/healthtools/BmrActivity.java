/*
 * Computes a daily basal metabolic rate from the weight, height, age and sex entered on one
 * screen, and shows it in a dialog. onCreate loads the banner and interstitial ads, binds the
 * fields and radio buttons, and wires the reset and calculate buttons. The calculate listener
 * picks one of eight branches from the sex, weight-unit and height-unit radio buttons. It converts
 * pounds and feet-plus-inches to kilograms and centimetres, applies a linear formula with separate
 * coefficients for men and women, and passes the result to showDialog. Leaving the screen by back
 * or by the Up button first shows the interstitial that onCreate loaded.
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

public class BmrActivity extends AppCompatActivity {

    EditText weightText;
    /**
     * Read as centimetres when the cm button is checked and as whole feet when the feet button is
     * checked; inchText is read only in the feet branches.
     */
    EditText feetOrCmText;
    EditText inchText;
    EditText ageText;
    Button calculateButton;
    Button resetButton;
    RadioButton radioButtonKg;
    RadioButton radioButtonPound;
    RadioButton radioButtonMale;
    RadioButton radioButtonFemale;
    RadioButton radioButtonCm;
    RadioButton radioButtonFeet;
    RadioGroup radioGroupWeight;
    RadioGroup radioGroupGender;
    RadioGroup radioGroupHeight;

    /**
     * Lets the anonymous listeners and showDialog build a Dialog on this activity; the toasts use
     * the application context instead.
     */
    final Context context = this;
    private Button button;
    private AdView mAdView;
    /**
     * Loaded once in onCreate and shown from both onBackPressed and the Up button handler.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmr);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        //Ad banner
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);

        // The ad unit id is the placeholder in Constants, so the interstitial only serves real ads
        // once a real unit id is put in its place.
        mInterstitialAd.setAdUnitId(Constants.INTERSTITIAL_AD_UNIT_ID);

        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        //Creating instances of reference
        weightText = (EditText) findViewById(R.id.weightId);
        feetOrCmText = (EditText) findViewById(R.id.feetOrCmId);
        inchText = (EditText) findViewById(R.id.inchId);
        ageText = (EditText) findViewById(R.id.ageId);
        calculateButton = (Button) findViewById(R.id.calculateBtnId);
        resetButton = (Button) findViewById(R.id.resetBtnId);
        radioGroupWeight = (RadioGroup) findViewById(R.id.radioGroupW1Id);
        radioGroupGender = (RadioGroup) findViewById(R.id.radioGroupG1Id);
        radioGroupHeight = (RadioGroup) findViewById(R.id.radioGroupH1Id);
        radioButtonMale = (RadioButton) findViewById(R.id.maleId);
        radioButtonFemale = (RadioButton) findViewById(R.id.femaleId);
        radioButtonKg = (RadioButton) findViewById(R.id.kgId);
        radioButtonPound = (RadioButton) findViewById(R.id.lbId);
        radioButtonCm = (RadioButton) findViewById(R.id.cmId);
        radioButtonFeet = (RadioButton) findViewById(R.id.feetId);


        try {
            resetButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Clears every input and unchecks all six radio buttons, so after a reset no
                    // branch of the calculate listener matches until a sex, a weight unit and a
                    // height unit are picked again.
                    weightText.setText("");
                    feetOrCmText.setText("");
                    ageText.setText("");
                    inchText.setText("");

                    radioButtonMale.setChecked(false);
                    radioButtonFemale.setChecked(false);
                    radioButtonKg.setChecked(false);
                    radioButtonPound.setChecked(false);
                    radioButtonCm.setChecked(false);
                    radioButtonFeet.setChecked(false);
                }
            });
        }catch (Exception e)
        {
            e.printStackTrace();
        }


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The try wraps every branch, so a bad number in any field ends the click with the
                // toast in the catch rather than an uncaught exception.
                try {
                //BMR calculation
                //MAN (KG + CM)
                if (radioButtonMale.isChecked() & radioButtonKg.isChecked() & radioButtonCm.isChecked()) {

                    // The inch field is not required here because the height comes whole in
                    // centimetres; with a required field empty this branch is still taken, so
                    // neither a result nor an error mark appears.
                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        // parseFloat and parseInt throw NumberFormatException on text such as "."
                        // or a decimal age; the catch at the end of onClick asks for a valid number.
                        float weightInKg = Float.parseFloat(weightText.getText().toString().trim());
                        float heightInCm = Float.parseFloat(feetOrCmText.getText().toString().trim());

                        int age = Integer.parseInt(ageText.getText().toString().trim());

                        // Worked example for a man of 70 kg, 175 cm and 30 years: 88.362 + 937.79
                        // + 839.825 - 170.31 = 1695.667, which showDialog prints as 1695.67.
                        Double BMR = 88.362 + (13.397 * weightInKg) + (4.799 * heightInCm) - (5.677 * age);

                        showDialog(BMR);


                    }
                }

                //BMR calculate
                //MEN( KG + INCH)
                else if (radioButtonMale.isChecked() & radioButtonKg.isChecked() & radioButtonFeet.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || inchText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightKg = Float.parseFloat(weightText.getText().toString().trim());
                        float feet = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        float inch = Float.parseFloat(inchText.getText().toString().trim());
                        int age = Integer.parseInt(ageText.getText().toString().trim());

                        // Feet and inches are first combined into total inches and then multiplied
                        // by 2.54 to get centimetres, so 5 ft 9 in gives (60 + 9) * 2.54 = 175.26
                        // cm.
                        double inchInCm = ((12 * feet + inch) * 2.54);

                        Double BMR = 88.362 + (13.397 * weightKg) + (4.799 * inchInCm) - (5.677 * age);

                        showDialog(BMR);

                    }
                }


                //MEN (LB + CM)
                else if (radioButtonMale.isChecked() & radioButtonPound.isChecked() & radioButtonCm.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightInLb = Float.parseFloat(weightText.getText().toString().trim());
                        float heightInCm = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        int age = Integer.parseInt(ageText.getText().toString().trim());

                        // Pounds become kilograms by dividing by 2.2046, so 154 lb gives about
                        // 69.85 kg; from here on the formula matches the kg branch.
                        float weightInKg = (float)(weightInLb / 2.2046);


                        Double BMR = 88.362 + (13.397 * weightInKg) + (4.799 * heightInCm) - (5.677 * age);

                        showDialog(BMR);

                    }
                }


                //MEN (LB + INCH)
                else if (radioButtonMale.isChecked() & radioButtonPound.isChecked() & radioButtonFeet.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || inchText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightInLb = Float.parseFloat(weightText.getText().toString().trim());
                        float feet = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        float inch = Float.parseFloat(inchText.getText().toString().trim());
                        int age = Integer.parseInt(ageText.getText().toString().trim());


                        float weightInLbToKg = (float)(weightInLb / 2.2046);
                        double inchInCm = ((12 * feet + inch) * 2.54);

                        Double BMR = 88.362 + (13.397 * weightInLbToKg) + (4.799 * inchInCm) - (5.677 * age);

                        showDialog(BMR);

                    }
                }


                //WOMAN (KG + CM)
                else if (radioButtonFemale.isChecked() & radioButtonKg.isChecked() & radioButtonCm.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightInKg = Float.parseFloat(weightText.getText().toString().trim());
                        float heightInCm = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        int age = Integer.parseInt(ageText.getText().toString().trim());


                        // Women use a different constant and coefficients. For 60 kg, 165 cm and
                        // 30 years this gives 447.593 + 554.82 + 511.17 - 129.9 = 1383.683, shown
                        // as 1383.68.
                        Double BMR = 447.593 + (9.247 * weightInKg) + (3.098 * heightInCm) - (4.330 * age);

                        showDialog(BMR);

                    }
                }

                //WOMEN (KG + INCH)
                else if (radioButtonFemale.isChecked() & radioButtonKg.isChecked() & radioButtonFeet.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || inchText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightInKg = Float.parseFloat(weightText.getText().toString().trim());
                        float feet = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        float inch = Float.parseFloat(inchText.getText().toString().trim());

                        int age = Integer.parseInt(ageText.getText().toString().trim());

                        // Same conversion as the men's feet branches: 5 ft 4 in gives 64 * 2.54 =
                        // 162.56 cm.
                        double inchInCm = ((12 * feet) + inch) * 2.54;


                        Double BMR = 447.593 + (9.247 * weightInKg) + (3.098 * inchInCm) - (4.330 * age);

                        showDialog(BMR);

                    }
                }


                //WOMEN (LB + CM)
                else if (radioButtonFemale.isChecked() & radioButtonPound.isChecked() & radioButtonCm.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightInLb = Float.parseFloat(weightText.getText().toString().trim());
                        float heightInCm = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        int age = Integer.parseInt(ageText.getText().toString().trim());


                        float weightInKg = (float)(weightInLb / 2.2046);

                        Double BMR = 447.593 + (9.247 * weightInKg) + (3.098 * heightInCm) - (4.330 * age);

                        showDialog(BMR);

                    }
                }


                //WOMEN (LB + INCH)
                else if (radioButtonFemale.isChecked() & radioButtonPound.isChecked() & radioButtonFeet.isChecked()) {

                    if (weightText.getText().length() == 0 || feetOrCmText.getText().length() == 0 || inchText.getText().length() == 0 || ageText.getText().length() == 0) {
                    } else {
                        float weightInLb = Float.parseFloat(weightText.getText().toString().trim());
                        float feet = Float.parseFloat(feetOrCmText.getText().toString().trim());
                        float inch = Float.parseFloat(inchText.getText().toString().trim());

                        int age = Integer.parseInt(ageText.getText().toString().trim());

                        float weightInLbKg = (float)(weightInLb / 2.2046);
                        // Both conversions apply here: pounds to kilograms first, then feet and
                        // inches to centimetres, before the women's formula.
                        double inchInCm = ((12 * feet + inch) * 2.54);

                        Double BMR = 447.593 + (9.247 * weightInLbKg) + (3.098 * inchInCm) - (4.330 * age);

                        showDialog(BMR);

                    }
                } else if (weightText.getText().length() == 0) {
                    // Reached only when no sex, weight-unit and height-unit combination is fully
                    // checked. The chain marks just the first empty field, in the order weight,
                    // height, inch, age, and checks the inch field even when cm is chosen.
                    weightText.setError("PLEASE ENTER");
                } else if (feetOrCmText.getText().length() == 0) {
                    feetOrCmText.setError("PLEASE ENTER");
                } else if (inchText.getText().length() == 0) {
                    inchText.setError("PLEASE ENTER");
                } else if (ageText.getText().length() == 0) {
                    ageText.setError("PLEASE ENTER");
                } else {
                    // All four fields hold text but at least one radio group has no choice, as
                    // right after a reset.
                    Toast.makeText(getApplicationContext(), "Please select option..", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    //Dialog alert
    public void showDialog(Double result) {
        // Builds a new dialog from button_dialog on each call, and its OK button dismisses it. The
        // "##.##" pattern keeps at most two fraction digits and drops trailing zeros, so 1695.667
        // shows as 1695.67 and 1500.0 shows as 1500.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("BMR");

        TextView text = (TextView) dialog.findViewById(R.id.text);
        DecimalFormat resultAsString = new DecimalFormat("##.##");
        text.setText(resultAsString.format(result) + " calories per day.");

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
                // Up shows the interstitial and then finishes, as onBackPressed does, and returns
                // true so the superclass does not handle the same item.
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
