// Stand-in for Google Analytics' hit builders: only the screen view.
package com.google.android.gms.analytics;
import java.util.*;
public class HitBuilders {
    public static class ScreenViewBuilder {
        public Map<String, String> build() { Map<String, String> m = new HashMap<>(); m.put("&t", "screenview"); return m; }
    }
}
