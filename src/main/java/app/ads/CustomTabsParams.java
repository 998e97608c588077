/*
 * Carries the parameters for opening a custom tab across a Parcel: seven strings, an optional
 * Intent, a ConsentManager callback sent as a binder, and a flag. The two short constructors fill
 * unused fields with null and false and wrap their callback in a BinderWrapper, which the full
 * constructor unwraps again, so every path stores the callback the same way. CREATOR rebuilds
 * instances from what writeToParcel writes.
 */
package app.ads;

import parcel.ParcelWriter;

import ads.ConsentManager;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class CustomTabsParams extends parcelable.BaseParcelable {
    public static final Parcelable.Creator<CustomTabsParams> CREATOR = new creators.ParcelableCreator(25);
    public final String packageName;
    public final String title;
    public final String url;
    public final String description;
    public final String shareText;
    public final String fallbackUrl;
    public final String token;
    public final Intent intent;
    public final ConsentManager callback;
    public final boolean enabled;

    public CustomTabsParams(Intent intent, ConsentManager callback) {
        this(null, null, null, null, null, null, null, intent, new wrappers.BinderWrapper(callback), false);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Field ids 2 to 11 have to stay in step with the reader behind CREATOR; start is handed
        // back to endObject to close the object.
        int start = ParcelWriter.beginObject(out, 20293);
        ParcelWriter.writeString(out, 2, this.packageName);
        ParcelWriter.writeString(out, 3, this.title);
        ParcelWriter.writeString(out, 4, this.url);
        ParcelWriter.writeString(out, 5, this.description);
        ParcelWriter.writeString(out, 6, this.shareText);
        ParcelWriter.writeString(out, 7, this.fallbackUrl);
        ParcelWriter.writeString(out, 8, this.token);
        ParcelWriter.writeParcelable(out, 9, this.intent, flags);
        ParcelWriter.writeBinder(out, 10, new wrappers.BinderWrapper(this.callback));
        // The boolean is written by hand: a header for field 11 declaring 4 bytes, followed by 1
        // or 0 as an int.
        ParcelWriter.writeHeader(out, 11, 4);
        out.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.endObject(out, start);
    }

    public CustomTabsParams(String packageName, String title, String url, String description, String shareText, String fallbackUrl, String token, ConsentManager callback) {
        this(packageName, title, url, description, shareText, fallbackUrl, token, null, new wrappers.BinderWrapper(callback), false);
    }

    public CustomTabsParams(String packageName, String title, String url, String description, String shareText, String fallbackUrl, String token, Intent intent, IBinder callback, boolean enabled) {
        this.packageName = packageName;
        this.title = title;
        this.url = url;
        this.description = description;
        this.shareText = shareText;
        this.fallbackUrl = fallbackUrl;
        this.token = token;
        this.intent = intent;
        // The binder is turned back into the ConsentManager it wraps, so the field holds the
        // callback object rather than its binder.
        this.callback = (ConsentManager) wrappers.BinderWrapper.unwrap(wrappers.BinderWrapper.fromBinder(callback));
        this.enabled = enabled;
    }
}
