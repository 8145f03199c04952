/*
 * Estimates daily water intake from body weight, in litres and in glasses, and shows both in a
 * dialog. The unit radio group clears the weight field whenever the unit changes. Reset clears the
 * field, the unit choice and two text views. Calculate turns the entered weight into a pound
 * figure, then takes 15 times pounds divided by 1000 as litres and pounds divided by 16 as
 * glasses. Leaving through Up or Back shows the interstitial ad first.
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

public class WaterRequirementsActivity extends AppCompatActivity {
    EditText weightText;
    RadioButton radioButtonW1,radioButtonW2;
    RadioGroup radioGroupWeight;
    TextView tvLtr, tvGlss;
    Button calculate,reset;
    /**
     * Lets showDialog build its Dialog from inside the listeners.
     */
    final  Context context= this;
    private AdView mAdView;
    private Button button;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_water_requirements);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mAdView = (AdView)findViewById(R.id.adView);
        AdRequest adRequest= new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        tvLtr = (TextView)findViewById(R.id.wr_tv1);
        tvGlss = (TextView)findViewById(R.id.wr_tv2);
        weightText = (EditText)findViewById(R.id.wr_weightTextId);
        radioGroupWeight =(RadioGroup)findViewById(R.id.radioGroupW1Id);
        radioButtonW1 = (RadioButton)findViewById(R.id.wr_kgId);
        radioButtonW2 = (RadioButton)findViewById(R.id.wr_lbId);
        calculate = (Button)findViewById(R.id.wr_calculateBtnId);
        reset = (Button)findViewById(R.id.wr_resetBtnId);

        // Both cases clear the weight field, so a number typed for one unit is never reused with
        // the other.
        radioGroupWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                switch (i){
                    case R.id.wr_kgId:
                        weightText.setText("");


                        break;

                    case R.id.wr_lbId:
                        weightText.setText("");
                        break;
                }
            }
        });


        // Resets inputs and the two result text views; the dialog output is not affected.
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                weightText.setText("");
                radioButtonW1.setChecked(false);
                radioButtonW2.setChecked(false);
                tvLtr.setText("");
                tvGlss.setText("");
            }
        });
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                // Only emptiness is checked before parsing; text that is not a number throws
                // NumberFormatException and is caught at the end.
                if (radioButtonW1.isChecked()) {
                    if (weightText.getText().length() != 0) {
                        // Kilograms times 2.2 give pounds. Example: 70 kg gives about 154 lb,
                        // about 2.31 litres and about 9.6 glasses.
                        double weightInLb = (Float.parseFloat(weightText.getText().toString().trim())) * 2.2;
                        // Multiplying by 100 and dividing by 100.0 cancel, so this equals 15 times
                        // pounds over 1000; display rounding happens only in showDialog.
                        double result_L = ((15 * weightInLb) * 100) / 100.0 / 1000;
                        double result_G = (((weightInLb / 16) * 100)) / 100.0;

                        showDialog(result_L, result_G);
                    }
                }
                    else if(radioButtonW2.isChecked()){
                        if (weightText.getText().length() != 0) {
                        // Pounds go to kilograms with 2.2046 and back with 2.2, so the figure ends
                        // slightly below the entry. Example: 150 lb gives about 149.69, about 2.25
                        // litres and 9.36 glasses.
                        double weightInLb = (Float.parseFloat(weightText.getText().toString().trim())/2.2046 *2.2);
                        double result_L= ((15 * weightInLb)* 100) / 100.0/ 1000 ;
                        double result_G = ((((weightInLb/16)*100)))/ 100.0;
                            showDialog(result_L,result_G);}

                        }
                        else if (weightText.getText().length()==0){
                            weightText.setError("PLEASE ENTER");

                        }
                        else
                            Toast.makeText(getApplicationContext(), "Please select option..", Toast.LENGTH_SHORT).show();
                } catch (NumberFormatException e) {
                    // Covers any entry Float.parseFloat rejects, such as a lone dot or letters.
                    Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
                }
                    }

        });

    }



    /**
     * Litres and glasses are each shown to at most two decimals, on separate lines.
     */
    public void showDialog(Double litres,Double glasses) {


        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Water Requirement..");

// set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text);
        // At most two fraction digits with default half-even rounding; whole numbers print with no
        // decimal point.
        DecimalFormat df = new DecimalFormat("##.##");

        // The system line separator puts litres, the OR line and glasses on three separate lines.
        text.setText(df.format(litres)+" Ltr"+ System.getProperty("line.separator")+ "      OR"+System.getProperty("line.separator")+ df.format(glasses)+" Glasses");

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
                // Shows the interstitial, then finishes, as in the other screens.
                mInterstitialAd.show();
                WaterRequirementsActivity.this.finish();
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
