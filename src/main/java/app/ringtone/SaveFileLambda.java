package app.ringtone;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import callbacks.LambdaCallback;

import continuations.Resumable;

import core.Done;

import holders.UiTask;

import java.io.File;
import java.io.FileOutputStream;

import network.CertificateBytes;

import responses.ResponseHolder;

import suspending.SuspendingLambda;

/**
 * A suspending block that writes the response body to file and then posts a UI task to the
 * activity.
 */
public final class SaveFileLambda extends SuspendingLambda implements LambdaCallback {
    public final ResponseHolder response;
    public final File file;
    public final RingToneActivity activity;

    public SaveFileLambda(ResponseHolder responseHolder, File file, RingToneActivity ringToneActivity, Resumable resumable) {
        super(2, resumable);
        this.response = responseHolder;
        this.file = file;
        this.activity = ringToneActivity;
    }

    @Override // suspending.SuspendingLambda
    public final Resumable create(Object obj, Resumable resumable) {
        return new SaveFileLambda(this.response, this.file, this.activity, resumable);
    }

    @Override // callbacks.LambdaCallback
    public final Object invoke(Object obj, Object obj2) {
        // Builds a new instance for each call and runs it straight away with Done.INSTANCE as the
        // resume value.
        return ((SaveFileLambda) create(obj, (Resumable) obj2)).invokeSuspend(Done.INSTANCE);
    }

    @Override // suspending.SuspendingLambda
    public final Object invokeSuspend(Object obj) {
        try {
            // With a null body, nothing is written and no UI task is posted, but Done.INSTANCE is
            // still returned.
            if (this.response.body != null) {
                FileOutputStream fileOutputStream = new FileOutputStream(this.file);
                CertificateBytes certificateBytes = (CertificateBytes) this.response.body;
                fileOutputStream.write(certificateBytes != null ? certificateBytes.bytes() : null);
                fileOutputStream.close();
                RingToneActivity ringToneActivity = this.activity;
                // The UI task is posted only after the stream is closed, so the file is fully
                // written when the task runs.
                ringToneActivity.runOnUiThread(new UiTask(ringToneActivity, 9, this.file));
            }
            return Done.INSTANCE;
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
