// Stand-in for Unity Ads' listener.
package com.unity3d.ads.android;
public interface IUnityAdsListener {
    void onVideoStarted();
    void onVideoCompleted(String placement, boolean skipped);
    void onShow();
    void onHide();
    void onFetchFailed();
    void onFetchCompleted();
}
