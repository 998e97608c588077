package ads;

import B2.U_2;
import B2.Z_2;
import B2.z_2;

import K.i0_2;

import android.app.Activity;
import android.content.Context;

import app.ringtone.MediaDataHandler;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.ads.aw;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public final class ConsentManager {
    /**
     * Volatile, so a manager published from one thread is visible to others.
     */
    public static volatile ConsentManager instance;
    public static final MediaDataHandler companion = new MediaDataHandler(3, 0);
    public final Z_2 consentInformation;

    public ConsentManager(Context context) {
        Z_2 information = (Z_2) ((U_2) B2.c_2.h(context).l).a_4();
        Intrinsics.checkNotNullExpressionValue(information, "getConsentInformation(...)");
        this.consentInformation = information;
    }

    public final void gatherConsent(Activity activity, ConsentFlow consentFlow) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        try {
            ArrayList deviceIds = new ArrayList<>();
            Context applicationContext = activity.getApplicationContext();
            // deviceIds is always empty here, so debug depends only on aw.a0().
            boolean debug = aw.a0() || deviceIds.contains(z_2.y(applicationContext));
            D.j_2 debugSettings = new D.j_2(0);
            debugSettings.o = debug;
            debugSettings.n = 0;
            i3.b_2 requestParameters = new i3.b_2();
            requestParameters.a = false;
            requestParameters.b = null;
            requestParameters.c = debugSettings;
            Z_2 information = this.consentInformation;
            b0.e_2 successListener = new b0.e_2(activity, consentFlow);
            P.d_2 failureListener = new P.d_2(consentFlow);
            // Flag d is set while holding the lock on information.c, before the request is queued.
            synchronized (information.c) {
                information.d = true;
            }
            E0.n_2 requester = information.b;
            requester.getClass();
            ((Executor) requester.e).execute(new i0_2(requester, activity, requestParameters, successListener, failureListener, 3));
        } catch (Exception e) {
            // If an exception is thrown here, it is printed and consentFlow is never notified.
            e.printStackTrace();
        }
    }
}
