// Stand-in for the SVG loader library's parse failure (not served by any registry).
package com.galdafen.svgloader.glide.decoder;

import java.io.IOException;

/** An SVG that could not be read or parsed; the cause says why. */
public class SvgParseException extends IOException {
    public SvgParseException(Throwable cause) {
        super(cause);
    }
}
