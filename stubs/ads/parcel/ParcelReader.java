package parcel;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/** Stand-in (stubs/ads): reads what {@link ParcelWriter} writes. */
public final class ParcelReader {
    private ParcelReader() {
    }

    public static int readHeader(Parcel in) {
        return in.readInt();
    }

    public static int fieldId(int header) {
        return header & 0xFFFF;
    }

    public static int readSize(Parcel in, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    /** Reads an object's header; returns where the object ends. */
    public static int beginObject(Parcel in) {
        // Unlike SafeParcelReader, neither the object header's id nor the end's bound is checked.
        int header = readHeader(in);
        int size = readSize(in, header);
        return in.dataPosition() + size;
    }

    public static void skip(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static String readString(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        String value = in.readString();
        in.setDataPosition(start + size);
        return value;
    }

    public static <T extends Parcelable> T readParcelable(Parcel in, int header, Parcelable.Creator<T> creator) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        T value = creator.createFromParcel(in);
        in.setDataPosition(start + size);
        return value;
    }

    public static IBinder readBinder(Parcel in, int header) {
        int size = readSize(in, header);
        int start = in.dataPosition();
        IBinder value = in.readStrongBinder();
        in.setDataPosition(start + size);
        return value;
    }

    public static boolean readBoolean(Parcel in, int header) {
        // The size is not checked, where SafeParcelReader throws unless it is 4.
        readSize(in, header);
        return in.readInt() != 0;
    }
}
