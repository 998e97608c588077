package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import holders.UiTask;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

/**
 * A suspending block that writes the response body to file and then posts a UI task to the
 * activity.
 */
public final class SaveFileLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final File file;
    public final RingToneActivity activity;

    public SaveFileLambda(Response response, File file, RingToneActivity activity, Continuation continuation) {
        super(2, continuation);
        this.response = response;
        this.file = file;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new SaveFileLambda(this.response, this.file, this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new instance for each call and runs it straight away with Unit.INSTANCE as the
        // resume value.
        return ((SaveFileLambda) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // With a null body, nothing is written and no UI task is posted, but Unit.INSTANCE is
            // still returned.
            if (this.response.body() != null) {
                FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                try {
                    ResponseBody body = (ResponseBody) this.response.body();
                    fileOutputStream.write(body != null ? body.bytes() : null);
                } finally {
                    fileOutputStream.close();
                }
                RingToneActivity ringToneActivity = this.activity;
                // The UI task is posted only after the stream is closed, so the file is fully
                // written when the task runs.
                ringToneActivity.runOnUiThread(new UiTask(ringToneActivity, 9, this.file));
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable is rethrown unchanged, including checked IOException.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them on the overridden method.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
