/*
 * Decodes SVG data held in a ByteBuffer by wrapping the buffer as an input stream for the SVG
 * parser. It fills in the two hooks of the generic SvgDecoder base and reports the buffer's limit
 * as the source size.
 */
package com.galdafen.svgloader.glide.decoder;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.util.ByteBufferUtil;
import com.caverock.androidsvg.SVG;
import com.caverock.androidsvg.SVGParseException;
import com.galdafen.svgloader.glide.utils.SizeUtils;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteBufferSvgDecoder extends SvgDecoder<ByteBuffer> {

    @Override
    SVG loadSvg(ByteBuffer source, int width, int height, Options options) throws SvgParseException {
        // Try-with-resources closes the wrapping stream; width, height and options are not
        // consulted when parsing.
        try (InputStream inputStream = ByteBufferUtil.toStream(source)) {
            return SVG.getFromInputStream(inputStream);
        } catch (IOException | SVGParseException e) {
            // I/O and parse failures are both rewrapped as SvgParseException, the only checked
            // exception this override declares.
            throw new SvgParseException(e);
        }
    }

    @Override
    protected int getSize(ByteBuffer source) {
        return SizeUtils.getSize(source);
    }
}
