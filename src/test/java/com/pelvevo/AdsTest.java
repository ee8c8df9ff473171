/*
 * Checks interstitial rotation, the interstitial configuration, rewarded videos and Tapjoy coins.
 * It counts shows on the ad objects the activity made and reads the coins from preferences.
 * requests turns a run of ad requests into a string of slot indexes, with "v" where no
 * interstitial showed.
 */
package com.pelvevo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.InterstitialAd;
import com.tapjoy.TJPlacement;
import com.tapjoy.Tapjoy;
import com.unity3d.ads.android.UnityAds;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AdsTest extends AppTest {
    // the slots shown for each request, "v" for a video instead
    private String requests(int count) {
        List<InterstitialAd> made = InterstitialAd.made;
        // Only the four most recently made ads are watched; these are the slots of the latest
        // controller.
        List<InterstitialAd> slots = made.subList(made.size() - 4, made.size());
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < count; i++) {
            int[] before = new int[4];
            for (int s = 0; s < 4; s++) {
                before[s] = slots.get(s).shows;
            }
            activity.showInterstitialIfReady();
            idle(10);
            String slot = "v";
            for (int s = 0; s < 4; s++) {
                // If several slots grew, the highest index wins.
                if (slots.get(s).shows > before[s]) {
                    slot = String.valueOf(s);
                }
            }
            shown.append(slot);
        }
        return shown.toString();
    }

    private void configure(String config) {
        // A new controller replaces the activity's, so its count toward the video restarts; each
        // expected string below has "v" third.
        activity.interstitialAds = new InterstitialAdsController(activity);
        activity.interstitialAds.parseConfig(config);
        idle(10);
    }

    @Test
    public void interstitialsRotateAndEveryThirdRequestPlaysAVideo() throws Exception {
        start();
        // Slots 0 to 3 show in turn, with a video every third request; the two videos add 100
        // coins each, 200 in all.
        assertEquals("01v23v0", requests(7));
        idle(10);
        assertEquals(200, coins());
    }

    @Test
    public void interstitialConfigOrdersFallsBackAndDisablesSlots() throws Exception {
        start();
        configure("fallback;1;2;3;4");
        // Fallback keeps showing slot 0 whenever it can.
        assertEquals("00v0", requests(4));
        configure("sequence;1;0;2;3");
        // Slot 1, set to 0, is skipped; the others come in the order 0, 2, 3.
        assertEquals("02v30", requests(5));
        configure("sequence;4;3;2;1");
        // The last slot made is marked not loaded, so the request lands on slot 2.
        InterstitialAd.made.get(InterstitialAd.made.size() - 1).loaded = false;
        assertEquals("2", requests(1));
    }

    @Test
    public void watchedVideosEarnCoinsOnEachNetwork() throws Exception {
        UnityAds.skip = false;
        start();
        assertTrue(state().adColonyAvailable);
        // Each watched video adds 100 coins; with AdColony unavailable, the next network in line
        // pays too.
        VideoAdsController.showVideoAd(false);
        idle(10);
        assertEquals(100, coins());
        state().adColonyAvailable = false;
        VideoAdsController.showVideoAd(false);
        idle(10);
        assertEquals(200, coins());
        UnityAds.show();
        idle(10);
        assertEquals(300, coins());
        // A skipped Unity video pays nothing.
        UnityAds.skip = true;
        UnityAds.show();
        UnityAds.skip = false;
        idle(10);
        assertEquals(300, coins());
        assertEquals("Coins: 300", state().coinsDisplay.b());
    }

    @Test
    public void tapjoyPlacementShowsContentAndSpendsTheBalanceIntoCoins() throws Exception {
        start();
        TJPlacement placement = activity.placement;
        assertNotNull(placement);
        org.a.c.e.b_2 freeCoins = state().menuScene.touchAreas.get(1);
        tap(freeCoins);
        idle(10);
        // With no content available, tapping free coins shows the no-ads toast.
        assertEquals("I'm sorry. There are no ads at this moment", ShadowToast.getTextOfLatestToast());
        prefs("play_games").edit().putInt("coinsCollectedGP", 120).commit();
        Tapjoy.balance = 40;
        placement.contentAvailable = true;
        ShadowToast.reset();
        tap(freeCoins);
        // The balance of 40 is not yet in the coins at 3300 ms but is there by 3500 ms, and the
        // Tapjoy balance is spent down to 0.
        idle(3300);
        assertEquals(120, coins());
        idle(200);
        assertEquals(160, coins());
        assertEquals(0, Tapjoy.balance);
        assertEquals(0, ShadowToast.shownToastCount());
    }
}
