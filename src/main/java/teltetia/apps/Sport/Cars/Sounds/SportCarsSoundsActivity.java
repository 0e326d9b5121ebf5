/*
 * Shows the car list and routes what the user does. A tap starts or stops a car's engine sound
 * through an Odmierzacz thread, whose static flags and players graj sets and zatrzymaj clears and
 * releases. A long tap fills the static views of an Okno card from parallel string arrays, and
 * three buttons open the info, instruction and reward popups. onCreate must run first, because it
 * creates the static ad objects and banner views that onBackPressed and onRewarded use later. Back
 * stops the sound, then either shows the exit ad, whose close finishes the activity, or finishes
 * at once.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * Main screen: the list of cars. A tap plays the car's engine, a long tap opens its card. The
 * static fields are read by the popups and the ad listener.
 */
public class SportCarsSoundsActivity extends Activity implements android.view.View.OnClickListener,
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, RewardedVideoAdListener {

    static int rozmiar = 16;
    /**
     * Each onCreate replaces it, so it belongs to the newest main screen, and its onAdClosed
     * finishes that activity.
     */
    static InterstitialAd mInterstitial;
    static RewardedVideoAd mAd;
    /**
     * In this file only onRewarded sets it, always to true. Being static, it outlasts the
     * activity, so a screen created later still sees the reward.
     */
    static boolean reklama_air = false;
    /**
     * Each onCreate overwrites these, so onRewarded hides the banner of the most recently created
     * screen.
     */
    static LinearLayout adlayout;
    static AdView adView_admob;
    ListView lista;
    Button info, instrukcja, reward;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
        // Set on the class before any card is built, so it is in place for every Okno.
        Okno.myTypeface = Typeface.SERIF;

        lista = findViewById(R.id.lista);
        // A row's position also indexes the dane array in onItemLongClick and is the number passed
        // to graj, so samochody and dane must keep the same order.
        lista.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.samochody)));
        lista.setOnItemClickListener(this);
        lista.setOnItemLongClickListener(this);

        info = findViewById(R.id.info);
        info.setOnClickListener(this);
        instrukcja = findViewById(R.id.instrukcja);
        instrukcja.setOnClickListener(this);
        reward = findViewById(R.id.reward);
        reward.setOnClickListener(this);

        // The banner's listener reads both views, so they are set before the ad loads.
        adlayout = findViewById(R.id.adlayout);
        adView_admob = findViewById(R.id.adView_admob);
        adView_admob.setAdListener(new ToastAdListener(this));
        adView_admob.loadAd(new AdRequest.Builder().build());

        mInterstitial = new InterstitialAd(this);
        mInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                finish();
            }
        });
        mInterstitial.loadAd(new AdRequest.Builder().build());

        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        mAd.loadAd(new AdRequest.Builder().build());

        Tracker mTracker = ((AnalyticsApplication) getApplication()).getDefaultTracker();
        mTracker.setScreenName("SportCarsSoundsActivity");
        mTracker.send(new HitBuilders.ScreenViewBuilder().build());
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap while anything plays only stops it and never switches cars: tapping car 5 while
        // car 13 plays leaves silence until a second tap.
        if (Odmierzacz.playing) zatrzymaj();
        else graj(position);
    }

    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        Okno okno = new Okno(this);
        // Each dane entry holds one car's values split on semicolons and needs at least seven of
        // them; the first is the country, which is reused for the flag.
        String[] dane = getResources().getStringArray(R.array.dane)[position].split(";");
        String[] etykiety = getResources().getStringArray(R.array.etykiety);
        // The two arrays pair up by index, so label i sits with value i, and Okno.wyniki gets the
        // first value, the country.
        TextView[] nazwy = { Okno.tv1, Okno.tv2, Okno.tv3, Okno.tv4, Okno.tv5, Okno.tv6, Okno.tv7 };
        TextView[] wartosci = { Okno.wyniki, Okno.tv22, Okno.tv33, Okno.tv44, Okno.tv55, Okno.tv66, Okno.tv77 };
        for (int i = 0; i < nazwy.length; i++) {
            nazwy[i].setText(etykiety[i]);
            wartosci[i].setText(dane[i]);
        }
        Okno.co.setText((String) parent.getItemAtPosition(position));
        // The flag drawable is named from the lowercased country, so "Germany" resolves to
        // flaga_germany.
        Okno.flaga.setImageResource(getResources().getIdentifier("flaga_" + dane[0].toLowerCase(), "drawable", getPackageName()));
        okno.show();
        // Returning true consumes the long press, so the tap handler does not also start a sound.
        return true;
    }

    public void onClick(View v) {
        // Each check compares v with one button, so at most one popup opens per click.
        if (v == info) {
            Okno2 okno2 = new Okno2(this);
            Okno2.co.setText(R.string.info_tytul);
            Okno2.wyniki.setText(R.string.info_tekst);
            okno2.show();
        }
        if (v == instrukcja) new Instrukcja_Dialog(this).show();
        if (v == reward) new Okno_reward(this).show();
    }

    void graj(int ktory) {
        // Both flags are set before the thread starts, so a tap that comes at once already sees
        // playing and stops, instead of starting a second thread.
        Odmierzacz.start = true;
        Odmierzacz.playing = true;
        new Odmierzacz(this, ktory).start();
    }

    /**
     * Ends the playing thread and releases the three shared players.
     */
    void zatrzymaj() {
        Odmierzacz.start = false;
        Odmierzacz.playing = false;
        // Only mp_engine1 is checked for null; whenever it is set, the two idle players are
        // released along with it.
        if (Odmierzacz.mp_engine1 != null) {
            Odmierzacz.mp_engine1.release();
            Odmierzacz.mp_engine_luz1.release();
            Odmierzacz.mp_engine_luz2.release();
        }
    }

    @Override
    public void onBackPressed() {
        // The sound stops before either branch, so it never outlives the screen, even while the
        // exit ad is up.
        zatrzymaj();
        // With the interstitial ready, finishing waits for its onAdClosed; otherwise the activity
        // closes now.
        if (mInterstitial.isLoaded()) new Okno_ad(this).show();
        else finish();
    }

    public void onRewardedVideoAdLoaded() {
    }

    public void onRewarded(RewardItem item) {
        // The static flag carries the reward past this activity, and hiding adlayout drops the
        // banner on the current screen at once.
        reklama_air = true;
        adlayout.setVisibility(View.GONE);
    }
}
