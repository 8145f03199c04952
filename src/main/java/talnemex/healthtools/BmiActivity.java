/*
 * Computes body mass index from a weight in kilograms or pounds and a height in centimetres or
 * feet plus inches, then shows the value and a weight category in a dialog. Radio buttons pick the
 * units, and the calculate handler reads their checked states to choose one of four formulas, each
 * of which normalises to kilograms and metres. The result goes through checkBmi, which picks the
 * category, and then through showDialog. A banner ad loads on creation, and an interstitial loaded
 * at the same time is shown when the user leaves by the back or Up button.
 */
package talnemex.healthtools;

import android.app.Dialog;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

public class BmiActivity extends AppCompatActivity {
    /**
     * The W1 group holds the kg and lb buttons and the H1 group holds the cm and feet buttons; the
     * calculate handler tests the buttons' isChecked() states, not the groups' checked id.
     */
    RadioGroup radioGroupW1,radioGroupH1;
    EditText editTextW1,editTextH1,editTextH2;
    RadioButton radioButtonW1,radioButtonW2,radioButtonH1,radioButtonH2;

    ImageView imageView;
    /**
     * The last parsed inputs, overwritten on each calculation; h2 holds inches and is parsed only
     * in the two feet branches before being read.
     */
    float w1;
    float h1;
    float h2=0;
    ImageButton imgButton;
   Button clear, calculate;
    double bmi1;
    TextView output;

    private InterstitialAd mInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bmi);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);


        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Prepare the Interstitial Ad Activity
        mInterstitialAd = new InterstitialAd(this);

