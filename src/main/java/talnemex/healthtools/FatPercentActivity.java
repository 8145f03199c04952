/*
 * Lets the user pick a cooking oil or fat from a spinner and shows its saturated and
 * mono-unsaturated fat percentages in a dialog. onCreate sets up the banner and interstitial ads,
 * fills the spinner from a sixteen-entry array whose first entry is a prompt, and wires the
 * calculate button. The click handler maps the selected position to a fixed text and passes it to
 * showDialog. The home item and the back key both show the interstitial before the screen closes.
 */
package talnemex.healthtools;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FatPercentActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {

    /**
     * Index 0 is a prompt rather than an oil, and indexes 1 to 15 each have a matching branch in
     * the click handler, so the order of this array must stay aligned with those branches.
     */
    String[] spinnerFatArray = {"Type of Oil", "Ghee ", "Vanaspati", "Red palm oil", "Palm oil", "Coconut oil", "Palm Kernel oil", "Olive oil", "Groundnut oil", "Mustard oil", "Sesame oil", "Rice Bran oil", "Cotton seed oil", "Corn oil", "Sunflower oil", "saffron oil"};
    Spinner spinFat;

    TextView textOutput;
    Button calculate;
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private Button button;

    final Context context = this;

    /**
     * Creates a new dialog from button_dialog on each call, shows value in it and closes it when
     * its OK button is tapped.
     */
    public void showDialog(String value) {

        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Fat Calculation");

        // set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(value);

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fat_percent);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loaded once here so it can be shown later by onOptionsItemSelected or onBackPressed.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.INTERSTITIAL_AD_UNIT_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        //        spinner Fat id will assign here //
        spinFat = (Spinner) findViewById(R.id.spFatId);

        // calculate button id will assign here //
        calculate = (Button) findViewById(R.id.fatCalculateBtnId);

        // The listener callbacks below are empty, so the selection is read only when calculate is
        // clicked.
        spinFat.setOnItemSelectedListener(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.child_spinner_item, spinnerFatArray);
        adapter.setDropDownViewResource(R.layout.child_spinner_dropdown_item);
        spinFat.setAdapter(adapter);


        //calculate button click //
        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With an ArrayAdapter, the item id equals the selected position, so this value is
                // the array index; for example, picking "Olive oil" gives 7, which shows the 13%
                // saturated and 76% mono-unsaturated text.
                long spinFatL = spinFat.getSelectedItemId();

                // Position 0 is the prompt entry, so the user is asked to choose an oil instead of
                // being shown figures.
                if (spinFatL == 0) {
                    showDialog("Select any one option.");
                } else if (spinFatL == 1) {
                    showDialog("65% Saturated Fat,\n   32% of Mono-unsaturated Fat");
                } else if (spinFatL == 2) {
                    showDialog("24% of Saturated Fat,\n   19% of Mono-unsaturated Fat ");
                } else if (spinFatL == 3) {
                    showDialog("50% of Saturated Fat \n   40% of Mono-unsaturated Fat");
                } else if (spinFatL == 4) {
                    showDialog("45% of Saturated Fat,\n   44% of Mono-unsaturated Fat");
                } else if (spinFatL == 5) {
                    showDialog("90% of Saturated Fat,\n   7% of Mono-unsaturated Fat ");
                } else if (spinFatL == 6) {
                    showDialog("82% of Saturated Fat,\n   15% of Mono-unsaturated Fat  ");
                } else if (spinFatL == 7) {
                    showDialog("13% of Saturated Fat,\n   76% of Mono-unsaturated Fat");
                } else if (spinFatL == 8) {
                    showDialog("24% of Saturated Fat,\n   50% of Mono-unsaturated Fat");
                } else if (spinFatL == 9) {
                    showDialog("8% of Saturated Fat,\n   70% of Mono-unsaturated Fat ");
                } else if (spinFatL == 10) {
                    showDialog("15% of Saturated Fat,\n    42% of Mono-unsaturated Fat ");
                } else if (spinFatL == 11) {
                    showDialog("22% of Saturated Fat,\n   41% of Mono-unsaturated Fat ");
                } else if (spinFatL == 12) {
                    showDialog("22% of Saturated Fat,\n   25% of Mono-unsaturated Fat");
                } else if (spinFatL == 13) {
                    showDialog("12% of Saturated Fat,\n    32% of Mono-unsaturated Fat  ");
                } else if (spinFatL == 14) {
                    showDialog("13% of Saturated Fat,\n   27% of Mono-unsaturated Fat ");
                } else if (spinFatL == 15) {
                    // Last entry; with 16 array items and branches for 0 to 15, every position
                    // shows a dialog.
                    showDialog("13% of Saturated Fat,\n   17% of Mono-unsaturated Fat");
                }


            }

        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * The home item shows the interstitial and finishes the activity; any other item is passed to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                mInterstitialAd.show();
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The interstitial is shown first, then the default back handling closes the activity.
     */
    @Override
    public void onBackPressed() {
        mInterstitialAd.show();
        super.onBackPressed();
    }
}
