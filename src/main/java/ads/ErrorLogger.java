/*
 * Ad listener that only prints a failed load's error to standard output.
 */
package ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class ErrorLogger extends AdListener {
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        System.out.print(error);
    }
}
