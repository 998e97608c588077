/*
 * Receives the result of a Retrofit download for either the mantra player (mode 0) or the ringtone
 * screen (any other mode), and casts the stored activity to the matching type. On failure it
 * cancels the call and hides the loading dialog. On success it hides the dialog, makes sure a
 * folder named after the app exists under the app's private files directory, builds a target file
 * path from the current item, and launches a coroutine on the IO dispatcher in the activity's
 * lifecycle scope to write the body there. The ringtone branch also clears
 * RingToneActivity.isLoading on both paths.
 */
package app.mantra;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import app.ringtone.SaveFileLambda;

import ads.CommonUtils;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class DownloadCallback implements Callback {
    /**
     * Must be a MantraPlayActivity when mode is 0 and a RingToneActivity otherwise; a mismatch
     * throws ClassCastException at the first cast.
     */
    public final AppCompatActivity target;
    public final int mode;

    public DownloadCallback(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // retrofit2.Callback
    public final void onFailure(Call call, Throwable t) {
        int mode = this.mode;
        AppCompatActivity owner = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                call.cancel();
                CommonUtils.dismissLoadingDialog((MantraPlayActivity) owner);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
                call.cancel();
                ((RingToneActivity) owner).isLoading = false;
                CommonUtils.dismissLoadingDialog((RingToneActivity) owner);
                return;
        }
    }

    @Override // retrofit2.Callback
    public final void onResponse(Call call, Response response) {
        int mode = this.mode;
        AppCompatActivity owner = this.target;
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The dialog is dismissed before any file work, so it closes even if building the
                // path throws below.
                CommonUtils.dismissLoadingDialog((MantraPlayActivity) owner);
                try {
                    StringBuilder sb = new StringBuilder();
                    MantraPlayActivity mantraPlayActivity = (MantraPlayActivity) owner;
                    Intrinsics.checkNotNullParameter(mantraPlayActivity, "context");
                    // The folder path is the files directory, a separator and the app_name string,
                    // so a files directory F and an app name X give F/X.
                    String folderPath = mantraPlayActivity.getFilesDir().toString() + File.separator + mantraPlayActivity.getResources().getString(R.string.app_name);
                    File file = new File(folderPath);
                    if (!file.exists()) {
                        // mkdirs also creates any missing parent folders.
                        file.mkdirs();
                    }
                    sb.append(folderPath);
                    sb.append(File.separator);
                    // The file name is the current song's name followed at once by its id, with no
                    // separator: name Om and id 12 give Om12. songPosition must be a valid index
                    // into songs, or get throws and the catch below swallows it.
                    sb.append(mantraPlayActivity.songs.get(mantraPlayActivity.songPosition).getName());
                    sb.append(mantraPlayActivity.songs.get(mantraPlayActivity.songPosition).getId());
                    File songFile = new File(sb.toString());
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope((MantraPlayActivity) owner);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // The write runs off the main thread in the activity's lifecycle scope, so it
                    // is cancelled when that lifecycle is destroyed; SaveFileCoroutine posts the
                    // follow-up back to the UI thread.
                    BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, new SaveFileCoroutine(response, songFile, mantraPlayActivity, null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                RingToneActivity ringToneActivity = (RingToneActivity) owner;
                CommonUtils.dismissLoadingDialog(ringToneActivity);
                ((RingToneActivity) owner).isLoading = false;
                try {
                    StringBuilder sb = new StringBuilder();
                    Intrinsics.checkNotNullParameter(ringToneActivity, "context");
                    String folderPath = ringToneActivity.getFilesDir().toString() + File.separator + ringToneActivity.getResources().getString(R.string.app_name);
                    File folder = new File(folderPath);
                    if (!folder.exists()) {
                        folder.mkdirs();
                    }
                    sb.append(folderPath);
                    sb.append(File.separator);
                    // Ringtone files are named only by the id of the entry at currentIndex in
                    // mediaList.
                    sb.append(ringToneActivity.mediaList.get(ringToneActivity.currentIndex).getId());
                    File toneFile = new File(sb.toString());
                    LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(ringToneActivity);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // SaveFileLambda does the write for the ringtone screen and takes the same
                    // response, file and activity.
                    BuildersKt.launch(scope, ioDispatcher, CoroutineStart.DEFAULT, new SaveFileLambda(response, toneFile, ringToneActivity, null));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
