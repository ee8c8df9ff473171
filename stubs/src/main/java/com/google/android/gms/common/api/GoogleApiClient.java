// Stand-in for Google Play services' API client: no network; connecting always works.
package com.google.android.gms.common.api;
import android.content.Context;
import android.os.*;
import com.google.android.gms.common.ConnectionResult;
public class GoogleApiClient {
    public interface ConnectionCallbacks { void onConnected(Bundle b); void onConnectionSuspended(int cause); }
    public interface OnConnectionFailedListener { void onConnectionFailed(ConnectionResult r); }
    private ConnectionCallbacks callbacks;
    private boolean connected;
    public static final class Builder {
        private final GoogleApiClient c = new GoogleApiClient();
        public Builder(Context x) {}
        public Builder addConnectionCallbacks(ConnectionCallbacks b) { c.callbacks = b; return this; }
        /**
         * The failure listener is dropped, so it is never called, unlike the public client's.
         */
        public Builder addOnConnectionFailedListener(OnConnectionFailedListener l) { return this; }
        /**
         * Apis and scopes are ignored here.
         */
        public Builder addApi(Object o) { return this; }
        public Builder addScope(Object o) { return this; }
        public GoogleApiClient build() { return c; }
    }
    public void connect() {
        new Handler(Looper.getMainLooper()).post(() -> { connected = true; if (callbacks != null) callbacks.onConnected(null); });
    }
    public boolean isConnected() { return connected; }
}
