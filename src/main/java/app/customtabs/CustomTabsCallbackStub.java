/*
 * Receives Custom Tabs callback calls over Binder and turns each one into work on a CallbackProxy.
 * For each call, arguments are read from the Parcel in the order the sender wrote them, then a
 * task is posted to the proxy's handler when a callback is set. Every case casts this object to
 * CallbackProxy, so each concrete subclass has to be one. Code 7 alone is answered synchronously,
 * calling the callback on the binder thread and writing its Bundle into the reply.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import callbacks.ShowCallback;

import com.google.android.gms.internal.ads.n8;

import common.CallbackProxy;
import common.ExtraCallbackTask;
import common.UriCallbackTask;

import tasks.DispatchTask;

public abstract class CustomTabsCallbackStub extends Binder implements TabsCallback {
    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        // This code is Binder's interface-descriptor query, answered with the descriptor and
        // without an interface check.
        if (i == 1598968902) {
            reply.writeString("android.support.customtabs.ICustomTabsCallback");
            return true;
        }
        Bundle bundle = null;
        switch (i) {
            case 2: {
                // enforceInterface rejects a parcel whose token is not this descriptor before any
                // argument is read.
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int readInt = parcel.readInt();
                // A leading int of 0 means no Bundle follows, leaving bundle null.
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackProxy proxy = (CallbackProxy) this;
                // With no callback the call is dropped, but the reply still reports success.
                if (proxy.callback != null) {
                    proxy.handler.post(new ShowCallback(proxy, readInt, bundle, 2));
                }
                reply.writeNoException();
                return true;
            }
            case 3: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String readString = parcel.readString();
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackProxy proxy = (CallbackProxy) this;
                if (proxy.callback != null) {
                    proxy.handler.post(new ExtraCallbackTask(proxy, readString, bundle, 0));
                }
                reply.writeNoException();
                return true;
            }
            case 4: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackProxy proxy = (CallbackProxy) this;
                if (proxy.callback != null) {
                    proxy.handler.post(new DispatchTask(proxy, 1, bundle));
                }
                reply.writeNoException();
                return true;
            }
            case 5: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String readString2 = parcel.readString();
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackProxy proxy = (CallbackProxy) this;
                if (proxy.callback != null) {
                    proxy.handler.post(new ExtraCallbackTask(proxy, readString2, bundle, 1));
                }
                reply.writeNoException();
                return true;
            }
            case 6: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                int readInt2 = parcel.readInt();
                // Four values arrive in this order: an int, an optional Uri with its presence
                // flag, a boolean encoded as an int, and an optional Bundle.
                Uri uri = parcel.readInt() != 0 ? (Uri) Uri.CREATOR.createFromParcel(parcel) : null;
                boolean result = parcel.readInt() != 0;
                if (parcel.readInt() != 0) {
                    bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
                }
                CallbackProxy proxy = (CallbackProxy) this;
                if (proxy.callback != null) {
                    proxy.handler.post(new UriCallbackTask(proxy, readInt2, uri, result, bundle));
                }
                reply.writeNoException();
                return true;
            }
            case 7: {
                parcel.enforceInterface("android.support.customtabs.ICustomTabsCallback");
                String readString3 = parcel.readString();
                Bundle bundle2 = parcel.readInt() != 0 ? (Bundle) Bundle.CREATOR.createFromParcel(parcel) : null;
                n8 callback = ((CallbackProxy) this).callback;
                if (callback != null) {
                    // Unlike the other cases this runs on the binder thread, and whatever b()
                    // returns is cast to Bundle.
                    bundle = (Bundle) callback.b();
                }
                reply.writeNoException();
                // The reply mirrors the request format: 1 followed by the Bundle, or 0 when there
                // is none.
                if (bundle != null) {
                    reply.writeInt(1);
                    bundle.writeToParcel(reply, 1);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            default:
                // Other codes go to Binder, which handles its standard ones and otherwise returns
                // false.
                return super.onTransact(i, parcel, reply, flags);
        }
    }
}
