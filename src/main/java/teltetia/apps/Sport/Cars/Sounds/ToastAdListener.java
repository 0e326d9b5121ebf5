package teltetia.apps.Sport.Cars.Sounds;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Ad listener that reveals the banner on load. The static views in SportCarsSoundsActivity must
 * already exist when the first callback arrives.
 */
public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        this.mContext = context;
    }

    @Override
    public void onAdLoaded() {
        // When reklama_air is true, the ad still loads but its layout and view keep their current
        // visibility.
        if(SportCarsSoundsActivity.reklama_air==false){
        SportCarsSoundsActivity.adlayout.setVisibility(View.VISIBLE);
        SportCarsSoundsActivity.adView_admob.setVisibility(View.VISIBLE);
        }
        Log.i("aaaaaaaaaaaaaaaaaa", "Admob load"+SportCarsSoundsActivity.reklama_air);

    }

    @Override
    public void onAdOpened() {

    }

    /**
     * Called when an ad leaves the application (e.g., to go to the browser).
     */
    @Override
    public void onAdLeftApplication() {

    }

    /**
     * Called when the user is about to return to the application after
     * clicking on an ad.
     */
    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

}
