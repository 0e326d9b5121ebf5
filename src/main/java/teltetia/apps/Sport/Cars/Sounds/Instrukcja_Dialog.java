/*
 * Untitled dialog that shows the instrukcja_dialog layout and closes when its image is tapped,
 * clearing that image as it goes.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

public class Instrukcja_Dialog extends Dialog implements android.view.View.OnClickListener {

    /**
     * Because the field is static, it refers to the image view of the most recently built dialog.
     */
    static ImageView instrukcja;

    public Instrukcja_Dialog(Context context) {
        super(context);


        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.instrukcja_dialog);

        instrukcja = findViewById(R.id.instrukcja);
        instrukcja.setOnClickListener(this);

    }


    public void onClick(View v) {
        if ( v == instrukcja  )dismiss();
        // Resource id 0 removes the drawable from the view.
        instrukcja.setImageResource(0);
    }

}
