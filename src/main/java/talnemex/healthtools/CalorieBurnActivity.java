/*
 * Estimates calories burned from body weight, distance and a chosen pace, and shows the result in
 * a dialog. onCreate binds the views, fills the pace spinner from the pace array, wires the unit
 * radio groups so that changing a unit clears its field, and loads a banner and an interstitial
 * ad. On Calculate, the click handler reads the spinner position and picks one of 36 branches by
 * weight unit, distance unit and pace. Each branch converts pounds to kg and miles to km as
 * needed, multiplies weight by a per-pace factor and by distance, and passes the product to
 * showDialog. Leaving the screen by the toolbar home arrow or the back key first shows the
 * interstitial.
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
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.DecimalFormat;

/**
 * All input state lives in the view fields bound in onCreate; no result is stored, and each
 * Calculate click reads the views afresh.
 */
public class CalorieBurnActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener
{
   private Button button;
   private AdView mAdView;
   private InterstitialAd mInterstitialAd;
   /**
    * Held so showDialog can give the activity to the Dialog as its context; inside an anonymous
    * listener, this would refer to the listener instead.
    */
   final Context context = this;
   Button calculateButton, resetButton;

   TextView outputText;
   EditText weightText, distanceText;
   RadioGroup radioGroupWeight, radioGroupDistance;
   RadioButton radioButtonW1, radioButtonW2, radioButtonKm, radioButtonMiles;
   /**
    * Spinner positions 0 to 8 follow this order, and the calculate handler ties each position to a
    * fixed pace factor, so reordering or inserting entries changes which factor applies to each
    * label.
    */
   String[] pace={"walk slow","walk normal","walk fast","walk very fast","run slowly","run normal","run fast","run very fast","7 mph-8.5 min/mile"};

   /**
    * Left empty because the pace is read from the spinner only when Calculate is pressed, so
    * changing the selection has no effect until then.
    */
   @Override
   public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
   {

   }
   @Override
   public void onNothingSelected(AdapterView<?> parent)
   {

   }

