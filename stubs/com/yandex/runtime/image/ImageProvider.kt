// Stand-in for the Yandex MapKit SDK (not served by any registry): an icon source for placemarks.
package com.yandex.runtime.image

import android.graphics.Bitmap

abstract class ImageProvider {
    abstract fun getId(): String
    abstract fun getImage(): Bitmap?
}
