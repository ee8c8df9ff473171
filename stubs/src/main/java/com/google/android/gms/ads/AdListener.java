// Stand-in for Google Play services' ad listener: empty callbacks.
package com.google.android.gms.ads;
/**
 * Only two callbacks here; the public class also has onAdLoaded and onAdOpened.
 */
public abstract class AdListener {
    public void onAdClosed() {}
    public void onAdFailedToLoad(int errorCode) {}
}
