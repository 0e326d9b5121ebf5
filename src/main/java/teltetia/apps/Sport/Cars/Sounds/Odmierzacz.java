/*
 * Background thread that first plays a car's engine-start clip and then keeps an idle clip looping
 * by alternating it between two MediaPlayer slots. The index ktory picks the clip pair from two
 * parallel resource arrays. play_audio loads a clip into a slot, and its prepared and completion
 * callbacks set and clear per-slot flags. The run loop polls the time left in each slot every 20
 * ms and starts the idle clip in the other slot once less than 300 ms remain, so the clips overlap
 * at the join. The arrays, players and timers are static, so every Odmierzacz instance works on
 * the same state.
 */
package teltetia.apps.Sport.Cars.Sounds;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.Log;

public class Odmierzacz extends Thread {

    /**
     * The main loop runs only while start is true. The thread exits once it is cleared.
     */
    static boolean start, status1;
    public static boolean playing;
    static MediaPlayer mp_engine1, mp_engine_luz1, mp_engine_luz2;
    /**
     * blokada[i] is true from the moment slot i is handed a clip until that clip completes, so a
     * slot is not refilled while it is busy.
     */
    static boolean[] blokada;
    /**
     * licz[i] is set by the prepared callback and cleared on completion. While it is false, the
     * remaining time for the slot is treated as 9999.
     */
    static boolean[] licz;
    /**
     * Slot 0 is shared by the start clip and the second idle player, while slot 1 holds the first
     * idle player.
     */
    static MediaPlayer[] media = new MediaPlayer[2];
    /**
     * czas is the milliseconds left in slot 0 and czas2 the milliseconds left in slot 1. Both
     * start at 1000, which is above the 300 ms threshold.
     */
    static double czas = 1000, czas2 = 1000;
    int ktory;
    SportCarsSoundsActivity mainactivity;
    double[] dlugosc;
    boolean[] gotowy;
    boolean zmiana = false;

    /**
     * dzwiek1 and dzwiek2 each hold 53 entries and are read at the same index ktory, so ktory must
     * be 0 to 52. Any other value throws inside run and ends the thread through its catch.
     */
    int[] dzwiek1 = { R.raw.engine_start, R.raw.engine_start2, R.raw.engine_start3, R.raw.engine_start4, R.raw.engine_start5, R.raw.engine_start6,
            R.raw.engine_start7, R.raw.engine_start8, R.raw.engine_start9, R.raw.engine_start10, R.raw.engine_start11, R.raw.engine_start11, R.raw.engine_start12, R.raw.engine_start13,
            R.raw.engine_start14, R.raw.engine_start15, R.raw.engine_start16, R.raw.engine_start17, R.raw.engine_start18, R.raw.engine_start19, R.raw.engine_start20,
            R.raw.engine_start21, R.raw.engine_start22, R.raw.engine_start23, R.raw.engine_start24, R.raw.engine_start25, R.raw.engine_start26, R.raw.engine_start27,
            R.raw.engine_start28, R.raw.engine_start29, R.raw.engine_start30, R.raw.engine_start31, R.raw.engine_start32, R.raw.engine_start33, R.raw.engine_start34,
            R.raw.engine_start35, R.raw.engine_start36, R.raw.engine_start37, R.raw.engine_start38, R.raw.engine_start39, R.raw.engine_start40, R.raw.engine_start41,
            R.raw.engine_start42, R.raw.engine_start43, R.raw.engine_start44, R.raw.engine_start45, R.raw.engine_start46, R.raw.engine_start47, R.raw.engine_start48,
            R.raw.engine_start49, R.raw.engine_start50, R.raw.engine_start51, R.raw.engine_start52 };

    int[] dzwiek2 = { R.raw.shelby_luz, R.raw.camaro_luz, R.raw.skyline_luz, R.raw.corvette_luz, R.raw.bmw_m3_luz, R.raw.chalenger_luz, R.raw.subaru_luz,
            R.raw.aston_luz, R.raw.audi_luz, R.raw.diablo_luz, R.raw.nissan_350z_luz, R.raw.nissan_350z_luz, R.raw.enzo_luz, R.raw.carrera_luz, R.raw.maserati_luz,
            R.raw.celica_luz, R.raw.slr_luz, R.raw.lancer_luz, R.raw.aventador_luz, R.raw.veyron_luz, R.raw.fordgt_luz, R.raw.maclaren12c_luz, R.raw.mazda_mx5_luz,
            R.raw.cla_luz, R.raw.porshe_911_luz, R.raw.ferrari_488_luz, R.raw.m5_luz, R.raw.jaguar_f_type_luz, R.raw.camaro_ss_luz, R.raw.mustang_luz,
            R.raw.ghibli_luz, R.raw.agera_luz, R.raw.viper_luz, R.raw.rs5_luz, R.raw.amg_gt_luz, R.raw.huracan_luz, R.raw.chiron_luz, R.raw.focus_luz,
            R.raw.ferrari_f12_luz, R.raw.charger_luz, R.raw.maclaren570s_luz, R.raw.porshe_991_luz, R.raw.bmw_m4_luz, R.raw.alfa_romeo_4c_luz, R.raw.murcielago_luz,
            R.raw.bmw_m8_luz, R.raw.ferrari_812_luz, R.raw.panamera_luz, R.raw.ferrari_458_luz, R.raw.bmw_750i_luz, R.raw.pontiac_gto_2005_luz, R.raw.dodge_demon_luz,
            R.raw.c450_luz };