// Insert the Ad Unit ID
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        // The interstitial is requested once here and is only shown by onOptionsItemSelected and
        // onBackPressed, so it has the whole visit to the screen to load.
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        editTextW1 =(EditText)findViewById(R.id.weightId);
        editTextH1=(EditText)findViewById(R.id.h1TextId);
        editTextH2=(EditText)findViewById(R.id.h2TextId);

        radioGroupW1=(RadioGroup)findViewById(R.id.radioGroupW1Id);
        radioGroupH1=(RadioGroup)findViewById(R.id.radioGroupH1Id);

        radioButtonW1=(RadioButton)findViewById(R.id.kgId);
        radioButtonW2=(RadioButton)findViewById(R.id.lbId);

        radioButtonH1=(RadioButton)findViewById(R.id.cmRadioId);
        radioButtonH2=(RadioButton)findViewById(R.id.feetRadioId);
        // These are final so the anonymous height listener below can capture them; the hint is set
        // on the wrapper as well as on the field.
        final TextInputLayout ih1=(TextInputLayout)findViewById(R.id.input_layout_h1);
        final TextInputLayout ih2=(TextInputLayout)findViewById(R.id.input_layout_h2);

        clear=(Button)findViewById(R.id.clearButtonId);
        calculate=(Button)findViewById(R.id.bmiButtonId);

        try {

            clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editTextW1.setText("");
                    editTextH1.setText("");
                    editTextH2.setText("");

                    // Unchecking every unit button means that no branch with both units chosen
                    // matches on the next calculate, which then falls to the empty-field and
                    // unit-selection checks. The inch field's visibility is left as it was.
                    radioButtonW1.setChecked(false);
                    radioButtonW2.setChecked(false);

                    radioButtonH1.setChecked(false);
                    radioButtonH2.setChecked(false);
                }
            });
        }catch(Exception e) {
            e.printStackTrace();
        }

        // Switching height unit clears the height text, so a number typed in one unit is never
        // read in the other. A checkedId matching neither case changes nothing.
        radioGroupH1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId){
                    case R.id.cmRadioId:
                        editTextH2.setVisibility(View.GONE);

                        editTextH1.setHint("CM.");
                        ih1.setHint("CM");
                        editTextH1.setText("");


                        break;
                    case R.id.feetRadioId:
                        // Feet mode shows the second field for the inches part of the height.
                        editTextH2.setVisibility(View.VISIBLE);

                        editTextH1.setHint("Feet.");
                        ih1.setHint("Feet.");
                        editTextH1.setText("");
                        editTextH2.setText("");



                        break;

                }

            }
        });

        // Switching weight unit clears the weight for the same reason; lbId is the last case, so
        // it needs no break.
        radioGroupW1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group,int checkedId) {
                switch(checkedId){
                    case R.id.kgId:
                        editTextW1.setText("");

                        break;
                    case R.id.lbId:
                        editTextW1.setText("");

                }

            }
        });
        try {
            calculate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {
                        // The unit pair chosen picks one of four formulas. If any required field
                        // is empty, the metric branches do nothing, and the feet branches only
                        // flag an empty inch field.
                        if (radioButtonW1.isChecked() && radioButtonH1.isChecked()) {
                            if (editTextW1.getText().length() != 0 && editTextH1.getText().length() != 0) {
                                w1 = Float.parseFloat(editTextW1.getText().toString().trim());
                                h1 = Float.parseFloat(editTextH1.getText().toString().trim());

                                // The arithmetic is in float before widening: 70 kg and 175 cm
                                // give 700000 / 30625 ≈ 22.86. The factor 10000 turns cm² into m².
                                bmi1 = w1 * 10000 / (h1 * h1);
                                String bmi = Double.toString(bmi1);
                                checkBmi(bmi);
                            }
                        } else if (radioButtonW1.isChecked() && radioButtonH2.isChecked()) {
                            if (editTextW1.getText().length() != 0 && editTextH1.getText().length() != 0 && editTextH2.getText().length() != 0) {
                                w1 = Float.parseFloat(editTextW1.getText().toString().trim());
                                h1 = Float.parseFloat(editTextH1.getText().toString().trim());
                                h2 = Float.parseFloat(editTextH2.getText().toString().trim());

                                double dHeight;

                                // Total inches divided by 39.37 gives metres: 5 ft 9 in is 69 /
                                // 39.37 ≈ 1.7526 m, so 70 kg gives 70 / 3.0716 ≈ 22.79.
                                dHeight = ((h1 * 12) + h2) / 39.37;

                                bmi1 = w1 / (dHeight * dHeight);
                                String bmi = Double.toString(bmi1);
                                checkBmi(bmi);

                            } else if (editTextH2.getText().length() == 0) {
                                // This is reached only when the weight and feet fields are not
                                // both filled, or when the inch field is empty; the error is set
                                // only in the latter case.
                                editTextH2.setError("PLEASE ENTER INCH");
                            }

                        } else if (radioButtonW2.isChecked() && radioButtonH1.isChecked()) {
                            if (editTextW1.getText().length() != 0 && editTextH1.getText().length() != 0) {
                                w1 = Float.parseFloat(editTextW1.getText().toString().trim());
                                h1 = Float.parseFloat(editTextH1.getText().toString().trim());

                                double lbsToKg;
                                // Dividing by 2.2046 converts pounds to kilograms, so 154 lb ≈
                                // 69.85 kg, and with 175 cm that gives ≈ 22.81.
                                lbsToKg = w1 / 2.2046;

                                bmi1 = lbsToKg * 10000 / (h1 * h1);
                                String bmi = Double.toString(bmi1);
                                checkBmi(bmi);

                            }

                        } else if (radioButtonW2.isChecked() && radioButtonH2.isChecked()) {
                            if (editTextW1.getText().length() != 0 && editTextH1.getText().length() != 0 && editTextH2.getText().length() != 0) {
                                w1 = Float.parseFloat(editTextW1.getText().toString().trim());
                                h1 = Float.parseFloat(editTextH1.getText().toString().trim());
                                h2 = Float.parseFloat(editTextH2.getText().toString().trim());

                                double lbsToKg;
                                lbsToKg = w1 / 2.2046;

                                double dHeight;

                                dHeight = ((h1 * 12) + h2) / 39.37;

                                // This branch uses both conversions: pounds to kilograms and feet
                                // plus inches to metres.
                                bmi1 = lbsToKg / (dHeight * dHeight);
                                String bmi = Double.toString(bmi1);
                                checkBmi(bmi);
                            } else if (editTextH2.getText().length() == 0) {
                                editTextH2.setError("PLEASE ENTER INCH");
                            }
                        }else {
                            // This branch is reached only when one of the two unit groups has no
                            // selection. Empty fields are reported first, one at a time, before
                            // the unit toast. The inch field is checked only while it is shown.
                            if(editTextW1.getText().length()==0){
                                editTextW1.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                            }else if(editTextH1.getText().length()==0){
                                editTextH1.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                            }else if(editTextH2.getVisibility()==View.VISIBLE && editTextH2.getText().length()==0){
                                editTextH2.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                            }else{
                                Toast.makeText(getApplicationContext(),"Please select type of weight and height ..",Toast.LENGTH_SHORT).show();
                            }
                        }
                    }catch(NumberFormatException e){
                        // Float.parseFloat throws on text such as "." or "-", which is caught here
                        // for every branch, so one toast covers all four formulas.
                        Toast.makeText(getApplicationContext(),"Please insert valid number..",Toast.LENGTH_SHORT).show();
                    }
                    }
            });
        }catch(Exception e){
                e.printStackTrace();
        }
    }

    public void checkBmi(String bmi) {
        // The BMI arrives as a string made by Double.toString and is parsed back unchanged.
        // Boundaries fall to the earlier branch: exactly 18.5 is "Under Weight", 25.0 is "Normal
        // Weight" and 30 is "Over Weight". A zero height gives Infinity or NaN, which asks for a
        // valid number instead.
        double b = Double.parseDouble(bmi);
        if (Double.isInfinite(b) || Double.isNaN(b)) {
            Toast.makeText(getApplicationContext(),"Please insert valid number..",Toast.LENGTH_SHORT).show();
        } else if (b <= 18.5) {
            showDialog(b,"Under Weight");
        } else if (b >= 18.5 && b<= 25.0) {
            showDialog(b,"Normal Weight");
        } else if (b >= 25 && b <= 30) {
            showDialog(b,"Over Weight");
        } else if(b > 30){
            showDialog(b, "Obese");
        }
    }
    /**
     * Builds a new dialog on each call, so each calculation opens its own window, which the OK
     * button dismisses.
     */
    public void showDialog(Double bmi, String category) {
        final Dialog dialog = new Dialog(BmiActivity.this);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("BMI Value");
        TextView text = (TextView) dialog.findViewById(R.id.text);
        // With "##.##", DecimalFormat keeps at most two decimals, rounds half-even by default and
        // drops trailing zeros: 22.857 becomes "22.86" and 20.0 becomes "20". The integer digits
        // are not limited, so 105.3 stays "105.3".
        text.setText(new DecimalFormat("##.##").format(bmi)+" "+category);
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
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Respond to the action bar's Up/Home button
                mInterstitialAd.show();
                finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // The ad is shown first, and then the default back handling closes the screen.
        mInterstitialAd.show();
        super.onBackPressed();
    }
}
