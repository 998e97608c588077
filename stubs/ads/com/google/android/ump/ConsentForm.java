package com.google.android.ump;

/** Stand-in (stubs/ads): the consent form; the stand-in never needs one. */
public final class ConsentForm {
    private ConsentForm() {
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
