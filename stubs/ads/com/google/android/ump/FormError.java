package com.google.android.ump;

/** Stand-in (stubs/ads): why a consent step failed; the stand-in's steps never fail. */
public final class FormError {
}
