// Stand-in for AdColony: no network; the zone is always ready and videos reward.
package com.jirbo.adcolony;
import android.app.Activity;
import android.os.*;
public class f {
    private static n reward;
    private static h availability;
    public static void a(Activity a, String clientOptions, String appId, String zoneId) {
        // Always reports ready without fetching, unlike AdColony, which first downloads ads.
        new Handler(Looper.getMainLooper()).post(() -> { if (availability != null) availability.a(true); });
    }
    public static void a(n l) { reward = l; }
    public static void a(h l) { availability = l; }
    public static void c() {}
    public static void a(Activity a) {}
    public static void b() {
        n l = reward;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.a(new o(true)));
    }
}
