/*
 * Drives MainActivity under Robolectric and checks four behaviours: button labels and dp-based
 * size limits, which sound each engine button starts, that destroying the activity releases both
 * players, which store pages the random button opens, and how often showAds shows an ad. Each
 * Interstitial.showAd call logs one line under the tag Interstitial, which is how ads are counted.
 */
package com.elsalia.enginesoundjazz;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowMediaPlayer.State.END;

import android.content.Intent;
import android.widget.Button;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test gets its own controller and
     * activity.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private MainActivity launch() {
        return controller.setup().get();
    }

    @Test
    public void opensWithThreeLabelledButtonsOfFixedSize() {
        MainActivity activity = launch();
        float density = activity.getResources().getDisplayMetrics().density;
        int[] ids = {R.id.sound1, R.id.sound2, R.id.randomgame};
        String[] words = {"Engine 1", "Engine 2", "Random game"};
        for (int i = 0; i < 3; i++) {
            Button button = (Button) activity.findViewById(ids[i]);
            assertEquals(words[i], button.getText().toString());
            // The limits are set in dp, so at density 2 the expected limits are 500 px wide and
            // 100 px high.
            assertEquals((int) (250 * density), button.getMaxWidth());
            assertEquals((int) (50 * density), button.getMaxHeight());
        }
    }

    @Test
    public void eachSoundButtonPlaysItsOwnSound() {
        // Players report a 1000 ms duration with no preparation delay. This is set before launch
        // so the activity's players pick it up.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        MainActivity activity = launch();
        activity.findViewById(R.id.sound2).performClick();
        assertTrue(activity.carSound2.isPlaying());
        assertFalse(activity.carSound1.isPlaying());
        activity.findViewById(R.id.sound1).performClick();
        assertTrue(activity.carSound1.isPlaying());
        // Destroying the activity must end both players.
        controller.destroy();
        assertEquals(END, shadowOf(activity.carSound1).getState());
        assertEquals(END, shadowOf(activity.carSound2).getState());
    }

    @Test
    public void randomGameOpensEachOfTheFourStorePages() {
        MainActivity activity = launch();
        Set<String> opened = new HashSet<>();
        // If each click picked one of the four pages evenly, the chance of missing a page in 200
        // clicks is about 4 × 0.75^200, below 1e-24.
        for (int i = 0; i < 200; i++) {
            activity.findViewById(R.id.randomgame).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            opened.add(intent.getData().getQueryParameter("id"));
        }
        assertEquals(new HashSet<>(Arrays.asList("com.elsalia.flyinspace", "com.elsalia.get360Rekt",
                "com.elsalia.spaceorbits", "com.elsalia.adrenalineswipe")), opened);
    }

    @Test
    public void aboutOneAdCallInSevenShowsAnAd() {
        MainActivity activity = launch();
        // Drops log lines written during launch, so only showAds calls are counted.
        ShadowLog.clear();
        for (int i = 0; i < 7000; i++) {
            activity.showAds();
        }
        int shown = ShadowLog.getLogsForTag("Interstitial").size();
        // The expected count is 7000 / 7 = 1000, with a standard deviation near 29, so ±200 gives
        // about 6.8 deviations of slack.
        assertTrue("ads shown: " + shown, shown > 800 && shown < 1200);
    }
}
