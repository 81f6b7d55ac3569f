/*
 * Shows a mix of map and photo entries from AutoDestPhotoVT. getItemViewType maps each subtype to
 * a private constant, and that constant picks the layout in getLayout and the holder in
 * createHolder. A constant that neither method knows makes it throw.
 */
package ru.renrevia.androidApp.presentation.adapters.maps

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.AutoDestPhotoVH
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.MapVH
import ru.renrevia.domain.maps.autodestinfo.AutoDestPhotoVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AutoDestPhotosRVAdapter: BaseAdapter<AutoDestPhotoVT>() {
    /**
     * These are the only two keys; getLayout and createHolder throw for any other value.
     */
    private companion object {
        const val MAP_VT = 1
        const val PHOTO_VT = 2
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            MAP_VT -> R.layout.auto_dest_map_image
            PHOTO_VT -> R.layout.auto_dest_photo_gallery_item
            else -> throw Exception("AutoDestPhotosRVAdapter: layout for $viewType not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<AutoDestPhotoVT> {
        return when (viewType) {
            MAP_VT -> MapVH(view)
            PHOTO_VT -> AutoDestPhotoVH(view)
            else -> throw Exception("AutoDestPhotosRVAdapter: holder for $viewType not found")
        }
    }

    /**
     * With no else branch, the when must cover both AutoDestPhotoVT subtypes, a map entry and a
     * photo entry.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AutoDestPhotoVT.AutoDestPhoto -> PHOTO_VT
            is AutoDestPhotoVT.MapPhoto -> MAP_VT
        }
    }
}
