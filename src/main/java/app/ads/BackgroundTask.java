/*
 * Runs one of three background jobs, chosen by the constructor that built it. The jobs are:
 * blurring an overlay's stored bitmap and posting the result to the main thread, reading whether
 * the advertising ID is fake and storing that flag, or configuring the CSI reporter from a De.
 * Each constructor fixes kind and payload together, and perform() casts payload according to kind,
 * so the two always have to match.
 */
package app.ads;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.google.android.gms.internal.ads.De;
import com.google.android.gms.internal.ads.Ne;
import com.google.android.gms.internal.ads.Oe;
import com.google.android.gms.internal.ads.Pc;

import core.OverlayOptions;
import core.ServiceRegistry;

import errors.PlayServicesException;

import identifier.AdIdClient;

import java.io.IOException;
import java.util.Map;

import tasks.DispatchTask;

import util.BackgroundWork;
import util.MainThread;

public final class BackgroundTask extends BackgroundWork {

    public BackgroundTask(AdOverlay adManagerBuilder) {
        this.kind = 0;
        this.payload = adManagerBuilder;
    }
    /**
     * 0 means an AdOverlay payload, 1 a Context and 2 a De; perform() treats any value other than
     * 0 and 1 as the De case.
     */
    public final int kind;
    public final Object payload;
    public BackgroundTask(Context context) {
        this.kind = 1;
        this.payload = context;
    }

    public BackgroundTask(De adExtensionMetaData) {
        this.kind = 2;
        this.payload = adExtensionMetaData;
    }


    @Override
    public final void perform() {
        boolean z;
        BitmapDrawable bitmapDrawable;
        switch (this.kind) {
            case 0:
                AdOverlay overlay = (AdOverlay) this.payload;
                // The bitmap is looked up by the overlay's bitmapKey; when none is stored, nothing
                // is posted and the overlay receives no drawable.
                Bitmap bitmap = (Bitmap) ((Map) ServiceRegistry.INSTANCE.bitmapStore.bitmaps).get(overlay.overlayInfo.options.bitmapKey);
                if (bitmap != null) {
                    OverlayOptions options = overlay.overlayInfo.options;
                    float radius = options.blurRadius;
                    // ScriptIntrinsicBlur accepts radii above 0 and up to 25, so a radius of 0 or
                    // 30, or blur being off, yields a drawable of the unblurred bitmap instead.
                    if (!options.blurEnabled || radius <= 0.0f || radius > 25.0f) {
                        bitmapDrawable = new BitmapDrawable(overlay.context.getResources(), bitmap);
                    } else {
                        try {
                            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false);
                            Bitmap bitmapCopy = Bitmap.createBitmap(createScaledBitmap);
                            RenderScript renderScript = RenderScript.create(overlay.context);
                            ScriptIntrinsicBlur create = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
                            // The blur reads from the scaled bitmap and writes into a second
                            // allocation backed by bitmapCopy; copyTo then moves the blurred
                            // pixels into bitmapCopy.
                            Allocation createFromBitmap = Allocation.createFromBitmap(renderScript, createScaledBitmap);
                            Allocation createFromBitmap2 = Allocation.createFromBitmap(renderScript, bitmapCopy);
                            create.setRadius(radius);
                            create.setInput(createFromBitmap);
                            create.forEach(createFromBitmap2);
                            createFromBitmap2.copyTo(bitmapCopy);
                            renderScript.destroy();
                            bitmapDrawable = new BitmapDrawable(overlay.context.getResources(), bitmapCopy);

                        } catch (RuntimeException e) {
                            bitmapDrawable = new BitmapDrawable(overlay.context.getResources(), bitmap);
                        }
                    }

                    // The drawable is handed to the main thread because views may only be touched
                    // there.
                    MainThread.HANDLER.post(new DispatchTask(this, bitmapDrawable, 13));
                    return;
                }
                return;
            case 1:
                try {
                    // Each of the three failures below counts as not fake, so the flags are still
                    // written afterwards.
                    z = AdIdClient.isAdIdFake((Context) this.payload);
                } catch (IOException e) {
                    Oe.e("Fail to get isAdIdFakeForDebugLogging", e);
                    z = false;
                } catch (IllegalStateException e) {
                    Oe.e("Fail to get isAdIdFakeForDebugLogging", e);
                    z = false;
                } catch (PlayServicesException e) {
                    Oe.e("Fail to get isAdIdFakeForDebugLogging", e);
                    z = false;
                }
                Object obj = Ne.b;
                // Both values are set under the Ne.b lock, so code holding that lock sees c and d
                // change together.
                synchronized (obj) {
                    Ne.c = true;
                    Ne.d = z;
                }
                Oe.g("Update ad debug logging enablement as " + z);
                return;
            default:
                Pc pc = new Pc(((De) this.payload).e, ((De) this.payload).f.n);
                // Configuration runs while holding the De's lock a; an IllegalArgumentException is
                // passed to Oe.h and the task still ends normally.
                synchronized (((De) this.payload).a) {
                    try {
                        ServiceRegistry.INSTANCE.csiReporter.configure(((De) this.payload).h, pc);
                    } catch (IllegalArgumentException e) {
                        Oe.h("Cannot config CSI reporter.", e);
                    }
                }
                return;
        }
    }

}
