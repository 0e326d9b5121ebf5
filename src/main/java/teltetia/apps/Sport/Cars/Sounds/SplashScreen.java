package teltetia.apps.Sport.Cars.Sounds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;

public class SplashScreen extends Activity {

    protected void onCreate(Bundle b) {
        super.onCreate(b);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.splash);

        // The two-second wait runs off the UI thread. startActivity is in finally so that the main
        // screen still opens if the sleep is interrupted, unless the user has left the splash.
        Thread t = new Thread() {
            public void run() {
                try {
                    sleep(2000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    final Intent i = new Intent(SplashScreen.this, SportCarsSoundsActivity.class);
                    if (!isFinishing()) startActivity(i);
                }
            }
        };
        t.start();
    }

    @Override
    public void onBackPressed() {
        System.exit(0);
        super.onBackPressed();
    }

    /**
     * Finishing on pause removes the splash once the main activity covers it, so back never
     * returns here.
     */
    protected void onPause() {
        super.onPause();
        finish();
    }

}
