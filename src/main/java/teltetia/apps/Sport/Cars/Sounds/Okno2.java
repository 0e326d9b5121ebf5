/*
 * Untitled popup dialog with a close button, a scrolling area and two text views styled with
 * Okno.myTypeface. Tapping the button, the outer layout, the scroll view or wyniki dismisses it,
 * and so does the back key.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Okno2 extends Dialog implements android.view.View.OnClickListener {

    String wynik;
    private LinearLayout layout, layout2;
    private ScrollView scroll;
    Button okButton;
    public static TextView wyniki, co;

    public static Typeface myTypeface;

    public Okno2(Context context) {
        super(context);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup2);


        okButton = findViewById(R.id.OkButton);
        okButton.setOnClickListener(this);
        // The OK button's background is replaced here with the b_close drawable.
        okButton.setBackgroundResource(R.drawable.b_close);

        layout = findViewById(R.id.LinearLayout01);
        layout.setOnClickListener(this);
        layout.getBackground().setAlpha(75);

        layout2 = findViewById(R.id.linearLayout6);
        layout2.getBackground().setAlpha(130);

        scroll = findViewById(R.id.scrollView1);
        scroll.setOnClickListener(this);

        wyniki = findViewById(R.id.wyniki);
        wyniki.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        // The font comes from Okno.myTypeface, not from this class's own myTypeface field.
        wyniki.setTypeface(Okno.myTypeface);
        wyniki.setOnClickListener(this);

        co = findViewById(R.id.co);
        co.setTextSize(SportCarsSoundsActivity.rozmiar + 5);
        co.setTypeface(Okno.myTypeface);
        co.setOnClickListener(this);

    }


    public void onClick(View v) {

        // co has this listener but is not listed here, so tapping it leaves the dialog open.
        if (v == okButton || v == layout || v == scroll || v == wyniki)
            dismiss();
    }


    /**
     * Back always dismisses the dialog directly, whatever its cancelable setting.
     */
    @Override
    public void onBackPressed() {
        dismiss();
    }
}
