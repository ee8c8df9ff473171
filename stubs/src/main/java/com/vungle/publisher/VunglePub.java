// Stand-in for Vungle: no network; ads are playable after init and play through.
package com.vungle.publisher;
import android.content.Context;
import android.os.*;
public class VunglePub {
    private static final VunglePub instance = new VunglePub();
    private EventListener[] listeners = {};
    private boolean playable;
    public static VunglePub getInstance() { return instance; }
    public void init(Context c, String appId) {
        playable = true;
        new Handler(Looper.getMainLooper()).post(() -> { for (EventListener l : listeners) l.onAdPlayableChanged(true); });
    }
    public void setEventListeners(EventListener... ls) { listeners = ls.clone(); }
    public void onPause() {}
    public void onResume() {}
    public boolean isAdPlayable() { return playable; }
    public void playAd() {
        EventListener[] ls = listeners;
        // Each play reports a full 30000 ms view with a click at once, unlike a real ad.
        new Handler(Looper.getMainLooper()).post(() -> { for (EventListener l : ls) { l.onAdStart(); l.onVideoView(true, 30000, 30000); l.onAdEnd(true); } });
    }
}
