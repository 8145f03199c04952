/*
 * Lets the user pick two blood groups from the spinners spinM and spinF and, on a button press,
 * shows the possible child blood groups in a modal dialog. onCreate inflates the layout, loads a
 * banner ad and an interstitial, binds both spinners to an eight-entry group list, and wires the
 * submit button. The click handler reads both current selections and walks a fixed chain of
 * if-else branches, one per ordered pair, passing the matching text to showDialog. Leaving the
 * screen through the toolbar home item or the back key first shows the interstitial loaded in
 * onCreate.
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

public class ChildsBloodPredictActivty extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    /**
     * Both arrays list the same eight groups in the same order, and the branch chain in the click
     * handler compares against these exact strings, so an entry renamed here must also be renamed
     * in every branch that mentions it.
     */
    String[] spinnerMarray = {"A+", "A-", "B+", "B-","O+","O-","AB+","AB-"};
    String[] spinnerFarray = {"A+", "A-", "B+", "B-","O+","O-","AB+","AB-"};
    /**
     * These spinners hold the two inputs; their selections are read only inside the submit
     * button's click handler.
     */
    Spinner spinM, spinF;

    TextView outputTV, textOutput;
    Button outputButton;
    /**
     * Created and loaded once in onCreate, and shown only when the screen is left through the home
     * item or the back key.
     */
    private InterstitialAd mInterstitialAd;
    private AdView mAdView;
    private Button button;

    /**
     * Activity context that showDialog uses to build each result dialog.
     */
    final Context context = this;

    /**
     * Builds a fresh dialog from the button_dialog layout on every call, puts value into its text
     * view and makes its OK button dismiss that same dialog; nothing is cached, so each press of
     * the submit button creates a separate dialog.
     */
    public void showDialog(String value) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Childs Blood Prediction..");

        // set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(value);

        Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
        // if button is clicked, close the custom dialog
        dialogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses only the dialog captured from the enclosing call, because each call
                // builds its own instance.
                dialog.dismiss();
            }
        });

        dialog.show();
    }



    /**
     * Order matters here: setContentView must run before any findViewById, and both spinners get
     * their adapters before the click listener is set, because the handler calls getSelectedItem
     * on each of them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_childs_blood_predict_activty);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The banner ad is requested as soon as the screen is created, independently of the
        // interstitial below.
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Loading starts here so the ad can be ready by the time onOptionsItemSelected or
        // onBackPressed calls show.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Constants.INTERSTITIAL_AD_UNIT_ID);
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        spinM = (Spinner) findViewById(R.id.spM);
        spinF = (Spinner) findViewById(R.id.spF);
        outputButton = (Button) findViewById(R.id.submitButton);
        outputTV = (TextView) findViewById(R.id.tvC);
        textOutput = (TextView) findViewById(R.id.textoutput);

        // This activity is registered as the item listener, but its onItemSelected body is empty,
        // so a change of selection does no work by itself.
        spinM.setOnItemSelectedListener(this);
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this, R.layout.child_spinner_item, spinnerMarray);
        adapter.setDropDownViewResource(R.layout.child_spinner_dropdown_item);
        spinM.setAdapter(adapter);

        //  Spinner Female
        spinF.setOnItemSelectedListener(this);
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_dropdown_item, spinnerFarray);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinF.setAdapter(adapter);

        outputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String m, f;
                // textOutput is made visible on each press without its text being changed here;
                // the result itself goes to a dialog.
                textOutput.setVisibility(View.VISIBLE);
                // The selected item is one of the group strings from the adapter's array, so
                // toString yields text such as "A+" that the branches below compare against.
                m = spinM.getSelectedItem().toString();
                f = spinF.getSelectedItem().toString();

                // Each branch matches one ordered pair (m, f) and shows a fixed list of groups.
                // The pairs run through m in array order and, for each m, through f in the same
                // order, so 64 branches cover every combination. For example, m "A-" with f "B-"
                // reaches the branch that shows "O-, A-, B-, AB-".
                if (m == "A+" && f == "A+") {
                    showDialog("Blood groups are : \n O+, O-, A+, A-");
                } else if (m == "A+" && f == "A-") {
                    showDialog("Blood groups are : \n O+, O-, A+, A-");
                } else if (m == "A+" && f == "B+") {
                    showDialog("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-");
                } else if (m == "A+" && f == "B-") {
                    showDialog("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-");
                } else if (m == "A+" && f == "O+") {
                    showDialog("Blood groups are : \n O+, A+, O-, A-");
                } else if (m == "A+" && f == "O-") {
                    showDialog("Blood groups are : \n O+, A+, O-, A-");
                } else if (m == "A+" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "A+" && f == "AB-") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "A-" && f == "A+") {
                    showDialog("Blood groups are : \n O+, O-, A+, A-");
                } else if (m == "A-" && f == "A-") {
                    showDialog("Blood groups are : \n O-, A-");
                } else if (m == "A-" && f == "B+") {
                    showDialog("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-");
                } else if (m == "A-" && f == "B-") {
                    showDialog("Blood groups are : \n O-, A-, B-, AB-");
                } else if (m == "A-" && f == "O+") {
                    showDialog("Blood groups are : \n O+, A+, O-, A-");
                } else if (m == "A-" && f == "O-") {
                    showDialog("Blood groups are : \n O-, A-");
                } else if (m == "A-" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "A-" && f == "AB-") {
                    showDialog("Blood groups are : \n A-, B-, AB-");
                } else if (m == "B+" && f == "A+") {
                    showDialog("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-");
                } else if (m == "B+" && f == "A-") {
                    showDialog("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-");
                } else if (m == "B+" && f == "B+") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "B+" && f == "B-") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "B+" && f == "O+") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "B+" && f == "O-") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "B+" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "B+" && f == "AB-") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "B-" && f == "A+") {
                    showDialog("Blood groups are : \n O+, A+, B+, AB+, O-, A-, B-, AB-");
                } else if (m == "B-" && f == "A-") {
                    showDialog("Blood groups are : \n O-, A-, B-, AB-");
                } else if (m == "B-" && f == "B+") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "B-" && f == "B-") {
                    showDialog("Blood groups are : \n O-, B-");
                } else if (m == "B-" && f == "O+") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "B-" && f == "O-") {
                    showDialog("Blood groups are : \n O-, B-");
                } else if (m == "B-" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "B-" && f == "AB-") {
                    showDialog("Blood groups are : \n A-, B-, AB-");
                } else if (m == "O+" && f == "A+") {
                    showDialog("Blood groups are : \n O+, A+, O-, A-");
                } else if (m == "O+" && f == "A-") {
                    showDialog("Blood groups are : \n O+, A+, O-, A-");
                } else if (m == "O+" && f == "B+") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "O+" && f == "B-") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "O+" && f == "O+") {
                    showDialog("Blood groups are : \n O+, O-");
                } else if (m == "O+" && f == "O-") {
                    showDialog("Blood groups are : \n O+, O-");
                } else if (m == "O+" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, A-, B-");
                } else if (m == "O+" && f == "AB-") {
                    showDialog("Blood groups are : \n A+, B+, A-, B-");
                } else if (m == "O-" && f == "A+") {
                    showDialog("Blood groups are : \n O+, A+, O-, A-");
                } else if (m == "O-" && f == "A-") {
                    showDialog("Blood groups are : \n O-, A-");
                } else if (m == "O-" && f == "B+") {
                    showDialog("Blood groups are : \n O+, B+, O-, B-");
                } else if (m == "O-" && f == "B-") {
                    showDialog("Blood groups are : \n O-, B-");
                } else if (m == "O-" && f == "O+") {
                    showDialog("Blood groups are : \n O+, O-");
                } else if (m == "O-" && f == "O-") {
                    // The O- with O- pair is the only branch whose list holds a single group.
                    showDialog("Blood groups are : \n O-");
                } else if (m == "O-" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, A-, B-");
                } else if (m == "O-" && f == "AB-") {
                    showDialog("Blood groups are : \n A-, B-");
                } else if (m == "AB+" && f == "A+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB+" && f == "A-") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB+" && f == "B+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB+" && f == "B-") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB+" && f == "O+") {
                    showDialog("Blood groups are : \n A+, B+, A-, B-");
                } else if (m == "AB+" && f == "O-") {
                    showDialog("Blood groups are : \n A+, B+, A-, B-");
                } else if (m == "AB+" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB+" && f == "AB-") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB-" && f == "A+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB-" && f == "A-") {
                    showDialog("Blood groups are : \n A-, B-, AB-");
                } else if (m == "AB-" && f == "B+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB-" && f == "B-") {
                    showDialog("Blood groups are : \n A-, B-, AB-");
                } else if (m == "AB-" && f == "O+") {
                    showDialog("Blood groups are : \n A+, B+, A-, B-");
                } else if (m == "AB-" && f == "O-") {
                    showDialog("Blood groups are : \n A-, B-");
                } else if (m == "AB-" && f == "AB+") {
                    showDialog("Blood groups are : \n A+, B+, AB+, A-, B-, AB-");
                } else if (m == "AB-" && f == "AB-") {
                    // This is the last listed pair; a selection pair that matches none of the
                    // branches falls to the final else, which shows a prompt instead of a list of
                    // groups.
                    showDialog("Blood groups are : \n A-, B-, AB-");
                } else
                    showDialog("Please select correct blood groups..");

            }
        });
    }



    /**
     * Required by OnItemSelectedListener and left empty; spinner changes trigger no work until the
     * submit button is pressed.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Empty as well, so nothing is reset when a spinner loses its selection.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    /**
     * Only the toolbar home item is handled here; every other item goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // show runs before finish, so the ad is requested while this activity is still
                // active.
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
