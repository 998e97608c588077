/*
 * Holds one mutable integer, fid; the three-argument constructor uses 0 in place of fid whenever
 * bit 0 of mask is set, which is how the no-argument constructor gets 0.
 */
package app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FavouriteData {
    private int fid;

    public FavouriteData() {
        this(0, 1, null);
    }

    public FavouriteData(int fid) {
        this.fid = fid;
    }

    public FavouriteData(int fid, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : fid);
    }

    public final int getFid() {
        return this.fid;
    }

    public final void setFid(int fid) {
        this.fid = fid;
    }
}
