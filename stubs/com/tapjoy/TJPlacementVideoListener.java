package com.tapjoy;

/** Stand-in for Tapjoy's placement video listener: a shown video's start, error and completion. */
public interface TJPlacementVideoListener {

    void onVideoStart(TJPlacement placement);

    void onVideoError(TJPlacement placement, String error);

    void onVideoComplete(TJPlacement placement);
}
