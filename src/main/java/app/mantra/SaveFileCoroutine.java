/*
 * A coroutine body that writes a downloaded Retrofit response to a file and then posts a UI task
 * with that file back to the mantra player activity. DownloadCallback launches it on the IO
 * dispatcher. create builds a fresh copy bound to the given continuation, and invoke runs that
 * copy's body once with Unit.
 */
package app.mantra;

import android.app.Activity;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import compat.UiTask;

import okhttp3.ResponseBody;

import java.io.File;
import java.io.FileOutputStream;

import retrofit2.Response;

public final class SaveFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MantraPlayActivity activity;
    public final File file;
    public final Response response;

    public SaveFileCoroutine(Response response, File file, MantraPlayActivity mantraPlayActivity, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.file = file;
        this.activity = mantraPlayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFileCoroutine(this.response, this.file, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // The copy's body has no suspension points, so it finishes within this call.
        SaveFileCoroutine saveFileCoroutine = (SaveFileCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        saveFileCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // throwOnFailure rethrows if the coroutine was resumed with a failure result.
            ResultKt.throwOnFailure(obj);
            Response response = this.response;
            // With a null body nothing is written and no UI task is posted, but the coroutine
            // still completes normally.
            if (response.body() != null) {
                File file = this.file;
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    ResponseBody responseBody = (ResponseBody) response.body();
                    // bytes() reads the whole body into memory before the single write.
                    fileOutputStream.write(responseBody != null ? responseBody.bytes() : null);
                } finally {
                    // The stream is closed even when reading or writing throws.
                    fileOutputStream.close();
                }
                Activity activity = this.activity;
                // runOnUiThread is needed because this code runs on an IO thread; UiTask with code
                // 8 receives the activity and the saved file.
                activity.runOnUiThread(new UiTask(activity, 8, file));
            }
            return Unit.INSTANCE;
        } catch (Throwable th) {
            // Any failure goes out unwrapped as the coroutine's exception.
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
