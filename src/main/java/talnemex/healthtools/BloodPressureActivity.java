/*
 * Classifies a blood pressure reading from whole-number systolic and diastolic values and shows
 * the band name in a dialog. onCreate binds the two inputs and buttons, loads a banner ad and an
 * interstitial ad, and wires up reset and calculate. Calculate parses both values and passes the
 * chosen message to showDialog. The interstitial is shown only when leaving through the toolbar
 * home item or back.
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
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class BloodPressureActivity extends AppCompatActivity {

    final Context context = this;
    private Button button;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    TextView outputText;
    EditText systolicText, diastolicText;
    Button calculateButton, resetButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blood_pressure);

        // Set the Toolbar to act as the ActionBar for this Activity window.
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        outputText = (TextView) findViewById(R.id.outputId);

        systolicText = (EditText) findViewById(R.id.sId);
        diastolicText = (EditText) findViewById(R.id.dId);

        calculateButton = (Button) findViewById(R.id.calculateBtnId);
        resetButton = (Button) findViewById(R.id.resetBtnId);

        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                systolicText.setText("");
                diastolicText.setText("");
            }
        });

        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field gets the same dialog message as an unclassified reading, not a
                // field error.
                if (systolicText.getText().length() == 0 || diastolicText.getText().length() == 0) {
                    showDialog("Please insert correct value......");
                } else {
                    int s = Integer.parseInt(systolicText.getText().toString().trim());
                    int d = Integer.parseInt(diastolicText.getText().toString().trim());
                    // Order matters: a reading whose two values fall in different bands gets the
                    // higher one. Low needs both readings low, and normal and high normal need both
                    // below their limits. The hypertension bands are then tested from most severe
                    // downward, and either reading at a threshold is enough.
                    if (s < 90 && d < 60) {
                        showDialog("Low Blood Pressure");
                    } else if (s < 130 & d < 85) {
                        showDialog("Normal Blood Pressure");
                    } else if (s < 140 & d < 90) {
                        showDialog("High Normal Blood Pressure");
                    } else if (s >= 210 || d >= 120) {
                        showDialog("Very Severe Hypertension Blood Pressure");
                    } else if (s >= 180 || d >= 110) {
                        showDialog("Severe Hypertension Blood Pressure");
                    } else if (s >= 160 || d >= 100) {
                        showDialog("Moderate Hypertension Blood Pressure");
                    } else if (s >= 140 || d >= 90) {
                        showDialog("Mild Hypertension Blood Pressure");
                    } else {
                        showDialog("Please insert correct value......");
                    }
                }
            }
        });
    }

    /**
     * Creates a new dialog on every call with the given text. The TextView is looked up in the
     * dialog's own layout, not in the activity's.
     */
    public void showDialog(String text) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Blood Pressure..");
        TextView outputText = (TextView) dialog.findViewById(R.id.text);
        outputText.setText(text);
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
        // Home shows the interstitial and finishes the activity; other items go to the superclass.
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
        mInterstitialAd.show();
        super.onBackPressed();
    }
}
