package teltetia.apps.Sport.Cars.Sounds;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Robolectric builds this application, in place of the manifest's, before each test: the host's
 * media players then know every raw sound (1 s long), and a player's source names its offset in
 * the resources.
 */
public class TestAnalyticsApplication extends AnalyticsApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        DataSource.setFileDescriptorTransform((fd, offset) -> "apk@" + offset);
    }
}
