/*
 * Untitled dialog that asks whether to show the activity's static rewarded ad. The OK button shows
 * the ad when it is loaded, and either button closes the dialog.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Okno_reward extends Dialog implements android.view.View.OnClickListener {

    String wynik;
    private LinearLayout layout;
    private ScrollView scroll;
    Button noButton, okButton;
    public static TextView wyniki, co;

    public Okno_reward(Context context) {
        super(context);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup_reward);

        okButton = findViewById(R.id.OkButton);
        okButton.setOnClickListener(this);
        noButton = findViewById(R.id.NoButton);
        noButton.setOnClickListener(this);
    }


    public void onClick(View v) {

        if (v == noButton ) dismiss();
        if (v == okButton ){
            // If the ad has not loaded, OK just closes the dialog without showing anything.
            if (SportCarsSoundsActivity.mAd.isLoaded()) {
                SportCarsSoundsActivity.mAd.show();
            }
        // This dismiss runs whether or not the ad was shown.
        dismiss();
        }


    }
}
