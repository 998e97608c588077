package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Stand-in (stubs/ads): writes the SDK's "safe parcels": each field is an int header (id in the low 16 bits,
 * size in the high 16, or 0xFFFF and the size in the next int) and then its data. A null field is left out.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static void writeHeader(Parcel out, int id, int size) {
        if (size >= 0xFFFF) {
            out.writeInt(id | 0xFFFF0000);
            out.writeInt(size);
        } else {
            out.writeInt(id | (size << 16));
        }
    }

    /** Opens a field whose size is written by {@link #endObject}; returns where its data starts. */
    public static int beginObject(Parcel out, int id) {
        out.writeInt(id | 0xFFFF0000);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void endObject(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value != null) {
            int start = beginObject(out, id);
            out.writeString(value);
            endObject(out, start);
        }
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = beginObject(out, id);
            value.writeToParcel(out, flags);
            endObject(out, start);
        }
    }

    public static void writeBinder(Parcel out, int id, IBinder value) {
        if (value != null) {
            int start = beginObject(out, id);
            out.writeStrongBinder(value);
            endObject(out, start);
        }
    }
}
