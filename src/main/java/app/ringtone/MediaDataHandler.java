/*
 * A Glide and media helper whose int mode chooses which ModelLoader build returns; no other method
 * of the class reads mode. The other interface methods have fixed behaviour. The disk cache stores
 * nothing, the progress range is fixed at 0 to 1, create hands out a fresh PooledEntry, and encode
 * writes a ByteBuffer to a file. setRetrieverSource and setExtractorSource point an Android media
 * reader at the byte window of an AssetFileDescriptor. The static openStream opens an HTTP GET and
 * needs no instance.
 */
package app.ringtone;

import loader.EmptyLoader;
import loader.StreamOpener;

import media.ExtractorInitializer;
import media.RetrieverInitializer;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import support.Dispatcher;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;

import engine.PooledEntry;
import frames.Frame;
import imaging.BitmapCallback;
import net.ConnectionStream;
import net.Converter;
import progress.ProgressRange;
import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.model.ByteArrayLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.StringLoader;
import com.bumptech.glide.load.model.UrlUriLoader;
import com.bumptech.glide.load.model.stream.UrlLoader;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.pool.FactoryPools;

public final class MediaDataHandler
        implements
            ProgressRange,
            BitmapCallback,
            DiskCache,
            FactoryPools.Factory,
            ModelLoaderFactory,
            Encoder,
            StreamOpener,
            RetrieverInitializer,
            ExtractorInitializer {

    /**
     * Public and not final, so build uses whatever value it holds at call time; the constructors
     * below only set its starting value.
     */
    public int mode;

    public MediaDataHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 4 has no case in build, so a handler made this way builds the URL InputStream loader.
     */
    public MediaDataHandler() {
        this(4);
    }

    // Only modes 1 to 3 are kept; any other value falls back to mode 0.
    public MediaDataHandler(int mode, int ignored) {
        // For example, (7, x) gives mode 0; modes 0 to 3 all reach build's default branch.
        this(mode == 1 || mode == 2 || mode == 3 ? mode : 0);
    }

    /**
     * The source is not stored, and mode 29 also reaches build's default branch.
     */
    public MediaDataHandler(Object source) {
        this(29);
    }

    @Override
    public final Frame getCurrentFrame() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap, BitmapPool pool) {
    }

    /**
     * The range is always 0.0 to 1.0, whatever the mode.
     */
    @Override
    public final float getEndValue() {
        return 1.0F;
    }

    @Override
    public final float getStartValue() {
        return 0.0F;
    }

    @Override
    public final boolean hasValueChanged(float progress) {
        throw new IllegalStateException("not implemented");
    }

    /**
     * No progress value is ever reported as cached, and the range reports itself empty.
     */
    @Override
    public final boolean isCachedAt(float progress) {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object source) {
        // The source must be an AssetFileDescriptor. Only its offset-and-length window of the file is
        // read, not the whole descriptor.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor
                        .getLength());
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object source) throws IOException {
        // Reads the same offset-and-length window as setRetrieverSource; a source that is not an
        // AssetFileDescriptor throws ClassCastException, and an IOException from the extractor
        // reaches the caller.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) source;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * Every lookup misses: get returns null, put never calls the writer, and delete has nothing to
     * remove.
     */
    @Override
    public final File get(Key key) {
        return null;
    }

    @Override
    public final void put(Key key, DiskCache.Writer writer) {
    }

    @Override
    public final void delete(Key key) {
    }

    @Override
    public final ModelLoader build(MultiModelLoaderFactory registry) {
        // Modes 16, 17, 19 and 23 to 26 get their own loader. Every other mode loads a java.net.URL
        // through the remote-URL InputStream loader.
        switch (mode) {
            case 16:
                return new ByteArrayLoader<>(new Converter(16, this));
            case 17:
                return new ByteArrayLoader<>(new Dispatcher(12, this));
            case 19:
                return new EmptyLoader(0);
            case 23:
                // Modes 23 to 25 wrap a loader built by the registry, differing only in the target
                // data class: AssetFileDescriptor, ParcelFileDescriptor or InputStream.
                return new StringLoader<>(registry.build(Uri.class, AssetFileDescriptor.class));
            case 24:
                return new StringLoader<>(registry.build(Uri.class, ParcelFileDescriptor.class));
            case 25:
                return new StringLoader<>(registry.build(Uri.class, InputStream.class));
            case 26:
                // Mode 26 handles Uri models by delegating to a GlideUrl to InputStream loader
                // from the registry.
                return new UrlUriLoader<>(registry.build(GlideUrl.class, InputStream.class));
            default:
                return new UrlLoader(registry.build(GlideUrl.class, InputStream.class));
        }
    }

    @Override
    public final void teardown() {
    }

    /**
     * A FactoryPools pool calls this when it has no entry to reuse; each call returns a new
     * PooledEntry.
     */
    @Override
    public final Object create() {
        return new PooledEntry();
    }

    @Override
    public final boolean encode(Object data, File file, Options options) {
        // Only IOException is caught, so data that is not a ByteBuffer throws ClassCastException
        // instead of returning false.
        ByteBuffer buffer = (ByteBuffer) data;
        boolean written;
        try {
            // A write failure returns false instead of throwing. It is logged only when the tag is
            // loggable at DEBUG.
            ByteBufferUtil.toFile(buffer, file);
            written = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            written = false;
        }
        return written;
    }

    /**
     * The string must name an HTTP or HTTPS resource, because the connection is cast to
     * HttpURLConnection; a malformed string throws MalformedURLException, which is an IOException.
     * connect() sends the request before the connection is wrapped.
     */
    public static ConnectionStream openStream(String url) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionStream(httpURLConnection);
    }
}
