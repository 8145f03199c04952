/*
 * Scores a six-question nicotine questionnaire held in spinners and reports the total with a band
 * label. Each spinner lists a Select prompt at position 0, followed by its answers. On submit, the
 * click handler reads only the selected positions and turns the second answer of each two-answer
 * question into -1. It sums them into result and passes the total to showScoreDialog. An
 * unanswered question leads to showMessageDialog instead. The activity is registered as every
 * spinner's item listener, but those callbacks are empty, so nothing is computed until submit.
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

public class NicotineActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener {
    Spinner spinner1, spinner2, spinner3, spinner4, spinner5, spinner6;
    Button outputButton;
    final Context context = this;
    /**
     * Holds the most recent total; it is written only by the submit handler, and only after every
     * question has an answer.
     */
    int result;
    private AdView mAdView;
    private Button button;
    private InterstitialAd mInterstitialAd;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nicotine);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // For this list and contents4, an answer's position is its points: 1 to 3 here and 1 to 4
        // for contents4.
        String contents1[] = { "Select","31-60 min","6-31", "Within 5 min"};
        // In this list and in contents3, contents5 and contents6, the first answer sits at
        // position 1 and scores 1, and the second sits at position 2 and is later remapped to -1.
        String contents2[] = { "Select","Yes","No"};
        String contents3[] = { "Select","First one in the morning","Any other"};
        String contents4[] = { "Select","10 or less","11-20", "21-30","31 or more"};
        String contents5[] = { "Select","Yes","No"};
        String contents6[] = { "Select","Yes","No"};

        spinner1 =(Spinner) findViewById(R.id.sp_id1);
        spinner2 =(Spinner) findViewById(R.id.sp_id2);
        spinner3 =(Spinner) findViewById(R.id.sp_id3);
        spinner4 =(Spinner) findViewById(R.id.sp_id4);
        spinner5 =(Spinner) findViewById(R.id.sp_id5);
        spinner6 =(Spinner) findViewById(R.id.sp_id6);
        outputButton =(Button)findViewById(R.id.submitButton);


//======================= Spinner_01 ========================================
        spinner1.setOnItemSelectedListener(this);

        // The first layout draws the closed spinner and the drop-down resource draws each row of
        // the open list; every spinner uses the same pair.
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(this,R.layout.nicotine_spinner_item,contents1);
        adapter1.setDropDownViewResource(R.layout.nicotine_spinner_dropdown_item);
        spinner1.setAdapter(adapter1);
//======================= Spinner_02 ========================================
        spinner2.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,R.layout.nicotine_spinner_item,contents2);
        adapter2.setDropDownViewResource(R.layout.nicotine_spinner_dropdown_item);
        spinner2.setAdapter(adapter2);
//======================= Spinner_03 ========================================
        spinner3.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(this,R.layout.nicotine_spinner_item,contents3);
        adapter3.setDropDownViewResource(R.layout.nicotine_spinner_dropdown_item);
        spinner3.setAdapter(adapter3);
//======================= Spinner_04 ========================================
        spinner4.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(this,R.layout.nicotine_spinner_item,contents4);
        adapter4.setDropDownViewResource(R.layout.nicotine_spinner_dropdown_item);
        spinner4.setAdapter(adapter4);
//======================= Spinner_05 ========================================
        spinner5.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(this,R.layout.nicotine_spinner_item,contents5);
        adapter5.setDropDownViewResource(R.layout.nicotine_spinner_dropdown_item);
        spinner5.setAdapter(adapter5);
//======================= Spinner_06 ========================================
        spinner6.setOnItemSelectedListener(this);

        ArrayAdapter<String> adapter6 = new ArrayAdapter<String>(this,R.layout.nicotine_spinner_item,contents6);
        adapter6.setDropDownViewResource(R.layout.nicotine_spinner_dropdown_item);
        spinner6.setAdapter(adapter6);
//============ Calculation =========================================================================================

        outputButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Positions index the matching contents array, so 0 always means the Select prompt
                // is still shown.
                int si =spinner1.getSelectedItemPosition();
                int si2 =spinner2.getSelectedItemPosition();
                int si3 =spinner3.getSelectedItemPosition();
                int si4 =spinner4.getSelectedItemPosition();
                int si5 =spinner5.getSelectedItemPosition();
                int si6 =spinner6.getSelectedItemPosition();

                // Remapped only after reading all positions. Since -1 is not 0, a question
                // answered with its second option still passes the Select check below.
                if (si2 == 2)
                    si2 = -1;
                if (si3 == 2)
                    si3 = -1;
                if (si5 == 2)
                    si5 = -1;
                if (si6 == 2)
                    si6 = -1;

                // Any question left on "Select" shows the prompt, and no score is shown.
                if (si ==0 || si2 ==0 || si3 == 0 || si4==0 || si5==0 ||  si6==0)
                {
                    showMessageDialog("Please Select options");
                    return;
                }
                else {

                    // Ranges from -2 (1, -1, -1, 1, -1, -1) to 11 (3, 1, 1, 4, 1, 1). Example:
                    // Within 5 min, Yes, First one in the morning, 21-30, No, Yes gives
                    // 3+1+1+3-1+1 = 8.
                    result = si+si2+si3+si4+si5+si6;
                }

                // Up to 5 is "Low To Medium", including totals of 0 or below, and above 5 is
                // "Medium To High".
                if (result<=5)
                    showScoreDialog(result,"Low To Medium");
                else if (result>5)
                    showScoreDialog(result,"Medium To High");


            }
        });

    }


    /**
     * Selection changes are not tracked here; the submit handler reads positions directly, so
     * these callbacks are left empty.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Result dialog with the numeric score and its band label.
     */
    public void showScoreDialog(int score,String level) {


        // A new dialog is built on each call from the shared button_dialog layout and is dismissed
        // by its OK button.
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Necotine Level..");

// set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text);
        // Example: a total of 8 shows "Your Nicotine Score is 8", a line break, then "&" and "Your
        // Nicotine Level is Medium To High".
        text.setText("Your Nicotine Score is " + score +"\n  &   " + "Your Nicotine Level is " + level);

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

    /**
     * Uses the same layout and title as showScoreDialog but shows any given text; the submit
     * handler uses it for the unanswered-question prompt.
     */
    public void showMessageDialog(String message) {


        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.button_dialog);
        dialog.setTitle("Necotine Level..");

// set the custom dialog components - text and button
        TextView text = (TextView) dialog.findViewById(R.id.text);
        text.setText(message);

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
                // The interstitial is shown before finish, as in the other screens that use this
                // pattern.
                mInterstitialAd.show();
                NicotineActivity.this.finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        // Shows the interstitial, then lets the default back handling close the activity.
        mInterstitialAd.show();
        super.onBackPressed();
    }



}
