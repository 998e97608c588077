package video;

/** Stand-in (stubs/ads): how a native ad's video plays. */
public final class VideoSettings {
    public boolean startMuted;
    public boolean customControlsRequested;
    public boolean clickToExpandRequested;
}
