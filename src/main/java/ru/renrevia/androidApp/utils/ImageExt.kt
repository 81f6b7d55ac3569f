package ru.renrevia.androidApp.utils

import android.widget.ImageView
import coil.decode.SvgDecoder
import coil.load
import coil.transform.Transformation

/** Loads the picture at [url] into the view; none (null) clears it. */
fun ImageView.loadImage(url: String?) {
    load(url)
}

/** Loads a product photo (or video preview) at [url] into the view. */
fun ImageView.loadProductPhoto(url: String?) {
    load(url) { crossfade(true) }
}

/** Loads the picture at [url], decoding it as SVG when it is one, with [transformations]. */
fun ImageView.loadWithSvgCheck(url: String?, vararg transformations: Transformation) {
    load(url) {
        if (url?.substringBefore('?')?.endsWith(".svg", ignoreCase = true) == true) {
            decoderFactory(SvgDecoder.Factory())
        }
        transformations(*transformations)
    }
}
