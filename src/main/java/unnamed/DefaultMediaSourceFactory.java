/*
 * Creates media sources for media items by content type. A FactoryLoader held in delegate keeps
 * the shared extractor configuration, the current component factory and a map of per-type source
 * factories. release, setTransferListener and prepare write into that configuration under its
 * monitor, and the first two also forward to each cached factory. createMediaSource infers the
 * content type from URI and MIME type, loads or reuses the matching factory, rebuilds the item
 * when its adjusted live configuration differs, and may wrap the result in a clipping source.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class DefaultMediaSourceFactory implements SourceFactory {

    public static final int UNUSED_FLAG = 0;
    public final FactoryLoader delegate;
    /**
     * Starts as the component factory built in the constructor and is replaced by
     * setTransferListener. Subtitle handling asks it whether a format is supported and which cue
     * replacement behavior to use.
     */
    public MediaComponentFactory transferListener;

    public DefaultMediaSourceFactory(Context context, ExtractorsConfig config) {
        DataSourceFactory dataSourceFactory = new DataSourceFactory(context, 8);
        // This component factory is shared by this object and the loader until setTransferListener
        // replaces it in both.
        MediaComponentFactory componentFactory = new MediaComponentFactory(14);
        this.transferListener = componentFactory;
        FactoryLoader loader = new FactoryLoader();
        loader.extractorsConfig = config;
        loader.componentFactory = componentFactory;
        loader.suppliers = new HashMap<>();
        loader.factories = new HashMap<>();
        this.delegate = loader;
        // Changing the loader's data source factory clears the cached suppliers and factories, so
        // anything cached before the change is reloaded on next use.
        if (dataSourceFactory != (DataSourceFactory) this.delegate.dataSourceFactory) {
            this.delegate.dataSourceFactory = dataSourceFactory;
            ((HashMap) this.delegate.suppliers).clear();
            ((HashMap) this.delegate.factories).clear();
        }
    }

    /**
     * Reflectively calls the constructor that takes a single DataSourceProvider. Any failure, such
     * as a missing constructor or an exception thrown inside it, is rethrown as
     * IllegalStateException.
     */
    public static SourceFactory createInstance(Class cls, DataSourceProvider provider) {
        try {
            return (SourceFactory) cls.getConstructor(DataSourceProvider.class).newInstance(provider);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void release() {
        FactoryLoader loader = this.delegate;
        ExtractorsConfig config = (ExtractorsConfig) loader.extractorsConfig;
        // Every write to the shared configuration in this class is made while holding that
        // object's monitor.
        synchronized (config) {
            config.subtitleParsing = true;
        }
        // Only factories already cached are released here. Ones loaded later get release() when
        // createMediaSource first loads them.
        Iterator it = ((HashMap) loader.factories).values().iterator();
        while (it.hasNext()) {
            ((SourceFactory) it.next()).release();
        }
    }

    @Override
    public void setTransferListener(MediaComponentFactory transferListener) {
        this.transferListener = transferListener;
        FactoryLoader loader = this.delegate;
        // The listener is stored in this field, the loader and the shared configuration, so
        // factories loaded later receive it as well. Cached ones are updated in the loop below.
        loader.componentFactory = transferListener;
        ExtractorsConfig config = (ExtractorsConfig) loader.extractorsConfig;
        synchronized (config) {
            config.componentFactory = transferListener;
        }
        Iterator it = ((HashMap) loader.factories).values().iterator();
        while (it.hasNext()) {
            ((SourceFactory) it.next()).setTransferListener(transferListener);
        }
    }

    @Override
    public void prepare() {
        ExtractorsConfig config = (ExtractorsConfig) this.delegate.extractorsConfig;
        synchronized (config) {
            config.gopCodecs = 3;
        }
    }

    @Override
    public BaseMediaSource createMediaSource(MediaItem mediaItem) {
        MediaItem mediaItem2;
        BaseMediaSource mediaSource;
        // Fails with a NullPointerException when the item has no local configuration, before the
        // URI is touched.
        mediaItem.localConfiguration.getClass();
        String scheme = mediaItem.localConfiguration.uri.getScheme();
        if (scheme != null && scheme.equals("ssai")) {
            throw null;
        }
        if (Objects.equals(mediaItem.localConfiguration.mimeType, "application/x-image-uri")) {
            LocalConfig localConfig = mediaItem.localConfiguration;
            long imageDurationMs = localConfig.imageDurationMs;
            String deviceName = MediaUtil.DEVICE_NAME;
            throw null;
        }
        LocalConfig localConfig2 = mediaItem.localConfiguration;
        // The content type comes from the URI together with the MIME type and is the key into the
        // factory cache.
        int contentType = MediaUtil.inferContentType(localConfig2.uri, localConfig2.mimeType);
        // When the image duration is anything other than -9223372036854775807, the shared
        // configuration's jpeg and heif flags are both set to 1. The same value serves below as
        // the default duration when no local configuration exists.
        if (mediaItem.localConfiguration.imageDurationMs != -9223372036854775807L) {
            ExtractorsConfig config = (ExtractorsConfig) this.delegate.extractorsConfig;
            synchronized (config) {
                config.jpegFlags = 1;
            }
            ExtractorsConfig config2 = (ExtractorsConfig) this.delegate.extractorsConfig;
            synchronized (config2) {
                config2.heifFlags = 1;
            }
        }
        try {
            if (false) {
                throw new ClassNotFoundException();
            }
            FactoryLoader loader = this.delegate;
            HashMap map = (HashMap) loader.factories;
            SourceFactory factory = (SourceFactory) map.get(contentType);
            // On a cache miss, the supplier for this content type builds a factory. The factory
            // receives the current component factory, then release() and prepare(), before it is
            // cached under the boxed content type. Later items of the same type reuse it as is.
            if (factory == null) {
                factory = (SourceFactory) loader.loadSupplier(contentType).get();
                factory.setTransferListener((MediaComponentFactory) loader.componentFactory);
                factory.release();
                factory.prepare();
                map.put(contentType, factory);
            }
            // The builder starts as a copy of the item's live configuration, and each check below
            // writes a field back only when it already holds that exact value. The result is
            // compared with the original to decide whether the item must be rebuilt.
            LiveConfigBuilder liveBuilder = mediaItem.liveConfiguration.buildUpon();
            LiveConfig liveConfig = mediaItem.liveConfiguration;
            if (liveConfig.targetOffsetMs == -9223372036854775807L) {
                liveBuilder.targetOffsetMs = -9223372036854775807L;
            }
            if (liveConfig.minPlaybackSpeed == -3.4028235E38f) {
                liveBuilder.minPlaybackSpeed = -3.4028235E38f;
            }
            if (liveConfig.maxPlaybackSpeed == -3.4028235E38f) {
                liveBuilder.maxPlaybackSpeed = -3.4028235E38f;
            }
            if (liveConfig.minOffsetMs == -9223372036854775807L) {
                liveBuilder.minOffsetMs = -9223372036854775807L;
            }
            if (liveConfig.maxOffsetMs == -9223372036854775807L) {
                liveBuilder.maxOffsetMs = -9223372036854775807L;
            }
            LiveConfig adjustedLiveConfig = new LiveConfig(liveBuilder);
            // A rebuilt item keeps the media id (null becomes the empty string), clipping,
            // metadata (null becomes MediaMetadata.EMPTY) and request metadata, and takes the
            // adjusted live configuration. Its local configuration is recreated only when a URI
            // exists.
            if (!adjustedLiveConfig.equals(mediaItem.liveConfiguration)) {
                new MediaComponentFactory();
                List list = Collections.EMPTY_LIST;
                FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
                FrozenList emptyList = RegularFrozenList.EMPTY;
                RequestMetadata emptyRequestMetadata = RequestMetadata.EMPTY;
                ClippingConfigBuilder clippingBuilder = mediaItem.clippingConfiguration.buildUpon();
                String mediaId = mediaItem.mediaId;
                MediaMetadata metadata = mediaItem.mediaMetadata;
                mediaItem.liveConfiguration.buildUpon();
                RequestMetadata requestMetadata = mediaItem.requestMetadata;
                LocalConfig localConfig3 = mediaItem.localConfiguration;
                Uri uri = null;
                List streamKeys = list;
                String mimeType = null;
                FrozenList subtitles = emptyList;
                long imageDurationMs = -9223372036854775807L;
                if (localConfig3 != null) {
                    mimeType = localConfig3.mimeType;
                    uri = localConfig3.uri;
                    streamKeys = localConfig3.streamKeys;
                    subtitles = localConfig3.subtitleConfigurations;
                    new MediaComponentFactory();
                    imageDurationMs = localConfig3.imageDurationMs;
                }
                LiveConfigBuilder liveBuilder2 = adjustedLiveConfig.buildUpon();
                LocalConfig newLocalConfig = uri != null ? new LocalConfig(uri, mimeType, null, streamKeys, subtitles, imageDurationMs) : null;
                if (mediaId == null) {
                    mediaId = "";
                }
                mediaItem2 = new MediaItem(mediaId, new ClippingProperties(clippingBuilder), newLocalConfig, new LiveConfig(liveBuilder2), metadata == null ? MediaMetadata.EMPTY : metadata, requestMetadata);
            } else {
                mediaItem2 = mediaItem;
            }
            // The factory gets the possibly rebuilt item, and the steps after this read that
            // item's configuration rather than the caller's.
            mediaSource = factory.createMediaSource(mediaItem2);
            List subtitleConfigs = mediaItem2.localConfiguration.subtitleConfigurations;
            if (!subtitleConfigs.isEmpty()) {
                // Slot 0 holds the main source and one slot follows per subtitle configuration;
                // for example, two subtitles give an array of three.
                BaseMediaSource[] sources = new BaseMediaSource[subtitleConfigs.size() + 1];
                sources[0] = mediaSource;
                if (subtitleConfigs.size() > 0) {
                    FormatBuilder formatBuilder = new FormatBuilder();
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    ArrayList customMimeTypes = MimeTypeUtil.customMimeTypes;
                    formatBuilder.sampleMimeType = null;
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    formatBuilder.language = null;
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    formatBuilder.selectionFlags = UNUSED_FLAG;
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    formatBuilder.roleFlags = UNUSED_FLAG;
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    formatBuilder.label = null;
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    formatBuilder.id = null;
                    TrackFormat format = new TrackFormat(formatBuilder);
                    // A supported subtitle format is described again with the cues MIME type. It
                    // keeps the original sample MIME type in codecs and uses the replacement
                    // behavior chosen by the listener.
                    if (this.transferListener.supportsFormat(format)) {
                        FormatBuilder cueFormatBuilder = format.buildUpon();
                        cueFormatBuilder.sampleMimeType = MimeTypeUtil.normalize("application/x-media3-cues");
                        cueFormatBuilder.codecs = format.sampleMimeType;
                        cueFormatBuilder.cueReplacementBehavior = this.transferListener.getCueReplacementBehavior(format);
                        new TrackFormat(cueFormatBuilder);
                    }
                    ((SubtitleConfig) subtitleConfigs.get(0)).getClass();
                    throw null;
                }
                mediaSource = new MergingSource(sources);
            }
            // A clipping wrapper is added unless the clip end position is Long.MIN_VALUE.
            if (mediaItem2.clippingConfiguration.endPositionUs != Long.MIN_VALUE) {
                ClippingSourceBuilder clippingSourceBuilder = new ClippingSourceBuilder(mediaSource);
                ClippingConfig clippingConfig = mediaItem2.clippingConfiguration;
                // The builder may be configured and built only once; each checkState rejects
                // further use after buildCalled is set.
                StateChecks.checkState(!clippingSourceBuilder.buildCalled);
                clippingSourceBuilder.clippingBuilder = clippingConfig.buildUpon();
                StateChecks.checkState(!clippingSourceBuilder.buildCalled);
                clippingSourceBuilder.buildCalled = true;
                mediaSource = new ClippingSource(clippingSourceBuilder);
            }
            mediaItem2.localConfiguration.getClass();
            mediaItem2.localConfiguration.getClass();
            return mediaSource;
        } catch (ClassNotFoundException e) {
            // Rethrown unchecked as IllegalStateException, wrapping the original exception.
            throw new IllegalStateException(e);
        }
    }
}
