// Stand-in for a Tapjoy placement: no network; content only if a test sets it.
package com.tapjoy;
import android.content.Context;
import android.os.*;
public class TJPlacement {
    public boolean contentAvailable;
    private final TJPlacementListener l;
    public TJPlacement(Context c, String name, TJPlacementListener listener) { l = listener; }
    public boolean isContentAvailable() { return contentAvailable; }
    public void requestContent() {
        new Handler(Looper.getMainLooper()).post(() -> { l.onRequestSuccess(this); if (contentAvailable) l.onContentReady(this); });
    }
    public void showContent() {
        // Fires show, then dismiss, at once; public content stays until closed.
        new Handler(Looper.getMainLooper()).post(() -> { l.onContentShow(this); l.onContentDismiss(this); });
    }
}
