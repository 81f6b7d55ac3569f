// Stand-in for the SVG loader library's Glide decoder base (not served by any registry).
package com.galdafen.svgloader.glide.decoder;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.caverock.androidsvg.SVG;

import java.io.IOException;

/**
 * A Glide decoder of SVG images from a source of type T: the subclass parses the source (loadSvg)
 * and tells its size in bytes (getSize).
 */
public abstract class SvgDecoder<T> implements ResourceDecoder<T, SVG> {

    @Override
    public boolean handles(@NonNull T source, @NonNull Options options) {
        return true;
    }

    @Override
    public Resource<SVG> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException {
        return new SimpleResource<>(loadSvg(source, width, height, options));
    }

    abstract SVG loadSvg(T source, int width, int height, Options options) throws SvgParseException;

    protected abstract int getSize(T source) throws IOException;
}
