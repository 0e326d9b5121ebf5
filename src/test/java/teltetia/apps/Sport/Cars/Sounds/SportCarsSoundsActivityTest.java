/*
 * Tests the main screen under Robolectric, each test starting from a fresh activity with the
 * reward flag cleared. The sound tests run the real playing thread and step the main looper by
 * hand, so the players report in time. czekaj polls for a condition, and zrodlo turns a raw
 * resource into the offset-named source that TestAnalyticsApplication gives the players. Dialogs
 * are found through ShadowDialog and driven through their views. The ad tests swap in a fresh ad
 * that was never loaded, to reach the branches where nothing is ready.
 */
package teltetia.apps.Sport.Cars.Sounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The main screen's jobs, each started as a user starts it. */
@RunWith(RobolectricTestRunner.class)
public class SportCarsSoundsActivityTest {

    /** Porsche Carrera GT: past places 10 and 11, which share one car. */
    static final int CAR = 13;

    SportCarsSoundsActivity activity;

    @Before
    public void setUp() {
        // reklama_air is static, so a reward in one test would otherwise hide the banner in the
        // next.
        SportCarsSoundsActivity.reklama_air = false;
        activity = Robolectric.buildActivity(SportCarsSoundsActivity.class).setup().get();
    }

    @After
    public void tearDown() throws InterruptedException {
        activity.zatrzymaj();
        // Odmierzacz is a Thread; after zatrzymaj, each one gets up to 5 s to end, so no playing
        // thread spills into the next test.
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t instanceof Odmierzacz) t.join(5000);
        }
    }

    @Test
    public void tapPlaysTheStartSoundThenHandsOverToTheIdleSoundAndASecondTapStops() throws Exception {
        shadowOf(activity.lista).performItemClick(CAR);
        // The flags are set on the click itself, before the thread does anything.
        assertTrue(Odmierzacz.start && Odmierzacz.playing);
        czekaj(() -> Odmierzacz.mp_engine1.isPlaying());
        // Playback opens with the car's start sound, engine_start13 for position 13.
        assertEquals(zrodlo(R.raw.engine_start13), shadowOf(Odmierzacz.mp_engine1).getDataSource());

        // TestAnalyticsApplication makes every sound 1 s long, so after 650 ms the start sound has
        // 350 ms left; the 200 ms sleep gives the playing thread time to react before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(650));
        Thread.sleep(200);
        assertNull("350 ms left: no hand-over yet", shadowOf(Odmierzacz.mp_engine_luz1).getDataSource());
        // After another 100 ms, with 250 ms left, the thread has handed over to the idle sound on
        // the second player.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        czekaj(() -> Odmierzacz.mp_engine_luz1.isPlaying());
        assertEquals(zrodlo(R.raw.carrera_luz), shadowOf(Odmierzacz.mp_engine_luz1).getDataSource());

        shadowOf(activity.lista).performItemClick(CAR);
        // A second tap on the same row stops the sound rather than restarting it, and all three
        // players end up released.
        assertFalse(Odmierzacz.start || Odmierzacz.playing);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Odmierzacz.mp_engine1).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Odmierzacz.mp_engine_luz1).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Odmierzacz.mp_engine_luz2).getState());
    }

    @Test
    public void backStopsTheSoundAndShowsTheExitAdWhoseCloseFinishes() throws Exception {
        shadowOf(activity.lista).performItemClick(CAR);
        czekaj(() -> Odmierzacz.mp_engine1.isPlaying());
        activity.onBackPressed();
        assertFalse(Odmierzacz.start || Odmierzacz.playing);
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(Odmierzacz.mp_engine1).getState());
        // A loaded interstitial makes back open Okno_ad instead of finishing.
        assertTrue(ShadowDialog.getLatestDialog() instanceof Okno_ad);
        assertFalse(activity.isFinishing());

        // After two seconds of main-looper time the activity is finishing, which in this flow
        // comes from the interstitial's onAdClosed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backWithNoLoadedInterstitialFinishesAtOnce() {
        // A new InterstitialAd has never been asked to load, so isLoaded is false, and back takes
        // the finish branch with no dialog.
        SportCarsSoundsActivity.mInterstitial = new InterstitialAd(activity);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void longTapOpensTheCarCardThatOnlyOkLayoutAndValueClose() {
        // The listener is called directly with a null row view, which onItemLongClick never reads.
        activity.lista.getOnItemLongClickListener().onItemLongClick(activity.lista, null, CAR, CAR);
        Dialog karta = ShadowDialog.getLatestDialog();
        assertTrue(karta instanceof Okno && karta.isShowing());
        // The title is the row text, the labels come from etykiety, the values come from the car's
        // dane entry, and Germany leads to flaga_germany.
        assertEquals("Porsche Carrera GT", Okno.co.getText().toString());
        assertEquals("Country", Okno.tv1.getText().toString());
        assertEquals("Germany", Okno.wyniki.getText().toString());
        assertEquals("Weight", Okno.tv7.getText().toString());
        assertEquals("1380 kg", Okno.tv77.getText().toString());
        assertEquals(R.drawable.flaga_germany, shadowOf(Okno.flaga.getDrawable()).getCreatedFromResId());

        // Tapping a label leaves the card open, while tapping the first value closes it.
        Okno.tv2.performClick();
        assertTrue(karta.isShowing());
        Okno.wyniki.performClick();
        assertFalse(karta.isShowing());
    }

    @Test
    public void infoButtonOpensTheHowToTextThatBackCloses() {
        activity.info.performClick();
        Dialog okno2 = ShadowDialog.getLatestDialog();
        assertTrue(okno2 instanceof Okno2 && okno2.isShowing());
        assertEquals(activity.getString(R.string.info_tytul), Okno2.co.getText().toString());
        assertEquals(activity.getString(R.string.info_tekst), Okno2.wyniki.getText().toString());
        okno2.onBackPressed();
        assertFalse(okno2.isShowing());
    }

    @Test
    public void instructionsButtonShowsThePictureThatATapCloses() {
        activity.instrukcja.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof Instrukcja_Dialog && dialog.isShowing());
        ImageView obraz = dialog.findViewById(R.id.instrukcja);
        assertEquals(R.drawable.instrukcja, shadowOf(obraz.getDrawable()).getCreatedFromResId());
        obraz.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void bannerShowsOnLoadAndTheRewardOfferHidesIt() {
        assertEquals(View.VISIBLE, SportCarsSoundsActivity.adlayout.getVisibility());
        assertEquals(View.VISIBLE, SportCarsSoundsActivity.adView_admob.getVisibility());

        activity.reward.performClick();
        Dialog oferta = ShadowDialog.getLatestDialog();
        assertTrue(oferta instanceof Okno_reward && oferta.isShowing());
        // With the rewarded ad loaded, OK ends in onRewarded, which is the only place the flag is
        // set: the flag turns true and adlayout turns GONE.
        oferta.findViewById(R.id.OkButton).performClick();
        assertFalse(oferta.isShowing());
        assertTrue(SportCarsSoundsActivity.reklama_air);
        assertEquals(View.GONE, SportCarsSoundsActivity.adlayout.getVisibility());

        // A second main screen, built while the flag is still true, has its banner hidden from the
        // start.
        Robolectric.buildActivity(SportCarsSoundsActivity.class).setup();
        assertEquals("a rewarded user gets no banner", View.GONE, SportCarsSoundsActivity.adlayout.getVisibility());
    }

    @Test
    public void rewardOfferWithNoLoadedVideoClosesWithoutRewardAndNoCloses() {
        // A rewarded ad that was never loaded makes OK close the offer without any reward.
        SportCarsSoundsActivity.mAd = MobileAds.getRewardedVideoAdInstance(activity);
        activity.reward.performClick();
        Dialog oferta = ShadowDialog.getLatestDialog();
        oferta.findViewById(R.id.OkButton).performClick();
        assertFalse(oferta.isShowing());
        assertFalse(SportCarsSoundsActivity.reklama_air);

        // The offer can be opened again and dismissed with No as well.
        activity.reward.performClick();
        oferta = ShadowDialog.getLatestDialog();
        oferta.findViewById(R.id.NoButton).performClick();
        assertFalse(oferta.isShowing());
    }

    @Test
    public void mainScreenReportsItsViewWithTheApplicationsOneTracker() {
        AnalyticsApplication app = (AnalyticsApplication) activity.getApplication();
        // The application hands back the same tracker on every call.
        assertSame(app.getDefaultTracker(), app.getDefaultTracker());
        // The first Tracker log line is the hit sent from onCreate, which names the screen and the
        // screenview type.
        ShadowLog.LogItem hit = ShadowLog.getLogsForTag("Tracker").get(0);
        assertTrue(hit.msg, hit.msg.contains("SportCarsSoundsActivity") && hit.msg.contains("screenview"));
    }

    DataSource zrodlo(int raw) {
        // Builds the same "apk@" plus offset string that TestAnalyticsApplication makes from a
        // file descriptor, so a player's source can be compared with a raw resource.
        return DataSource.toDataSource("apk@" + activity.getResources().openRawResourceFd(raw).getStartOffset());
    }

    /** Runs the main looper, where the players report, while the playing thread works. */
    static void czekaj(BooleanSupplier warunek) throws InterruptedException {
        // Fails with "timed out" if the condition is still false after 5 s, and checks again every
        // 5 ms after running the main looper.
        long koniec = System.currentTimeMillis() + 5000;
        while (!warunek.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < koniec);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
