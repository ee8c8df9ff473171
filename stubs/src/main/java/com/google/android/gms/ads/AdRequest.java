// Stand-in for Google Play services' ad request: only keeps its keywords.
package com.google.android.gms.ads;
import java.util.*;
public class AdRequest {
    final List<String> keywords = new ArrayList<>();
    public static final class Builder {
        private final AdRequest r = new AdRequest();
        public Builder addKeyword(String k) { r.keywords.add(k); return this; }
        public AdRequest build() { return r; }
    }
}
