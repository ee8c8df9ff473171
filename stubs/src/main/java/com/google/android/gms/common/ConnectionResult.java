// Stand-in for Google Play services' connection result.
package com.google.android.gms.common;
import android.app.*;
import android.content.IntentSender;
public class ConnectionResult {
    private final int code;
    private final PendingIntent resolution;
    public ConnectionResult(int errorCode, PendingIntent r) { code = errorCode; resolution = r; }
    /**
     * Ignores the error code here; the public class also needs a nonzero code.
     */
    public boolean hasResolution() { return resolution != null; }
    public void startResolutionForResult(Activity a, int requestCode) throws IntentSender.SendIntentException {
        a.startIntentSenderForResult(resolution.getIntentSender(), requestCode, null, 0, 0, 0);
    }
    @Override public String toString() { return "ConnectionResult{errorCode=" + code + "}"; }
}
