// Stand-in for Unity Ads: no network; fetches at once, videos end at once.
package com.unity3d.ads.android;
import android.app.Activity;
import android.os.*;
public class UnityAds {
    public static boolean skip;
    private static boolean fetched;
    private static IUnityAdsListener listener;
    public static void init(Activity a, String gameId, IUnityAdsListener l) {
        listener = l;
        new Handler(Looper.getMainLooper()).post(() -> { fetched = true; l.onFetchCompleted(); });
    }
    public static void changeActivity(Activity a) {}
    public static boolean canShow() { return fetched; }
    public static void show() {
        IUnityAdsListener l = listener;
        boolean s = skip;
        // All callbacks run on one looper turn; a public video takes its full length.
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> { l.onShow(); l.onVideoStarted(); l.onVideoCompleted("video", s); l.onHide(); });
    }
}