   @Override
   protected void onCreate(Bundle savedInstanceState)
   {
      super.onCreate(savedInstanceState);

      // The layout must be set before the findViewById calls below, which would otherwise return
      // null and fail on first use.
      setContentView(R.layout.activity_calorie_burn);
      Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
      setSupportActionBar(toolbar);

      //initialize the adView
      mAdView = (AdView) findViewById(R.id.adView);
      // The banner request is built with default settings and loaded once, when the screen is
      // created.
      AdRequest adRequest = new AdRequest.Builder().build();
      mAdView.loadAd(adRequest);

      // Prepare an Interstitial Ad
      mInterstitialAd = new InterstitialAd(this);
      // The interstitial is requested at creation so that it has time to load before
      // onOptionsItemSelected or onBackPressed calls show on leaving.
      mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
      AdRequest adRequest2 = new AdRequest.Builder().build();
      mInterstitialAd.loadAd(adRequest2);

      outputText = (TextView) findViewById(R.id.calorie_outputId);

      weightText = (EditText) findViewById(R.id.calorie_weightTextId);
      distanceText = (EditText) findViewById(R.id.calorie_distanceId);

      radioGroupWeight = (RadioGroup) findViewById(R.id.calorie_radioGroupW1Id);
      radioGroupDistance = (RadioGroup) findViewById(R.id.calorie_radioGroupD1Id);

      radioButtonW1 = (RadioButton) findViewById(R.id.calorie_kgId);
      radioButtonW2 = (RadioButton) findViewById(R.id.calorie_lbId);
      // Kept as a local rather than a field; the calculate listener captures it, which Java allows
      // because it is never reassigned.
      Spinner spinner=(Spinner) findViewById(R.id.calorie_SpinnerId);

      radioButtonKm = (RadioButton) findViewById(R.id.calorie_kmId);
      radioButtonMiles = (RadioButton) findViewById(R.id.calorie_milesId);

      calculateButton = (Button) findViewById(R.id.calorie_calculateBtnId);
      resetButton = (Button) findViewById(R.id.calorie_resetBtnId);

      spinner.setOnItemSelectedListener(this);
      // Feeds the pace labels to the spinner; with ArrayAdapter the item id of each row equals its
      // position, which the calculate handler relies on when it compares getSelectedItemId with 0
      // to 8.
      ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, pace);
      adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
      spinner.setAdapter(adapter);
      //set Radio button weight listner
      radioGroupWeight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
      {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Switching between kg and lb empties the weight field, so a number typed for one unit
            // is not read in the other; both cases do the same thing.
            switch (i) {
               case R.id.calorie_kgId:
                  weightText.setText("");
                  break;

               case R.id.calorie_lbId:
                  weightText.setText("");
                  break;
            }
         }

      });
      //set Radio button distance listner
      radioGroupDistance.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
      {
         @Override
         public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Same rule for distance: choosing km or miles clears the entered distance.
            switch (i) {
               case R.id.calorie_kmId:
                  distanceText.setText("");
                  break;
               case R.id.calorie_milesId:
                  distanceText.setText("");
                  break;
            }
         }
      });
      //reset button
      resetButton.setOnClickListener(new View.OnClickListener()
      {
         public void onClick(View view)
         {
            // Clears both inputs and unchecks the unit buttons; the spinner keeps its pace.
            weightText.setText("");
            distanceText.setText("");
            // With every unit button unchecked, the next Calculate matches no unit branch until a
            // unit is chosen again in each group.
            radioButtonW1.setChecked(false);
            radioButtonW2.setChecked(false);
            radioButtonKm.setChecked(false);
            radioButtonMiles.setChecked(false);
         }
      });
      calculateButton.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v) //calculate button working code

         {
            // Starts at 0 and goes to showDialog only after a branch assigns it, so the zero
            // itself is never displayed.
            double calorieV = 0;
            // Spinner position 0 to 8, matched to the pace labels in order; the branches below
            // compare it with each value in turn.
            long index = spinner.getSelectedItemId();
            // Every Float.parseFloat below sits inside this try, so a field that is not a number
            // stops the calculation before any dialog opens.
            try
            {
            //for kg + Km + walk-slow
            if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==0)
            {
               // With both units chosen and a field empty, this branch does nothing and no error
               // is shown, because the else-if chain has already been entered. The fields are only
               // checked for length, so text that does not parse as a float throws
               // NumberFormatException, which the catch at the end turns into a prompt.
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Every branch computes weight in kg times a pace factor times distance in km.
                  // Here the factor is 2/2 = 1, so 70 kg over 5 km gives 70 × 1 × 5 = 350. All
                  // operands are float, so the product is formed in float and widened to double on
                  // assignment.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 2.00f / 2.00f)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + walk-normal
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==1)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 2.5/2 = 1.25, and the double literals make the whole product double; 70
                  // kg over 5 km gives 70 × 1.25 × 5 = 437.5.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 2.50 / 2.00)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + walk-fast
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==2)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 3/2.5 = 1.2; the float product weight × 3 is promoted to double by the
                  // double divisor, so 70 kg over 5 km gives 420.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 3.00f / 2.50)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + walk-very-fast
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==3)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 3.5/3 ≈ 1.1667; 70 kg over 5 km gives 70 × 1.1667 × 5 ≈ 408.33.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 3.50 / 3.00)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + run-slow
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==4)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 5/4 = 1.25, the same as walk normal, so both paces give the same result
                  // for equal inputs.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 5.00f / 4.00f)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + run-normal
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==5)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 6.3/4.5 = 1.4; 70 kg over 5 km gives 70 × 1.4 × 5 = 490, which
                  // showDialog displays as 490 Calories.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 6.3 / 4.50)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + run-fast
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==6)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 8/5 = 1.6, all in float; 70 kg over 5 km gives 560.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 8.00f / 5.00f)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + run-very-fast
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==7)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 9.5/6 ≈ 1.5833; 70 kg over 5 km gives about 554.17.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 9.50 / 6.00)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Km + 7 mph
            else if(radioButtonW1.isChecked() && radioButtonKm.isChecked() && index==8)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 11/7 ≈ 1.5714, computed in float; 70 × 11 / 7 = 110, and times 5 km
                  // this gives 550.
                  calorieV = ((Float.parseFloat(weightText.getText().toString().trim())) * 11.00f / 7.00f)* (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }

            //for lb + Km + walk-slow
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==0)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Pounds become kilograms by dividing by 2.2046 before the pace factor; 154.322
                  // lb is 154.322 / 2.2046 = 70 kg, so over 5 km at factor 1 this gives about 350.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 2.00 / 2.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + walk-normal
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==1)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Same 1.25 factor as kg walk normal after the lb-to-kg division; 154.322 lb
                  // over 5 km gives about 437.5.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 2.50 / 2.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + walk-fast
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==2)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 1.2 after dividing by 2.2046; 110.23 lb over 10 km gives 50 × 1.2 × 10
                  // = 600.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 3.00 / 2.50) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + walk-very-fast
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==3)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 3.50 / 3.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + run-slow
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==4)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 5.00 / 4.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + run-normal
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==5)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 6.3/4.5 = 1.4 applied to weight / 2.2046; 220.46 lb over 10 km gives
                  // 100 × 1.4 × 10 = 1400.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 6.30 / 4.50) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + run-fast
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==6)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 8.00 / 5.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + run-very-fast
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==7)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 9.50 / 6.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for lb + Km + 7 mph
            else if(radioButtonW2.isChecked() && radioButtonKm.isChecked() && index==8)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 11/7 after conversion; 220.46 lb over 7 km gives 100 × 11/7 × 7 = 1100.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) / 2.2046 * 11.00 / 7.00) * (Float.parseFloat(distanceText.getText().toString().trim()));
                  showDialog(calorieV);
               }
            }
            //for kg + Miles + walk-slow
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==0)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // In the miles branches the entered distance is multiplied by 1.60934 into km
                  // before the product. For example, 70 kg over 1 mile gives 70 × 1 × 1.60934 =
                  // 112.65.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 2.00f / 2.00f)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
              //for kg + Miles + walk-normal
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==1)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Same factor 1.25 as the km case, with the distance multiplied by 1.60934. For
                  // example, 80 kg over 2 miles gives 80 × 1.25 × 3.21868 = 321.87.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 2.50 / 2.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + walk-fast
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==2)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 1.2 with the distance converted to km; 50 kg over 1 mile gives 50 × 1.2
                  // × 1.60934 ≈ 96.56.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 3.00f / 2.50)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + walk-very-fast
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==3)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 3.50 / 3.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + run-slow
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==4)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 1.25 with miles converted; 80 kg over 1 mile gives 100 × 1.60934 ≈
                  // 160.93.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 5.00f / 4.00f)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + run-normal
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==5)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 1.4 with miles converted; 70 kg over 3 miles gives 98 × 4.82802 ≈
                  // 473.15.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 6.3 / 4.50)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + run-fast
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==6)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 8.00f / 5.00f)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + run-very-fast
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==7)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 9.50 / 6.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for kg + Miles + 7 mph
            else if(radioButtonW1.isChecked() && radioButtonMiles.isChecked() && index==8)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 11/7 with miles converted; 70 kg over 1 mile gives 110 × 1.60934 ≈
                  // 177.03.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim())) * 11.00f / 7.00f)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
            //for lb + Miles + walk-slow
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==0)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Both conversions apply here: weight divided by 2.2046 and distance multiplied
                  // by 1.60934. For example, 220.46 lb over 1 mile gives 100 × 1 × 1.60934 =
                  // 160.93.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 2.00 / 2.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + walk-normal
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==1)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Both conversions apply, then the factor 1.25. For example, 220.46 lb over 2
                  // miles gives 100 × 1.25 × 3.21868 = 402.34.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 2.50 / 2.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + walk-fast

            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==2)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 3.00 / 2.50)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + walk-very-fast
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==3)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 3.50 / 3.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + run-slow
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==4)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 1.25 with both conversions; 110.23 lb over 2 miles gives 50 × 1.25 ×
                  // 3.21868 ≈ 201.17.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 5.00 / 4.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + run-normal
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==5)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 6.3 / 4.50)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + run-fast
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==6)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Factor 1.6 with both conversions; 110.23 lb over 5 miles gives 50 × 1.6 ×
                  // 8.0467 ≈ 643.74.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 8.00 / 5.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + run-very-fast
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==7)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 9.50 / 6.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
               //for lb + Miles + 7 mph
            else if(radioButtonW2.isChecked() && radioButtonMiles.isChecked() && index==8)
            {
               if (weightText.getText().length() != 0 && (distanceText.getText().length() != 0))
               {
                  // Last of the 36 unit and pace combinations, with factor 11/7 after dividing by
                  // 2.2046 and multiplying the distance by 1.60934; 220.46 lb over 7 miles gives
                  // 1100 × 1.60934 ≈ 1770.27.
                  calorieV =  ((Float.parseFloat(weightText.getText().toString().trim()))/2.2046 * 11.00 / 7.00)* (Float.parseFloat(distanceText.getText().toString().trim())*1.60934);
                  showDialog(calorieV);
               }
            }
            else if (weightText.getText().length() == 0)
            {
               // Reached only when no unit branch matched, meaning a weight or distance unit is
               // unchecked. An empty weight is flagged first and the checks after it are skipped,
               // so one problem is shown per click.
               weightText.setError("PLEASE ENTER");
            }
            else if (distanceText.getText().length() == 0)
            {
               // Checked only once the weight has text, so with both fields empty the distance is
               // flagged on a later click, after the weight is filled in.
               distanceText.setError("PLEASE ENTER");
            }
            else if (!radioButtonW1.isChecked() || !radioButtonW2.isChecked() || !radioButtonKm.isChecked() || !radioButtonMiles.isChecked())
            {
               // Reached when both fields have text but no full unit pair is chosen. At most two
               // of the four buttons can be checked at once, so the condition above holds whenever
               // control gets here.
               Toast.makeText(getApplicationContext(), "Please select option..", Toast.LENGTH_SHORT).show();
            }
            }
            catch (NumberFormatException e)
            {
               // Catches text that has length but does not parse, such as a lone dot or minus
               // sign; no dialog opens and the partial calorieV is dropped.
               Toast.makeText(getApplicationContext(), "Please insert valid number..", Toast.LENGTH_SHORT).show();
            }
         }
      });
   }

   //show dialog on calculate button click
   public void showDialog(Double blood)
   {
      // A new dialog is built on each call, using the activity stored in the context field.
      final Dialog dialog = new Dialog(context);
      dialog.setContentView(R.layout.button_dialog);
      dialog.setTitle("Calorie Burn");
      TextView txt = (TextView) dialog.findViewById(R.id.text);
      // Rounds to at most two decimals with DecimalFormat's default HALF_EVEN mode and drops
      // trailing zeros, so 437.5 shows as 437.5 and 490.0 as 490; the decimal separator follows
      // the device locale.
      DecimalFormat df = new DecimalFormat("##.##");
      String s = df.format(blood);
      txt.setText(s + " Calories.");
      Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
      dialogButton.setOnClickListener(new View.OnClickListener()
      {
         @Override
         public void onClick(View v) {
            // The dialog local is final so this anonymous listener can reach it and close it.
            dialog.dismiss();
         }
      });
      dialog.show();
   }

   //Back arrow listner
   @Override
   public boolean onOptionsItemSelected(MenuItem item)
   {
      int id = item.getItemId();
      switch (id)
      {
         case android.R.id.home:
            // The toolbar home arrow shows the interstitial loaded in onCreate and then closes
            // this activity, in the same order as onBackPressed.
            mInterstitialAd.show();
            finish();
            return true;
      }

      // Any other menu item falls through to the default handling.
      return super.onOptionsItemSelected(item);
   }

   //called when backbutton is pressed
   @Override
   public void onBackPressed()
   {
      // Same order as the home arrow: the interstitial is shown first, then the default back
      // handling finishes the activity.
      mInterstitialAd.show();
      super.onBackPressed();
   }
}
