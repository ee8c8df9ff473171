// Stand-in for Tapjoy's placement listener.
package com.tapjoy;
public interface TJPlacementListener {
    void onRequestSuccess(TJPlacement p);
    void onRequestFailure(TJPlacement p, TJError e);
    void onPurchaseRequest(TJPlacement p, TJActionRequest r, String productId);
    void onContentShow(TJPlacement p);
    void onContentReady(TJPlacement p);
    void onContentDismiss(TJPlacement p);
    void onRewardRequest(TJPlacement p, TJActionRequest r, String itemId, int quantity);
}
