/*
 * Untitled dialog that shows the splashad layout and, after a two-second countdown, shows the
 * activity's static interstitial ad. It does not dismiss itself.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Window;
import android.widget.LinearLayout;

public class Okno_ad extends Dialog {


    private LinearLayout layout;

    public Okno_ad(Context context) {
        super(context);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splashad);

        // Shows the interstitial after two seconds
        new CountDownTimer(2 * 1000, 100) {
            // Only the finish matters, so the 100 ms ticks do nothing.
            @Override
            public void onTick(long millisUntilFinished) {


            }

            @Override
            public void onFinish() {

                // SportCarsSoundsActivity.mInterstitial must be set by the time the countdown
                // ends.
                SportCarsSoundsActivity.mInterstitial.show();


            }

        }.start();

    }
}
