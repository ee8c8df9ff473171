// Stand-in for Google Play services' interstitial ad: no network; loads and closes at once.
package com.google.android.gms.ads;
import android.content.Context;
import android.os.*;
import java.util.*;
public class InterstitialAd {
    public static final List<InterstitialAd> made = new ArrayList<>();
    public int shows;
    public boolean loaded;
    private AdListener listener;
    public InterstitialAd(Context c) { made.add(this); }
    public void setAdUnitId(String id) {}
    public void setAdListener(AdListener l) { listener = l; }
    /**
     * Loaded on the next looper turn with no onAdLoaded call, unlike the public class.
     */
    public void loadAd(AdRequest r) { new Handler(Looper.getMainLooper()).post(() -> loaded = true); }
    public boolean isLoaded() { return loaded; }
    public void show() {
        if (!loaded) return;
        loaded = false; shows++;
        AdListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(l::onAdClosed);
    }
}
