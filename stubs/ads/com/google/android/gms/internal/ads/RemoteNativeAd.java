package com.google.android.gms.internal.ads;

import android.graphics.drawable.Drawable;

/** Stand-in (stubs/ads): a native ad's assets as its loader delivers them; a missing asset is null. */
public final class RemoteNativeAd {
    public final String headline;
    public final String body;
    public final String callToAction;
    public final Drawable icon;
    public final Drawable mediaContent;
    public final String price;
    public final String store;
    public final Double starRating;
    public final String advertiser;

    public RemoteNativeAd(String headline, String body, String callToAction, Drawable icon, Drawable mediaContent,
            String price, String store, Double starRating, String advertiser) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.icon = icon;
        this.mediaContent = mediaContent;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
        this.advertiser = advertiser;
    }
}
