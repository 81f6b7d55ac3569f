/*
 * Drives a list of a place's details: main info, detail info, review summary, rating button,
 * single reviews and a photo strip, each a subtype of AutoDestInfoVT. getItemViewType turns each
 * item's subtype into a private constant, and that same constant picks the layout in getLayout and
 * the holder in createHolder. One nested photos adapter lives as long as this adapter and is
 * handed to photo holders. Each bind also reports its position to an optional listener.
 */
package ru.renrevia.androidApp.presentation.adapters.maps

import android.view.View
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.DetailInfoVH
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.MainInfoVH
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.PhotosListVH
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.ReviewButtonVH
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.ReviewInfoVH
import ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders.ReviewItemVH
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.utils.recycler.BaseAdapter
import ru.renrevia.utils.recycler.BaseHolder

class AutoDestInfoAdapter : BaseAdapter<AutoDestInfoVT>() {
    /**
     * Created once per adapter, so every PhotosListVH built in createHolder receives this same
     * instance and all photo rows share its data.
     */
    private val photosAdapter = AutoDestPhotosRVAdapter()
    /**
     * These keys link getItemViewType, getLayout and createHolder; a new subtype needs a constant
     * and a branch in all three, or getLayout and createHolder throw for it.
     */
    private companion object {
        const val MAIN_INFO_VT = 1
        const val DETAIL_INFO_VT = 2
        const val REVIEW_GENERAL_INFO_VT = 3
        const val REVIEW_BTN_VT = 4
        const val REVIEW_ITEM_VT = 5
        const val PHOTO_VT = 6
    }

    /**
     * Decides item identity for diffing. Reviews match by model id. The general info row matches
     * only while reviewCount stays the same, so going from 5 to 6 reviews counts as a different
     * item. Main, detail and photo rows always match one of their own kind, and any other pairing
     * returns false.
     */
    override fun isItemsTheSame(oldItem: AutoDestInfoVT, newItem: AutoDestInfoVT): Boolean {
        super.isItemsTheSame(oldItem, newItem)
        return if (oldItem is AutoDestInfoVT.ReviewItem && newItem is AutoDestInfoVT.ReviewItem) {
            oldItem.model.id == newItem.model.id
        } else if (oldItem is AutoDestInfoVT.MainAutoDestInfo && newItem is AutoDestInfoVT.MainAutoDestInfo) {
            true
        } else if (oldItem is AutoDestInfoVT.DetailAutoDestInfo && newItem is AutoDestInfoVT.DetailAutoDestInfo) {
            true
        } else if (oldItem is AutoDestInfoVT.GeneralInfo && newItem is AutoDestInfoVT.GeneralInfo) {
            oldItem.info.reviewCount == newItem.info.reviewCount
        } else if (oldItem is AutoDestInfoVT.AutoDestPhotos && newItem is AutoDestInfoVT.AutoDestPhotos) {
            true
        } else false
    }

    override fun getLayout(viewType: Int): Int {
        return when (viewType) {
            MAIN_INFO_VT -> R.layout.auto_dest_main_info
            DETAIL_INFO_VT -> R.layout.auto_dest_detail_info
            REVIEW_GENERAL_INFO_VT -> R.layout.auto_dest_review_info
            REVIEW_BTN_VT -> R.layout.auto_dest_add_review_btn
            REVIEW_ITEM_VT -> R.layout.auto_dest_review_item
            PHOTO_VT -> R.layout.auto_dest_photo_info
            else -> throw Exception("AutoDestInfoAdapter: layout for $viewType not found")
        }
    }

    override fun createHolder(view: View, viewType: Int): BaseHolder<AutoDestInfoVT> {
        return when (viewType) {
            MAIN_INFO_VT -> MainInfoVH(view)
            DETAIL_INFO_VT -> DetailInfoVH(view)
            REVIEW_GENERAL_INFO_VT -> ReviewInfoVH(view)
            REVIEW_BTN_VT -> ReviewButtonVH(view)
            REVIEW_ITEM_VT -> ReviewItemVH(view)
            PHOTO_VT -> PhotosListVH(view, photosAdapter)
            else -> throw Exception("AutoDestInfoAdapter: holder for $viewType not found")
        }
    }

    /**
     * The when has no else branch, so it must name every AutoDestInfoVT subtype, and each subtype
     * maps to exactly one constant.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is AutoDestInfoVT.MainAutoDestInfo -> MAIN_INFO_VT
            is AutoDestInfoVT.DetailAutoDestInfo -> DETAIL_INFO_VT
            is AutoDestInfoVT.GeneralInfo -> REVIEW_GENERAL_INFO_VT
            is AutoDestInfoVT.RateBtn -> REVIEW_BTN_VT
            is AutoDestInfoVT.ReviewItem -> REVIEW_ITEM_VT
            is AutoDestInfoVT.AutoDestPhotos -> PHOTO_VT
        }
    }

    /**
     * Stays null until setPositionListener is called; rows bound before that report nothing.
     */
    private var positionListener: ((Int) -> Unit)? = null

    /** [listener] gets the position of each item as it is bound (the screen pages on it). */
    fun setPositionListener(listener: (Int) -> Unit) {
        positionListener = listener
    }

    override fun onBindViewHolder(holder: BaseHolder<AutoDestInfoVT>, position: Int) {
        // The base bind runs first and the listener hears the position afterwards; a row bound
        // again, for example after scrolling back, reports its position again.
        super.onBindViewHolder(holder, position)
        positionListener?.invoke(position)
    }
}
