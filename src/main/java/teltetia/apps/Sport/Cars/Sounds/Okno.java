/*
 * Untitled popup dialog with a flag image, an OK button and rows of text views. The text views
 * take their size from SportCarsSoundsActivity.rozmiar and their font from the static myTypeface.
 * Tapping the OK button, the outer layout or wyniki closes it.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class Okno extends Dialog implements android.view.View.OnClickListener {

    String wynik;
    private LinearLayout layout, lco, l1, l2, l3, l4, l5, l6, l7;
    private ScrollView scroll;
    Button okButton;
    /**
     * These are static, so after construction they point at the views of the most recently built
     * Okno.
     */
    public static TextView wyniki, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv11, tv22, tv33, tv44, tv55, tv66, tv77, co;
    static public ImageView flaga;
    /**
     * The constructor reads this once, so it must be set before the dialog is created. Okno2 uses
     * it as well.
     */
    public static Typeface myTypeface;

    public Okno(Context context) {
        super(context);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.popup);


        flaga = findViewById(R.id.flaga);
        okButton = findViewById(R.id.OkButton);
        okButton.setOnClickListener(this);

        layout = findViewById(R.id.LinearLayout01);
        layout.setOnClickListener(this);
        // An alpha of 50 out of 255 leaves the outer background about 20% opaque.
        layout.getBackground().setAlpha(50);


        co = findViewById(R.id.co);
        // The one-argument setTextSize is in sp, so co ends up 5 sp larger than the other text
        // views.
        co.setTextSize(SportCarsSoundsActivity.rozmiar + 5);
        co.setTypeface(myTypeface);
        co.setOnClickListener(this);

        lco = findViewById(R.id.lco);
        // An alpha of 130 out of 255 makes each row background roughly half transparent.
        lco.getBackground().setAlpha(130);
        l1 = findViewById(R.id.l1);
        l1.getBackground().setAlpha(130);
        l2 = findViewById(R.id.l2);
        l2.getBackground().setAlpha(130);
        l3 = findViewById(R.id.l3);
        l3.getBackground().setAlpha(130);
        l4 = findViewById(R.id.l4);
        l4.getBackground().setAlpha(130);
        l5 = findViewById(R.id.l5);
        l5.getBackground().setAlpha(130);
        l6 = findViewById(R.id.l6);
        l6.getBackground().setAlpha(130);

        l7 = findViewById(R.id.l7);
        l7.getBackground().setAlpha(130);

        tv1 = findViewById(R.id.tv1);
        tv1.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv1.setTypeface(myTypeface);
        // tv1 to tv7 and co share this listener, but onClick does nothing for them, so tapping
        // them does not close the dialog.
        tv1.setOnClickListener(this);

        tv2 = findViewById(R.id.tv2);
        tv2.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv2.setTypeface(myTypeface);
        tv2.setOnClickListener(this);

        tv3 = findViewById(R.id.tv3);
        tv3.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv3.setTypeface(myTypeface);
        tv3.setOnClickListener(this);

        tv4 = findViewById(R.id.tv4);
        tv4.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv4.setTypeface(myTypeface);
        tv4.setOnClickListener(this);

        tv5 = findViewById(R.id.tv5);
        tv5.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv5.setTypeface(myTypeface);
        tv5.setOnClickListener(this);

        tv6 = findViewById(R.id.tv6);
        tv6.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv6.setTypeface(myTypeface);
        tv6.setOnClickListener(this);

        tv7 = findViewById(R.id.tv7);
        tv7.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv7.setTypeface(myTypeface);
        tv7.setOnClickListener(this);


        wyniki = findViewById(R.id.wyniki);
        wyniki.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        wyniki.setTypeface(myTypeface);
        wyniki.setOnClickListener(this);

        // tv22 to tv77 are sized and styled like the others, but they get no click listener.
        tv22 = findViewById(R.id.tv22);
        tv22.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv22.setTypeface(myTypeface);

        tv33 = findViewById(R.id.tv33);
        tv33.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv33.setTypeface(myTypeface);

        tv44 = findViewById(R.id.tv44);
        tv44.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv44.setTypeface(myTypeface);

        tv55 = findViewById(R.id.tv55);
        tv55.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv55.setTypeface(myTypeface);

        tv66 = findViewById(R.id.tv66);
        tv66.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv66.setTypeface(myTypeface);

        tv77 = findViewById(R.id.tv77);
        tv77.setTextSize(TypedValue.COMPLEX_UNIT_SP, SportCarsSoundsActivity.rozmiar);
        tv77.setTypeface(myTypeface);

    }


    public void onClick(View v) {

        // Only these three views close the dialog. Clicks on any other view with this listener are
        // ignored.
        if (v == okButton || v == layout || v == wyniki)
            dismiss();

    }

}
