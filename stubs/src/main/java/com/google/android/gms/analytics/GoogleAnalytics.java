// Stand-in for Google Analytics: sends nothing; records trackers, starts, stops.
package com.google.android.gms.analytics;
import android.app.Activity;
import android.content.Context;
import java.util.*;
public class GoogleAnalytics {
    private static final GoogleAnalytics instance = new GoogleAnalytics();
    public final List<Tracker> trackers = new ArrayList<>();
    public final List<Activity> started = new ArrayList<>(), stopped = new ArrayList<>();
    public static GoogleAnalytics getInstance(Context c) { return instance; }
    /**
     * The tracking id is ignored here; the public class binds the tracker to it.
     */
    public Tracker newTracker(String trackingId) { Tracker t = new Tracker(); trackers.add(t); return t; }
    public void reportActivityStart(Activity a) { started.add(a); }
    public void reportActivityStop(Activity a) { stopped.add(a); }
}
