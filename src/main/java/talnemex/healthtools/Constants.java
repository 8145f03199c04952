package talnemex.healthtools;

/**
 * This class holds constants for the activity.
 */
public class Constants {

    /**
     * AdMob app ID.
     */
    public static final String ADMOB_APP_ID = "YOUR_ADMOB_APP_ID";

    /**
     * Ad unit identifier kept as a constant beside the application identifier.
     */
    public static final String INTERSTITIAL_AD_UNIT_ID =
            "YOUR_INTERSTITIAL_AD_UNIT_ID";
}
