package app.mantra;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData;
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

/**
 * Handles a download result for one of two screens: mode 0 for MantraPlayActivity and any other
 * mode for RingToneActivity. target must be of that type.
 */
public final class DownloadCallback implements Callback {
    public final AppCompatActivity target;
    public final int mode;

    public DownloadCallback(AppCompatActivity compatActivity, int i) {
        this.mode = i;
        this.target = compatActivity;
    }

    @Override // network.Callback
    public final void onFailure(Call call, Throwable th) {
        int i = this.mode;
        AppCompatActivity owner = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                // On failure the call is cancelled and the loading dialog closed; nothing is
                // saved.
                call.cancel();
                int i2 = MantraPlayActivity.DEFAULT_INDEX;
                ((MantraPlayActivity) owner).getClass();
                CommonUtils.dismissLoadingDialog((MantraPlayActivity) owner);
                return;
            default:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(th, "t");
                call.cancel();
                ((RingToneActivity) owner).isLoading = false;
                CommonUtils.dismissLoadingDialog((RingToneActivity) owner);
                return;
        }
    }

    @Override // network.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        AppCompatActivity owner = this.target;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                // The dialog closes before saving starts, so it does not wait for the write.
                CommonUtils.dismissLoadingDialog((MantraPlayActivity) owner);
                int i2 = MantraPlayActivity.DEFAULT_INDEX;
                try {
                    StringBuilder sb = new StringBuilder();
                    MantraPlayActivity mantraPlayActivity = (MantraPlayActivity) owner;
                    Intrinsics.checkNotNullParameter(mantraPlayActivity, "context");
                    // Files go under filesDir/app_name/, and the directory is created when absent.
                    String str = mantraPlayActivity.getFilesDir().toString() + File.separator + mantraPlayActivity.getResources().getString(R.string.app_name);
                    File file = new File(str);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                    sb.append(str);
                    sb.append(File.separator);
                    // The file name is the song name followed directly by its id, so name Om with
                    // id 7 gives Om7.
                    sb.append(((SongData) ((MantraPlayActivity) owner).songs.get(((MantraPlayActivity) owner).songPosition)).getName());
                    sb.append(((SongData) ((MantraPlayActivity) owner).songs.get(((MantraPlayActivity) owner).songPosition)).getId());
                    File file2 = new File(sb.toString());
                    LifecycleCoroutineScope q = LifecycleOwnerKt.getLifecycleScope((MantraPlayActivity) owner);
                    CoroutineDispatcher ioDispatcher = Dispatchers.getIO();
                    // Saving runs in a coroutine on the IO dispatcher.
                    BuildersKt.launch(q, ioDispatcher, CoroutineStart.DEFAULT, new SaveFileCoroutine(response, file2, (MantraPlayActivity) owner, null));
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
                    StringBuilder sb3 = new StringBuilder();
                    Intrinsics.checkNotNullParameter(ringToneActivity, "context");
                    String str2 = ringToneActivity.getFilesDir().toString() + File.separator + ringToneActivity.getResources().getString(R.string.app_name);
                    File file3 = new File(str2);
                    if (!file3.exists()) {
                        file3.mkdirs();
                    }
                    sb3.append(str2);
                    sb3.append(File.separator);
                    // Ringtone files are named by id alone, so id 12 gives filesDir/app_name/12.
                    sb3.append(((MediaData) ((RingToneActivity) owner).mediaList.get(((RingToneActivity) owner).currentIndex)).getId());
                    File file4 = new File(sb3.toString());
                    LifecycleCoroutineScope q2 = LifecycleOwnerKt.getLifecycleScope(ringToneActivity);
                    CoroutineDispatcher ioDispatcher2 = Dispatchers.getIO();
                    BuildersKt.launch(q2, ioDispatcher2, CoroutineStart.DEFAULT, new SaveFileLambda(response, file4, (RingToneActivity) owner, null));
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
