/*
 * Launches the caller's own intent unchanged and hands back the returned intent and result code
 * wrapped together in ResultData, without interpreting them.
 */
package contract;

import activity.HostActivity;

import activityresult.ResultData;

import android.content.Intent;

import com.google.android.gms.internal.ads.HG;

import resultapi.ResultContract;

public final class IntentPassthroughContract extends ResultContract {
    @Override
    public final Intent createIntent(HostActivity context, Object obj) {
        Intent input = (Intent) obj;
        HG.f(context, "context");
        return input;
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        return new ResultData(intent, resultCode);
    }
}
