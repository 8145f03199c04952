/*
 * Estimates a blood alcohol value from body weight, drink volume, alcohol percentage and elapsed
 * time, then shows it in a dialog with a description of its effects. onCreate binds the layout's
 * fields, radio groups and buttons and wires up their listeners. The calculate listener picks one
 * of four formula branches from the checked weight and volume units and hands the double result to
 * showDialog. showDialog formats the value and appends the band text from outputResult. One
 * interstitial ad is created and loaded in onCreate, then shown on every calculate click, on the
 * toolbar home item and on back.
 */
package talnemex.healthtools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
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

public class BloodAlcoholActivity extends AppCompatActivity {

    /**
     * Holds the activity itself, so showDialog can build its Dialog from the enclosing activity
     * even when an anonymous listener calls it.
     */
    final Context context = this;
    private Button button;
    private AdView mAdView;
    /**
     * Loaded once in onCreate and reused: the calculate, home and back handlers all call show on
     * this same instance.
     */
    private InterstitialAd mInterstitialAd;
    Button calculateButton, resetButton;
    EditText weight, alcoholQuantity, alcoholPercentage, hours, minutes ;
    /**
     * Each group holds one unit pair, and the calculate branch is chosen from which button of each
     * group is checked.
     */
    RadioGroup radioGroupWeight, radioGroupQuantity;
    RadioButton radioButtonKg, radioButtonPound, radioButtonLtr, radioButtonOz;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_alcohol);

        // Set the Toolbar to act as the ActionBar for this Activity window.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());


        weight = (EditText) findViewById(R.id.weightId);
        alcoholQuantity = (EditText)findViewById(R.id.quantId);
        alcoholPercentage = (EditText)findViewById(R.id.percentId);
        hours = (EditText)findViewById(R.id.hourId);
        minutes = (EditText)findViewById(R.id.minuteId);

        calculateButton = (Button)findViewById(R.id.calculateBtnId);
        resetButton = (Button)findViewById(R.id.resetBtnId);

        radioGroupWeight =(RadioGroup)findViewById(R.id.radioGroupW1Id);
        radioGroupQuantity = (RadioGroup)findViewById(R.id.radioGroupL1Id);
        radioButtonKg = (RadioButton)findViewById(R.id.kgId);
        radioButtonPound = (RadioButton)findViewById(R.id.lbId);
        radioButtonLtr = (RadioButton)findViewById(R.id.ltrId);
        radioButtonOz = (RadioButton)findViewById(R.id.ounceId);

        // Switching the weight unit empties the weight field, so a number typed for one unit is
        // never read as the other.
        radioGroupWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.kgId:
                        weight.setText("");
                        break;
                    case R.id.lbId:
                        weight.setText("");
                        break;
                    default:
                        // Nothing to do
                }
            }
        });

        // Switching the volume unit empties the quantity field for the same reason: an entry in
        // litres must not be read as ounces or the reverse.
        radioGroupQuantity.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch(checkedId) {
                    case R.id.ltrId:
                        alcoholQuantity.setText("");
                        break;
                    case R.id.ounceId:
                        alcoholQuantity.setText("");
                        break;
                    default:
                        // Nothing to do
                }
            }
        });
        // Clears all five inputs and unchecks all four unit buttons, so a calculate click with no
        // unit chosen afterwards ends at the "Please select option" toast.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weight.setText("");
                alcoholQuantity.setText("");
                alcoholPercentage.setText("");
                hours.setText("");
                minutes.setText("");
                radioButtonKg.setChecked(false);
                radioButtonPound.setChecked(false);
                radioButtonLtr.setChecked(false);
                radioButtonOz.setChecked(false);
            }
        });


        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown before any validation, so the ad appears even when the input is then
                // rejected.
                mInterstitialAd.show();

                double bloodAlcohol;
                float wInKg;
                float quantity;
                float durationInHours;

                // The non-short-circuit & still yields the logical AND of the two radio states. A
                // unit pair and every field are required; when either is missing, control falls
                // through to the per-field empty checks further down.
                try {
                boolean filled = weight.getText().length() != 0 && alcoholQuantity.getText().length() != 0 && alcoholPercentage.getText().length() != 0 && hours.getText().length() != 0 && minutes.getText().length() != 0;
                if(filled & radioButtonKg.isChecked()&radioButtonLtr.isChecked()) {
                    wInKg = Float.parseFloat(weight.getText().toString().trim());
                    quantity = Float.parseFloat(alcoholQuantity.getText().toString().trim());
                    // Hours and minutes are combined into fractional hours, e.g. 2 h and 30
                    // min give (120 + 30) / 60 = 2.5. A non-integer entry makes
                    // Integer.parseInt throw, and the catch below asks for a valid number.
                    durationInHours = ((Integer.parseInt(hours.getText().toString().trim()) * 60) + Integer.parseInt(minutes.getText().toString().trim()))/60f;

                    // Litres become fluid ounces with 33.814 and kilograms become pounds with 2.2.
                    // The ounces times the percentage is scaled by 0.075 and divided by pounds,
                    // then 0.015 is subtracted per hour. Example: 70 kg, 0.5 L, 5 %, 2 h 0 min
                    // gives 0.5*33.814 = 16.907 oz, then 16.907*5*0.075 = 6.340, then 6.340/154 =
                    // 0.0412, minus 0.03 = about 0.011. Long durations make the result negative.
                    bloodAlcohol = (((float)(quantity*33.814)*(Float.parseFloat(alcoholPercentage.getText().toString().trim()))*0.075)/(float)(wInKg*2.2)) - (durationInHours*0.015);
                    showDialog(bloodAlcohol);
                }else if (filled & radioButtonKg.isChecked()&radioButtonOz.isChecked()){
                    wInKg = Float.parseFloat(weight.getText().toString().trim());
                    quantity = Float.parseFloat(alcoholQuantity.getText().toString().trim());
                    durationInHours = ((Integer.parseInt(hours.getText().toString().trim()) * 60) + Integer.parseInt(minutes.getText().toString().trim()))/60f;

                    // Ounces are used as entered, without the 33.814 factor; the rest matches the
                    // litre case.
                    bloodAlcohol = ((quantity*(Float.parseFloat(alcoholPercentage.getText().toString().trim()))*0.075)/(float)(wInKg*2.2)) - (durationInHours*0.015);
                    showDialog(bloodAlcohol);
                }else if (filled & radioButtonPound.isChecked()&radioButtonLtr.isChecked()){
                    // Pounds are divided by 2.2046 to get kilograms, and the formula then
                    // multiplies by 2.2. The divisor therefore ends up close to the pound value
                    // entered: 154 lb gives 69.85 kg and then 153.7.
                    wInKg = (float)(Float.parseFloat(weight.getText().toString().trim())/2.2046);
                    quantity = Float.parseFloat(alcoholQuantity.getText().toString().trim());
                    durationInHours = ((Integer.parseInt(hours.getText().toString().trim()) * 60) + Integer.parseInt(minutes.getText().toString().trim()))/60f;

                    bloodAlcohol = (((float)(quantity*33.814)*(Float.parseFloat(alcoholPercentage.getText().toString().trim()))*0.075)/(float)(wInKg*2.2)) - (durationInHours*0.015);
                    showDialog(bloodAlcohol);
                } else if (filled & radioButtonPound.isChecked()&radioButtonOz.isChecked()) {
                    wInKg = (float)(Float.parseFloat(weight.getText().toString().trim())/2.2046);
                    quantity = Float.parseFloat(alcoholQuantity.getText().toString().trim());
                    durationInHours = ((Integer.parseInt(hours.getText().toString().trim()) * 60) + Integer.parseInt(minutes.getText().toString().trim()))/60f;


                    // Same as the kilogram and ounce case, with the pound entry converted as in
                    // the litre branch above.
                    bloodAlcohol = ((quantity*(Float.parseFloat(alcoholPercentage.getText().toString().trim()))*0.075)/(float)(wInKg*2.2)) - (durationInHours*0.015);
                    showDialog(bloodAlcohol);
                } else if (weight.getText().length() == 0) {
                    weight.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                } else if (alcoholQuantity.getText().length()==0) {
                    alcoholQuantity.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                } else if (alcoholPercentage.getText().length() ==0) {
                    alcoholPercentage.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                } else if (hours.getText().length() ==0){
                    hours.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                } else if (minutes.getText().length() ==0){
                    minutes.setError(Html.fromHtml("<font color='red'>PLEASE ENTER</font>"));
                } else{
                    // Every field holds text, but the checked buttons don't form one of the four
                    // unit pairs.
                    Toast.makeText(getApplicationContext(), "Please select option..", Toast.LENGTH_SHORT).show();
                }
                } catch (NumberFormatException e) {
                    // Float.parseFloat or Integer.parseInt rejected some field, and this toast is
                    // the only feedback.
                    Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds a fresh dialog on each call from the button_dialog layout. The value is written with
     * at most two fraction digits followed by " %", and the effect text from outputResult goes on
     * the next line. Negative estimates are shown as they are, paired with "No Problem".
     */
    public void showDialog(Double bloodAlcohol ) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Blood alcohol");
        TextView text = (TextView) dialog.findViewById(R.id.text);
        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        DecimalFormat decimalFormat = new DecimalFormat("##.##");
        text.setText(decimalFormat.format(bloodAlcohol) + " %" + "\n" + outputResult(bloodAlcohol));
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
        // The toolbar home item shows the interstitial and closes the activity; any other item
        // goes to the superclass.
        switch(item.getItemId())
        {
            case android.R.id.home:
                mInterstitialAd.show();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Back shows the interstitial before the default back handling runs.
        mInterstitialAd.show();
        super.onBackPressed();
    }

    /**
     * Tests the bands in ascending order, so each value matches exactly one band. For example,
     * 0.011 falls in the first positive band, and 0.08 still counts as the driving-limit band.
     * Anything above 0.40, and NaN (since every comparison fails for it), falls to the last
     * message.
     */
    public String outputResult(double bloodAlcohol){
        String outString;
        if (bloodAlcohol <= 0){
            outString = "No Problem";
        } else if(bloodAlcohol > 0.00 && bloodAlcohol < 0.02){
            outString = "Slight body warmth and mellow feelings";
        } else if(bloodAlcohol >= 0.02 && bloodAlcohol < 0.05){
            outString = "Beginning of co-ordination impairment and less attention";
        } else if(bloodAlcohol >= 0.05 && bloodAlcohol <= 0.08){
            outString = "Drunk driving limit. Impairment in coordination.";
        } else if(bloodAlcohol > 0.08 && bloodAlcohol <= 0.10){
            outString="Noisy, Humiliating behavior.";
        } else if(bloodAlcohol > 0.10 && bloodAlcohol <= 0.15){
            outString = "Clearly Drunk. Impaired balance and movement";
        } else if(bloodAlcohol > 0.15 && bloodAlcohol <= 0.30){
            outString = "Many lose consciousness";
        } else if(bloodAlcohol <= 0.40 && bloodAlcohol > 0.30){
            outString = "Most lose consciousness. Some DIE.";
        } else {
            outString = "Breathing Stops. Many DIE.";
        }
        return outString;
    }

}
