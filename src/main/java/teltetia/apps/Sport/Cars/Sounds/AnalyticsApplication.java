/*
 * Application subclass that lazily builds one Google Analytics tracker for the configured property
 * and hands the same instance to every later caller.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {
    private static final String PROPERTY_ID = "UA-00000000-0";

    private Tracker mTracker;

    /**
     * Gets the default {@link Tracker} for this {@link Application}.
     * @return tracker
     */
    synchronized public Tracker getDefaultTracker() {
        // The method is synchronized, so two threads cannot both see null here and each create a
        // separate tracker.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker= analytics.newTracker(PROPERTY_ID);
        }
        return mTracker;
    }
}
