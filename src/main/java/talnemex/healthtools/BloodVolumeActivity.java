/*
 * Collects sex, weight and height with their units from a form, estimates total blood volume in
 * litres, and shows the figure in a dialog. onCreate binds the views and loads a banner and an
 * interstitial ad. It then installs four listeners: two unit groups that clear old input when the
 * unit changes, a reset button, and a calculate button. The calculate button picks one of eight
 * sex-and-unit branches, converts the input to kilograms and metres, and passes the result to
 * showDialog. Leaving through the up arrow or the back key shows the interstitial first.
 */
package talnemex.healthtools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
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

/**
 * No computed value is kept between clicks, so each calculate click reads the text fields again.
 */
public class BloodVolumeActivity extends AppCompatActivity {

    /**
     * heightTextF holds centimetres or whole feet, depending on the height unit; heightTextI holds
     * the extra inches and is read only in the feet branches.
     */
    EditText weightText, heightTextF,heightTextI;
    /**
     * G1/G2 are bound to the male and female ids, W1/W2 to kg and lb, and H1/H2 to cm and feet in
     * onCreate.
     */
    RadioButton radioButtonG1,radioButtonG2,radioButtonW1,  radioButtonW2, radioButtonH1, radioButtonH2;
    RadioGroup radioGroupGender,radioGroupWeight,radioGroupHeight;

