/*
 * Picks one video network per call, in a fixed order: AdColony when GameState's adColonyAvailable
 * flag is set, then Vungle if it reports a playable ad, then Unity Ads if it can show. When none
 * is ready, or the player is in a game, the call does nothing.
 */
package com.pelvevo;

import com.jirbo.adcolony.f;
import com.pelvevo.game.GameState;
import com.unity3d.ads.android.UnityAds;
import com.vungle.publisher.VunglePub;

/**
 * Plays a rewarded video through the first network with one ready; the activity's listeners credit it.
 */
public final class VideoAdsController {
    // Like interstitials, videos are shown only out of the game.
    public static void showVideoAd(boolean isInGame) {
        if (!isInGame) {
            if (GameState.getInstance().adColonyAvailable) {
                f.b();
            } else if (VunglePub.getInstance().isAdPlayable()) {
                VunglePub.getInstance().playAd();
            } else if (UnityAds.canShow()) {
                UnityAds.show();
            }
        }
    }
}
