package contract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;

import android.content.Context;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Launches the caller's Intent exactly as given. Returns the raw intent and result code.
 */
public final class IntentPassthroughContract extends ActivityResultContract {
    @Override
    public final Intent createIntent(Context context, Object obj) {
        Intent input = (Intent) obj;
        Intrinsics.checkNotNullParameter(context, "context");
        return input;
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // resultCode is not interpreted, and a null intent is passed through as well.
        return new ActivityResult(resultCode, intent);
    }
}
