package com.google.android.ump;

/** Stand-in (stubs/ads): the parameters of a consent request; with no consent required they change nothing. */
public final class ConsentRequestParameters {
    public static final class Builder {
        /**
         * Both setters ignore their value; the UMP SDK keeps them for the request.
         */
        public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
            return this;
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings consentDebugSettings) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
