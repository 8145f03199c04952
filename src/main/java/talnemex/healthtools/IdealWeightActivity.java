/*
 * Computes an ideal body weight in kilograms from gender and height and shows it in a dialog.
 * onCreate finds the views, loads a banner and an interstitial ad, and attaches three listeners.
 * The height-unit group switches between one centimetre field and a feet-plus-inch pair, reset
 * clears inputs and selections, and calculate picks one of four gender-by-unit formulas. Each
 * formula turns height into inches, multiplies the inches above 60 by a per-inch amount and adds a
 * base weight. The result goes to showDialog, and leaving through Up or Back shows the
 * interstitial first.
 */
package talnemex.healthtools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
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

public class IdealWeightActivity extends AppCompatActivity {
    EditText heightTextF,heightTextI,ageText;
    RadioButton radioButtonMale,radioButtonFemale;
    RadioButton radioButtonCm,radioButtonFeet;
    RadioGroup radioGroupGender,radioGroupHeight;
    Button calculateButton,resetButton;
    /**
     * Holds the activity itself so showDialog can build its Dialog from a field rather than from
     * the anonymous listeners' own this.
     */
    final  Context context= this;
    private AdView mAdView;
    private Button button;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ideal_weight);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // Created and loaded once here so the Up and Back handlers at the end can call show on it
        // when the screen is left.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        heightTextF = (EditText)findViewById(R.id.iw_heightTextId1);
        heightTextI = (EditText)findViewById(R.id.iw_heightTextId2);
        ageText = (EditText)findViewById(R.id.iw_ageId);

        radioGroupGender =(RadioGroup)findViewById(R.id.iw_radioGroupW1Id);
        radioGroupHeight = (RadioGroup)findViewById(R.id.iw_radioGroupHId);

        radioButtonMale = (RadioButton)findViewById(R.id.iw_maleId);
        radioButtonFemale = (RadioButton)findViewById(R.id.iw_femaleId);
        radioButtonCm = (RadioButton)findViewById(R.id.iw_cmId);
        radioButtonFeet = (RadioButton)findViewById(R.id.iw_feetId);


        calculateButton = (Button)findViewById(R.id.iw_calculateBtnId);
        resetButton = (Button)findViewById(R.id.iw_resetBtnId);
        // Captured as finals because the height-unit listener below rewrites their hints.
        final TextInputLayout ih1 = (TextInputLayout) findViewById(R.id.input_layout_h1);
        final TextInputLayout ih2 = (TextInputLayout) findViewById(R.id.input_layout_h2);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                heightTextF.setText("");
                heightTextI.setText("");
                ageText.setText("");
                radioButtonMale.setChecked(false);
                radioButtonFemale.setChecked(false);
                radioButtonCm.setChecked(false);
                radioButtonFeet.setChecked(false);

            }
        });

        // Choosing centimetres hides the inch field and clears the main field; choosing feet shows
        // the inch field and clears both, so a value typed in one unit is never read as the other.
        radioGroupHeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i){
                    case R.id.iw_cmId:
                        heightTextI.setVisibility(View.GONE);
                        heightTextF.setHint("CM.");
                        ih1.setHint("CM");
                        heightTextF.setText("");


                        break;

                    case R.id.iw_feetId:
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



        
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                // & on two booleans evaluates both sides but gives the same result as &&. The four
                // gender-and-unit branches come first, so the empty-field checks further down run
                // only when no complete pair is selected; when a pair is selected and a needed
                // field is empty, the matching branch does nothing.
                if (radioButtonMale.isChecked() & radioButtonCm.isChecked()){
                    // Only emptiness is checked. Whatever is typed goes straight to
                    // Float.parseFloat; text that is not a number is caught at the end.
                    if (heightTextF.getText().length() !=0){

                        // Centimetres become inches via 0.3937, and that product is rounded to
                        // float before 60 is subtracted. Example: 170 cm gives about 66.93 in,
                        // 6.93 above 60, times 1.41 is about 9.77, plus 56.2 gives about 65.97 kg.
                        double male = 56.2+ (((float)(Float.parseFloat(heightTextF.getText().toString().trim())*0.3937)- 60f)*1.41);

                        showDialog(male);
                    }
                }

                else if (radioButtonMale.isChecked() & radioButtonFeet.isChecked()){
                    if (heightTextF.getText().length() !=0 && heightTextI.getText().length() !=0){

                        // Feet times 12 plus inches gives total inches. Example: 5 ft 10 in is 70
                        // in, 10 above 60, times 1.41 is 14.1, plus 56.2 gives 70.3 kg.
                        double male = 56.2+ (((Float.parseFloat(heightTextF.getText().toString().trim())*12f+Float.parseFloat(heightTextI.getText().toString().trim()))- 60f)*1.41);

                        showDialog(male);
                    }
                }

                else if (radioButtonFemale.isChecked() & radioButtonCm.isChecked()){
                    if (heightTextF.getText().length() !=0) {
                        // Same conversion as the male centimetre branch, with base 53.1 and 1.36
                        // per inch. Heights under 60 in give a negative term, so the result drops
                        // below the base.
                        double female = 53.1 + (((float)(Float.parseFloat(heightTextF.getText().toString().trim()) * 0.3937) - 60f) * 1.36);

                        showDialog(female);
                    }
                }

                else if(radioButtonFemale.isChecked() & radioButtonFeet.isChecked()){
                    if (heightTextF.getText().length() !=0  && heightTextI.getText().length() !=0){

                        // Example: 5 ft 4 in is 64 in, 4 above 60, times 1.36 is 5.44, plus 53.1
                        // gives 58.54 kg.
                        double female = 53.1+ (((Float.parseFloat(heightTextF.getText().toString().trim())*12f+Float.parseFloat(heightTextI.getText().toString().trim()))- 60f)*1.36);

                        showDialog(female);
                    }
                }

                else if (heightTextF.getText().length()==0) {


                    // Checked in order: main height field, then inch field, then age, and only the
                    // first empty one gets an error. With every field filled and no complete
                    // selection, the toast asks for an option.
                    heightTextF.setError("PLEASE ENTER");

                }else if (heightTextI.getText().length()==0) {


                    heightTextI.setError("PLEASE ENTER");

                }
                else if (ageText.getText().length()==0) {


                    ageText.setError("PLEASE ENTER");

                }
                else
                    Toast.makeText(getApplicationContext(), "Please select option...", Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
                }


            }

        });

    }
    /**
     * r arrives as a double from the click handler and is boxed into a Double for this call.
     */
    public void showDialog(Double r) {


        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Ideal Weight");

// set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text);
        // Prints at most two fraction digits with DecimalFormat's default half-even rounding, and
        // still prints every integer digit, so 65.969 becomes 65.97 and 123.4 stays 123.4.
        DecimalFormat df = new DecimalFormat("##.##");
        text.setText(df.format(r)+" Kg.");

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
                // show is called before finish, so the ad appears as this screen closes.
                mInterstitialAd.show();
                IdealWeightActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Same ad-then-leave order as the Up button, before the default back handling closes the
        // activity.
        mInterstitialAd.show();
        super.onBackPressed();
    }


}
