/*
 * Builds launch intents and parses results for two activity-result flows, chosen by mode. Mode 0
 * asks for one permission: createIntent wraps the permission name in a request-permissions intent,
 * getSynchronousResult can answer true at once, and parseResult turns the returned grant array
 * into a Boolean. Any other mode launches an IntentSender request, and parseResult only wraps the
 * raw intent and result code.
 */
package contract;

import activity.HostActivity;

import activityresult.ResultData;
import activityresult.SenderRequest;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.internal.ads.HG;

import holder.SyncResult;

import resultapi.ResultContract;

public final class FragmentResultContract extends ResultContract {
    /**
     * Selects the behaviour of every method: 0 for the permission flow, any other value for the
     * IntentSender flow.
     */
    public final int mode;

    public FragmentResultContract(int mode) {
        this.mode = mode;
    }

    @Override
    public final SyncResult getSynchronousResult(HostActivity context, Object obj) {
        switch(this.mode) {
            case 0: {
                String permission = (String) obj;
                HG.f(context, "context");
                // When this call returns 0 an immediate result of true is given; otherwise null
                // means no immediate answer.
                if (com.bumptech.glide.c_2.h(context, permission) == 0) {
                    return new SyncResult(1, Boolean.TRUE);
                }
                return null;
            }
            default:
                // The superclass result is discarded, so this mode always returns null here.
                super.getSynchronousResult(context, obj);
                return null;
        }
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        switch(this.mode) {
            case 0: {
                Boolean bl = Boolean.FALSE;
                // -1 is the platform's success result code; a null intent or any other code, such
                // as a cancel, leaves the answer false.
                if (intent != null && resultCode == -1) {
                    int[] iArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                    boolean z = false;
                    if (iArrayExtra != null) {
                        // True if any entry equals 0, the granted value; e.g. {0} gives true,
                        // while {-1} or a missing array gives false.
                        for (int element : iArrayExtra) {
                            if (element == 0) {
                                z = true;
                                break;
                            }
                        }
                    }
                    bl = Boolean.valueOf(z);
                }
                return bl;
            }
            default:
                return new ResultData(intent, resultCode);
        }
    }

    @Override
    public final Intent createIntent(HostActivity context, Object obj) {
        switch(this.mode) {
            case 0: {
                String input = (String) obj;
                HG.f(context, "context");
                Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{input});
                HG.e(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
                return intent;
            }
            default: {
                SenderRequest input = (SenderRequest) obj;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = input.fillInIntent;
                // An options bundle on the fill-in intent is moved onto the outer intent and
                // removed from the fill-in intent, which changes the caller's fill-in intent.
                if (fillInIntent != null) {
                    Bundle extra = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (extra != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", extra);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With the fragment flag also set, the request is rebuilt with the same
                        // sender and flags but no fill-in intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = input.intentSender;
                            HG.f(intentSender, "intentSender");
                            input = new SenderRequest(intentSender, null, input.flagsMask, input.flagsValues);
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", input);
                // Level 2 is verbose, so the intent is logged only when verbose logging is enabled
                // for this tag.
                if (Log.isLoggable("FragmentManager", 2)) {
                    Log.v("FragmentManager", "CreateIntent created the following intent: " + intent);
                }
                return intent;
            }
        }
    }
}
