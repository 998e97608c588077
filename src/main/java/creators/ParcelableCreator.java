/*
 * Rebuilds a CustomTabsParams by walking the parcel's field headers up to the object's end
 * position. Each value goes by its field id into a local slot, and the constructor is called once
 * with everything gathered.
 */
package creators;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.CustomTabsParams;

import parcel.ParcelReader;

/** Reads back a CustomTabsParams (kind 25, the only parcelable made here) from the fields its writeToParcel writes. */
public final class ParcelableCreator implements Parcelable.Creator<CustomTabsParams> {
    public ParcelableCreator(int kind) {
    }

    @Override
    public CustomTabsParams createFromParcel(Parcel in) {
        // Sized 9 so that string field ids 2 to 8 index it directly; slots 0 and 1 are never
        // filled, and absent fields stay null.
        String[] strings = new String[9];
        Intent intent = null;
        IBinder callback = null;
        boolean enabled = false;
        int end = ParcelReader.beginObject(in);
        while (in.dataPosition() < end) {
            int header = ParcelReader.readHeader(in);
            int id = ParcelReader.fieldId(header);
            if (id >= 2 && id <= 8) {
                strings[id] = ParcelReader.readString(in, header);
            } else if (id == 9) {
                intent = ParcelReader.readParcelable(in, header, Intent.CREATOR);
            } else if (id == 10) {
                callback = ParcelReader.readBinder(in, header);
            } else if (id == 11) {
                enabled = ParcelReader.readBoolean(in, header);
            } else {
                // Unknown ids are skipped, so a parcel with extra fields still reads, and missing
                // fields keep their defaults of null or false.
                ParcelReader.skip(in, header);
            }
        }
        return new CustomTabsParams(strings[2], strings[3], strings[4], strings[5], strings[6], strings[7], strings[8],
                intent, callback, enabled);
    }

    @Override
    public CustomTabsParams[] newArray(int size) {
        return new CustomTabsParams[size];
    }
}
