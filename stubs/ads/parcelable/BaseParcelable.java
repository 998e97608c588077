package parcelable;

import android.os.Parcelable;

/** Stand-in (stubs/ads): the base of the SDK's safe parcels. */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
