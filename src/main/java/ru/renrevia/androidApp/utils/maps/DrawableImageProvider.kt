/*
 * Supplies the map with a bitmap rendered from a drawable resource, with an id built from that
 * resource.
 */
package ru.renrevia.androidApp.utils.maps

import android.content.Context
import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.yandex.runtime.image.ImageProvider

/**
 * Map icon drawn from a drawable resource.
 */
class DrawableImageProvider(
    private val context: Context,
    @DrawableRes private val resId: Int,
) : ImageProvider() {
    /**
     * The id depends only on the resource id, so providers for the same resource report the same
     * id.
     */
    override fun getId(): String = "drawable_$resId"

    override fun getImage(): Bitmap? = AppCompatResources.getDrawable(context, resId)?.toBitmap()
}
