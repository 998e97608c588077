package app.mantra;

import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.R;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.MediaData;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.model.SongData;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.mantra.MantraPlayActivity;
import app.pelberia.bhandari.shiv.mahadev.mahakalnewringtones.ui.ring.RingToneActivity;

import app.ringtone.SaveFileLambda;

import ads.CommonUtils;

import com.google.android.gms.internal.ads.HG;
import com.google.android.gms.internal.ads.aw;

import compat.CompatActivity;

import dispatch.Dispatchers;

import java.io.File;

import network.Call;
import network.Callback;
import network.Response;

import scheduler.IoDispatcher;

/**
 * Handles a download result for one of two screens: mode 0 for MantraPlayActivity and any other
 * mode for RingToneActivity. target must be of that type.
 */
public final class DownloadCallback implements Callback {
    public final CompatActivity target;
    public final int mode;

    public DownloadCallback(CompatActivity compatActivity, int i) {
        this.mode = i;
        this.target = compatActivity;
    }

    @Override // network.Callback
    public final void onFailure(Call call, Throwable th) {
        int i = this.mode;
        CompatActivity owner = this.target;
        switch (i) {
            case 0:
                HG.f(call, "call");
                HG.f(th, "t");
                // On failure the call is cancelled and the loading dialog closed; nothing is
                // saved.
                call.cancel();
                int i2 = MantraPlayActivity.DEFAULT_INDEX;
                ((MantraPlayActivity) owner).getClass();
                CommonUtils.dismissLoadingDialog((MantraPlayActivity) owner);
                return;
            default:
                HG.f(call, "call");
                HG.f(th, "t");
                call.cancel();
                ((RingToneActivity) owner).isLoading = false;
                CommonUtils.dismissLoadingDialog((RingToneActivity) owner);
                return;
        }
    }

    @Override // network.Callback
    public final void onResponse(Call call, Response response) {
        int i = this.mode;
        CompatActivity owner = this.target;
        switch (i) {
            case 0:
                HG.f(call, "call");
                HG.f(response, "response");
                // The dialog closes before saving starts, so it does not wait for the write.
                CommonUtils.dismissLoadingDialog((MantraPlayActivity) owner);
                int i2 = MantraPlayActivity.DEFAULT_INDEX;
                try {
                    StringBuilder sb = new StringBuilder();
                    MantraPlayActivity mantraPlayActivity = (MantraPlayActivity) owner;
                    HG.f(mantraPlayActivity, "context");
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
                    androidx.lifecycle.r_2 q = com.bumptech.glide.d_2.q((MantraPlayActivity) owner);
                    IoDispatcher ioDispatcher = Dispatchers.IO;
                    // Saving runs in a coroutine on the IO dispatcher.
                    aw.u(q, ioDispatcher, 0, new SaveFileCoroutine(response, file2, (MantraPlayActivity) owner, null), 2);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                HG.f(call, "call");
                HG.f(response, "response");
                RingToneActivity ringToneActivity = (RingToneActivity) owner;
                CommonUtils.dismissLoadingDialog(ringToneActivity);
                ((RingToneActivity) owner).isLoading = false;
                try {
                    StringBuilder sb3 = new StringBuilder();
                    HG.f(ringToneActivity, "context");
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
                    androidx.lifecycle.r_2 q2 = com.bumptech.glide.d_2.q(ringToneActivity);
                    IoDispatcher ioDispatcher2 = Dispatchers.IO;
                    aw.u(q2, ioDispatcher2, 0, new SaveFileLambda(response, file4, (RingToneActivity) owner, null), 2);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