    Button calculateButton, resetButton;
    TextView outputText;
    /**
     * The activity itself, kept so that the anonymous listeners and showDialog can build a Dialog
     * without qualifying this.
     */
    final Context context = this;
    private Button button;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_volume);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // The banner loads as soon as the screen is created, and the interstitial is requested
        // here as well, before the up arrow or onBackPressed calls show on it.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(BloodVolumeActivity.this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        AdRequest request = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(request);

        weightText = (EditText) findViewById(R.id.weightTextId);
        heightTextF = (EditText) findViewById(R.id.heightTextId1);
        heightTextI = (EditText) findViewById(R.id.heightTextId2);

        radioGroupGender = (RadioGroup) findViewById(R.id.radioGroupG1Id);
        radioGroupWeight = (RadioGroup) findViewById(R.id.radioGroupW1Id);
        radioGroupHeight = (RadioGroup) findViewById(R.id.radioGroupH1Id);

        radioButtonG1 = (RadioButton) findViewById(R.id.maleId);
        radioButtonG2 = (RadioButton) findViewById(R.id.femaleId);
        radioButtonW1 = (RadioButton) findViewById(R.id.kgId);
        radioButtonW2 = (RadioButton) findViewById(R.id.lbId);
        radioButtonH1 = (RadioButton) findViewById(R.id.cmId);
        radioButtonH2 = (RadioButton) findViewById(R.id.feetId);

        calculateButton = (Button) findViewById(R.id.calculateBtnId);
        resetButton = (Button) findViewById(R.id.resetBtnId);
        final TextInputLayout ih1 = (TextInputLayout) findViewById(R.id.input_layout_h1);
        final TextInputLayout ih2 = (TextInputLayout) findViewById(R.id.input_layout_h2);

        // Switching between kilograms and pounds empties the weight field, so a number typed for
        // one unit is not read as the other.
        radioGroupWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.kgId:
                        weightText.setText("");
                        break;
                    case R.id.lbId:
                        weightText.setText("");
                        break;
                }

            }
        });

        // Keeps the height inputs in step with the unit: centimetres use one field, while feet
        // need a second field for inches. Each case clears the fields it shows, for the same
        // reason as the weight listener.
        radioGroupHeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.cmId:
                        // Hiding the inch field is enough in centimetre mode, because the
                        // centimetre branches of the calculate listener never read it.
                        heightTextI.setVisibility(View.GONE);
                        heightTextF.setHint("CM.");
                        heightTextF.setText("");
                        ih1.setHint("CM");
                        break;
                    case R.id.feetId:
                        heightTextI.setVisibility(View.VISIBLE);
                        heightTextF.setHint("Feet.");
                        heightTextI.setHint("Inch.");
                        ih1.setHint("Feet.");
                        heightTextF.setText("");
                        heightTextI.setText("");
                        break;
                }

            }
        });

        // Clears all three text fields and unchecks every radio button, so calculate falls through
        // to the error hints or the select-option toast until a sex and both units are chosen
        // again.
        resetButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                weightText.setText("");
                heightTextF.setText("");
                heightTextI.setText("");
                radioButtonG1.setChecked(false);
                radioButtonG2.setChecked(false);
                radioButtonW1.setChecked(false);
                radioButtonW2.setChecked(false);
                radioButtonH1.setChecked(false);
                radioButtonH2.setChecked(false);
            }
        });

        // Each branch below needs one sex, one weight unit and one height unit checked, and the
        // first matching combination wins.
        calculateButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Float.parseFloat throws NumberFormatException for text such as "." or "-". The
                // catch at the end turns this into a toast, and no dialog is shown.
                try {
                // Male, kilograms, centimetres. With all three choices made, an empty weight or
                // height field lands in an empty branch and the click does nothing; the red error
                // hints further down are reached only when a choice is missing.
                if (radioButtonG1.isChecked() & radioButtonW1.isChecked()&& radioButtonH1.isChecked()) {
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else {

                        double pBlood = 0;
                        float pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim());
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim()) / 100;

                        // Male estimate in litres: 0.3669 times height in metres cubed, plus
                        // 0.03219 times weight in kg, plus 0.6041. For 70 kg and 175 cm: 0.3669 ×
                        // 1.75³ ≈ 1.966, 0.03219 × 70 ≈ 2.253, total ≈ 4.824, shown as 4.82.
                        pBlood = 0.3669 * (pH * pH * pH)
                                + 0.03219 * pW + 0.6041;

                        showDialog(pBlood);

                    }
                }else if(radioButtonG1.isChecked()&radioButtonW2.isChecked()&&radioButtonH1.isChecked()){
                    // Male, pounds, centimetres: the same as the first branch once pounds are
                    // converted to kilograms.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else {

                        // pW below is a double because dividing by 2.2046 widens it; 154 lb
                        // becomes about 69.85 kg.
                        double pBlood = 0;
                        // pounds to kilograms
                        double pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim())/2.2046;
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim()) / 100;

                        pBlood = 0.3669 * (pH * pH * pH)
                                + 0.03219 * pW + 0.6041;

                        showDialog(pBlood);

                    }

                } else if(radioButtonG1.isChecked()&radioButtonW1.isChecked()&&radioButtonH2.isChecked()){
                    // Male, kilograms, feet. The feet branches also require the inch field, so a
                    // height of exactly 5 feet needs 0 typed as inches.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else if (heightTextI.getText().length() == 0) {

                    } else {

                        double pBlood = 0;
                        float pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim());
                        // Feet are turned into inches so they can be added to the inch field. For
                        // 5 ft 9 in this gives 60 + 9 = 69 inches, and dividing by 39.37 gives
                        // about 1.753 m.
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim())*12;
                        float pH1 = Float
                                .parseFloat(heightTextI.getText()
                                        .toString().trim());
                        // feet and inches to metres
                        double pH2 = (pH+pH1)/39.37;


                        // Cubing the double pH2 keeps the metre conversion in double precision,
                        // while the centimetre branches cube a float.
                        pBlood = 0.3669 * (pH2 * pH2 * pH2)
                                + 0.03219 * pW + 0.6041;

                        showDialog(pBlood);


                    }
                }else if(radioButtonG1.isChecked()&radioButtonW2.isChecked()&&radioButtonH2.isChecked()){
                    // Male, pounds, feet: applies both conversions before the male formula.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else if (heightTextI.getText().length() == 0) {

                    } else {

                        double pBlood = 0;
                        double pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim())/2.2046;
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim())*12;
                        float pH1 = Float
                                .parseFloat(heightTextI.getText()
                                        .toString().trim());
                        double pH2 = (pH+pH1)/39.37;


                        pBlood = 0.3669 * (pH2 * pH2 * pH2)
                                + 0.03219 * pW + 0.6041;

                        showDialog(pBlood);


                    }
                }else if(radioButtonG2.isChecked()&radioButtonW1.isChecked()&&radioButtonH1.isChecked()){
                    // The female branches mirror the four male ones and differ only in the
                    // coefficients of the formula.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else {

                        double pBlood = 0;
                        float pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim());
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim()) / 100;


                        // Female estimate: 0.3561 times height in metres cubed, plus 0.03308 times
                        // weight in kg, plus 0.1833. For 60 kg and 165 cm: 0.3561 × 1.65³ ≈ 1.600,
                        // 0.03308 × 60 ≈ 1.985, total ≈ 3.768, shown as 3.77.
                        pBlood = 0.3561 * (pH * pH * pH)
                                + 0.03308 * pW + 0.1833;

                        showDialog(pBlood);

                    }

                }else if(radioButtonG2.isChecked()&radioButtonW2.isChecked()&&radioButtonH1.isChecked()){
                    // Female, pounds, centimetres.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else {

                        double pBlood = 0;
                        double pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim())/2.2046;
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim()) / 100;


                        pBlood = 0.3561 * (pH * pH * pH)
                                + 0.03308 * pW + 0.1833;

                        showDialog(pBlood);

                    }
                }
                else if(radioButtonG2.isChecked()&radioButtonW1.isChecked()&&radioButtonH2.isChecked()){
                    // Female, kilograms, feet; the inch field is required here too.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else if (heightTextI.getText().length() == 0) {

                    } else {

                        double pBlood = 0;
                        float pW = Float
                                .parseFloat(weightText.getText()
                                        .toString().trim());
                        float pH = Float
                                .parseFloat(heightTextF.getText()
                                        .toString().trim())*12;
                        float pH1 = Float
                                .parseFloat(heightTextI.getText()
                                        .toString().trim());
                        double pH2 = (pH+pH1)/39.37;


                        pBlood = 0.3561 * (pH2 * pH2 * pH2)
                                + 0.03308 * pW + 0.1833;

                        showDialog(pBlood);


                    }
                }else if(radioButtonG2.isChecked()&radioButtonW2.isChecked()&&radioButtonH2.isChecked()){
                    // Female, pounds, feet, the last full combination; any click with a missing
                    // choice falls to the checks after it.
                    if (weightText.getText().length() == 0) {

                    } else if (heightTextF.getText().length() == 0) {

                    } else if (heightTextI.getText().length() == 0) {

                    } else {

                                    double pBlood = 0;
                                    double pW = Float
                                            .parseFloat(weightText.getText()
                                                    .toString().trim())/2.2046;
                                    float pH = Float
                                            .parseFloat(heightTextF.getText()
                                                    .toString().trim())*12;
                                    float pH1 = Float
                                            .parseFloat(heightTextI.getText()
                                                    .toString().trim());
                                    double pH2 = (pH+pH1)/39.37;


                                    pBlood = 0.3561 * (pH2 * pH2 * pH2)
                                            + 0.03308 * pW + 0.1833;

                                    showDialog(pBlood);


                            }
                        }else if (weightText.getText().length() == 0) {
                            // Reached only when a sex or unit is unchosen. Weight is checked
                            // before height, so at most one field gets an error per click, and the
                            // inch field is never flagged here.
                            weightText.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));

                        } else if (heightTextF.getText().length() == 0) {
                            heightTextF.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                        }
                        else {
                    // Both fields hold text, but a sex or unit has not been chosen.
                    Toast.makeText(getApplicationContext(), "Please select option..", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Covers every parse in every branch, including the inch field, so one bad
                    // entry stops the whole calculation.
                    Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Shows the litres in a dialog built from button_dialog, whose OK button only dismisses it.
     * Callers pass a primitive double, which is boxed to Double.
     */
    public void showDialog(Double blood) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Blood Volume");
        // "##.##" shows at most two decimals and drops trailing zeros, rounding half-even by
        // DecimalFormat's default, so 4.80 appears as 4.8 and 4.823 as 4.82.
        DecimalFormat df = new DecimalFormat("##.##");
        String dd = df.format(blood);
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(dd+" Ltr.");
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The toolbar's home item shows the interstitial and then finishes the screen; every other
     * item goes to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                mInterstitialAd.show();
                finish();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The back key shows the interstitial before the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd.show();
        super.onBackPressed();
    }
}
