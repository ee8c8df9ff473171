// Stand-in for Google Analytics' tracker: sends nothing; keeps the hits.
package com.google.android.gms.analytics;
import java.util.*;
public class Tracker {
    public final List<Map<String, String>> hits = new ArrayList<>();
    private String screen;
    /**
     * Both switches are ignored here; the public Tracker applies them.
     */
    public void enableAdvertisingIdCollection(boolean b) {}
    public void enableAutoActivityTracking(boolean b) {}
    public void setScreenName(String s) { screen = s; }
    public void send(Map<String, String> hit) {
        Map<String, String> m = new HashMap<>(hit);
        m.put("&cd", screen);
        hits.add(m);
    }
}