    /**
     * initPlayer replaces the three static players with new ones each time an instance is built.
     */
    public Odmierzacz(SportCarsSoundsActivity mainactivity, int ktory) {
        this.mainactivity = mainactivity;
        this.ktory = ktory;
        initPlayer();
    }

    public void run() {

        // All shared flags and slots are reset at the start of run, because they are static and
        // may still hold values from an earlier thread.
        licz = new boolean[2];
        licz[0] = false;
        licz[1] = false;
        blokada = new boolean[2];
        blokada[0] = false;
        blokada[1] = false;
        gotowy = new boolean[2];
        gotowy[0] = false;
        gotowy[1] = false;
        media[0] = null;
        media[1] = null;
        dlugosc = new double[2];
        // 9999 serves as the "not counting" duration and keeps the remaining-time values above the
        // 300 ms threshold.
        dlugosc[0] = 9999;
        dlugosc[1] = 9999;

        try {
            // This loop resets and reloads the start clip into slot 0 every 50 ms until the
            // prepared callback marks slot 0 as counting.
            while (licz[0] == false) {
                mp_engine1.reset();

                play_audio(mp_engine1, 0, dzwiek1[ktory]);
                blokada[0] = true;
                Log.v("watkowy", "While petla " + gotowy[0]);

                Thread.sleep(50);
            }

            while (start) {
                Log.v("watkowy", "Watek dziala " + czas + ";" + czas2 + " " + blokada[0] + " " + blokada[1] + "-" + licz[0] + " " + licz[1]);

                // Slot 0 has under 300 ms left and slot 1 is free, so the idle clip is loaded into
                // slot 1 to overlap the end of slot 0.
                if (czas < 300 && blokada[1] == false) {

                    while (licz[1] == false) {
                        mp_engine_luz1.reset();
                        play_audio(mp_engine_luz1, 1, dzwiek2[ktory]);
                        blokada[1] = true;
                        Log.v("watkowy", "While petla " + gotowy[1]);
                        Thread.sleep(50);
                    }
                }

                // This is the mirror case: slot 1 is about to end and slot 0 is free, so the idle
                // clip goes back into slot 0 with the second idle player.
                if (czas2 < 300 && blokada[0] == false) {

                    while (licz[0] == false) {
                        mp_engine_luz2.reset();
                        play_audio(mp_engine_luz2, 0, dzwiek2[ktory]);
                        blokada[0] = true;
                        Log.v("watkowy", "While petla " + gotowy[0]);
                        Thread.sleep(50);
                    }

                }

                // The remaining times are refreshed after the checks, so each decision uses values
                // from the previous 20 ms tick.
                odmierzaj_czas();
                odmierzaj_czas2();

                Thread.sleep(20);

            }

        } catch (Exception e) {
            // Any exception, including an interrupt during sleep, is logged and ends the thread.
            Log.v("watkowy blad", e + " " + e.toString());

            e.printStackTrace();
        }
    }

    public void odmierzaj_czas() {

        // For example, a 4000 ms clip at position 3800 gives 200, which is below 300, so the next
        // pass starts slot 1.
        czas = (licz[0] && media[0].isPlaying()) ? dlugosc[0] - media[0].getCurrentPosition() : 9999;

    }

    public void odmierzaj_czas2() {

        czas2 = (licz[1] && media[1].isPlaying()) ? dlugosc[1] - media[1].getCurrentPosition() : 9999;

    }

    /**
     * Loads a raw resource into mp synchronously and registers it as slot kolejnosc. Exceptions
     * are logged and swallowed, so the caller's loop continues.
     */
    public void play_audio(final MediaPlayer mp, final int kolejnosc, final int id_dzwieku) {

        try {
            final AssetFileDescriptor afd = mainactivity.getResources().openRawResourceFd(id_dzwieku);
            // Raw resources live inside the APK, so the start offset and length are needed to
            // select just this clip from the shared file descriptor.
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mp.prepare();
            // The slot now points at this player, which is how odmierzaj_czas and odmierzaj_czas2
            // read its position.
            media[kolejnosc] = mp;
            gotowy[kolejnosc] = true;
            mp.setVolume(100, 100);

            // The prepared callback records the clip duration used in the remaining-time
            // calculation and then starts playback.
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mediaPlayer) {
                    dlugosc[kolejnosc] = mediaPlayer.getDuration();
                    licz[kolejnosc] = true;
                    mediaPlayer.start();
                    Log.v("watkowy", "Prepared " + kolejnosc + "," + licz[kolejnosc]);
                }
            });
            Log.v("watkowy", "GRAM!!!!!" + kolejnosc);
            // On completion the slot is freed and the player is reset, so it can take a new data
            // source on its next use.
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mp) {
                    blokada[kolejnosc] = false;
                    licz[kolejnosc] = false;
                    gotowy[kolejnosc] = false;
                    mp.reset();

                    Log.v("watkowy", "ZAKANCZAM PLAYER " + kolejnosc + " " + media[0] + " " + media[1]);

                }
            });
            // setDataSource has already consumed the descriptor, so it is closed here.
            afd.close();
        } catch (Exception e) {

            Log.v("blad playera", e + " " + e.toString());
            e.printStackTrace();
        }
    }

    static void initPlayer() {
        mp_engine1 = new MediaPlayer();
        mp_engine_luz1 = new MediaPlayer();
        mp_engine_luz2 = new MediaPlayer();

    }
}
