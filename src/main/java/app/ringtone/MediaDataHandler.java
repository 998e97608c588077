package app.ringtone;

import loader.DelegatingLoader;
import loader.EmptyLoader;
import loader.FactoryLoader;
import loader.Loader;
import loader.LoaderFactory;
import loader.LoaderRegistry;
import loader.RemoteUrl;
import loader.StreamOpener;
import loader.WrappingLoader;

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

import bitmap.BitmapStore;
import cache.FileCache;
import engine.CacheWriter;
import engine.PooledEntry;
import frames.Frame;
import imaging.BitmapCallback;
import load.CacheKey;
import load.DataEncoder;
import load.EncodeOptions;
import net.ConnectionStream;
import net.Converter;
import pool.ObjectFactory;
import progress.ProgressRange;
import com.bumptech.glide.util.ByteBufferUtil;

/**
 * Implements many small interfaces at once. Mode chooses which loader build returns; the other
 * methods return fixed values or do nothing.
 */
public final class MediaDataHandler
        implements
            ProgressRange,
            BitmapCallback,
            FileCache,
            ObjectFactory,
            LoaderFactory,
            DataEncoder,
            StreamOpener,
            RetrieverInitializer,
            ExtractorInitializer {

    public int mode;

    public MediaDataHandler(int mode) {
        this.mode = mode;
    }

    /**
     * Mode 4 has no case in build, so it gets the default loader.
     */
    public MediaDataHandler() {
        this(4);
    }

    // Only modes 1 to 3 are kept; any other value falls back to mode 0.
    public MediaDataHandler(int mode, int ignored) {
        // Every mode this can keep, 0 to 3, also reaches the default loader in build.
        this(mode == 1 || mode == 2 || mode == 3 ? mode : 0);
    }

    /**
     * The source is ignored; mode is always 29, which build treats as the default.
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
    public final void onBitmapReady(Bitmap bitmap, BitmapStore store) {
    }

    /**
     * A fixed range of 0 to 1 that reports itself empty and never cached.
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
    public final boolean hasValueChanged(float f) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public final boolean isCachedAt(float f) {
        return false;
    }

    @Override
    public final boolean isEmpty() {
        return true;
    }

    @Override
    public final void setRetrieverSource(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        // obj must be an AssetFileDescriptor. Only its offset-and-length window of the file is
        // read, not the whole descriptor.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor
                        .getLength());
    }

    @Override
    public final void setExtractorSource(MediaExtractor mediaExtractor, Object obj) throws IOException {
        // Same windowed source as the retriever above.
        AssetFileDescriptor assetFileDescriptor = (AssetFileDescriptor) obj;
        mediaExtractor.setDataSource(assetFileDescriptor.getFileDescriptor(),
                assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
    }

    /**
     * No file cache: lookups always return null and writes are dropped.
     */
    @Override
    public final File getFile(CacheKey key) {
        return null;
    }

    @Override
    public final void putFile(CacheKey key, CacheWriter writer) {
    }

    @Override
    public final Loader build(LoaderRegistry registry) {
        // Modes 16, 17, 19 and 23 to 26 get their own loader. Every other mode uses the remote-URL
        // InputStream loader, passing 1 where the other delegating loaders pass 0.
        switch (mode) {
            case 16:
                return new FactoryLoader(0, new Converter(16, this));
            case 17:
                return new FactoryLoader(0, new Dispatcher(12, this));
            case 19:
                return new EmptyLoader(0);
            case 23:
                return new DelegatingLoader(registry.getLoader(Uri.class, AssetFileDescriptor.class), 0);
            case 24:
                return new DelegatingLoader(registry.getLoader(Uri.class, ParcelFileDescriptor.class), 0);
            case 25:
                return new DelegatingLoader(registry.getLoader(Uri.class, InputStream.class), 0);
            case 26:
                return new WrappingLoader(registry.getLoader(RemoteUrl.class, InputStream.class));
            default:
                return new DelegatingLoader(registry.getLoader(RemoteUrl.class, InputStream.class), 1);
        }
    }

    @Override
    public final Object create() {
        return new PooledEntry();
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        ByteBuffer buffer = (ByteBuffer) obj;
        boolean z;
        try {
            // A write failure returns false instead of throwing. It is logged only when the tag is
            // loggable at level 3 (DEBUG).
            ByteBufferUtil.toFile(buffer, file);
            z = true;
        } catch (IOException e) {
            if (Log.isLoggable("ByteBufferEncoder", 3)) {
                Log.d("ByteBufferEncoder", "Failed to write data", e);
            }
            z = false;
        }
        return z;
    }

    /**
     * Connects before returning, so network and malformed-URL errors surface here as IOException.
     */
    public static ConnectionStream openStream(String str) throws IOException {
        HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(str).openConnection();
        httpURLConnection.setRequestMethod("GET");
        httpURLConnection.connect();
        return new ConnectionStream(httpURLConnection);
    }
}
