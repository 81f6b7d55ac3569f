/*
 * Backs a banner pager. images holds the picture paths of those banners that have one. onBind
 * installs an adapter whose tap callback maps the tapped page back to its banner and posts that
 * banner's url on bannerClick.
 */
package ru.renrevia.screen.categoryadditional.presentation.viewmodel

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.ImageGaleryAdapter
import ru.renrevia.databinding.CategoryBannersRowItemBinding
import ru.renrevia.screen.categoryadditional.domain.model.BannerInfoModel

/**
 * The category's banner gallery: the banners' pictures; a tapped banner hands its link on
 * through [bannerClick].
 */
class CategoryBannersViewModel(private val banners: List<BannerInfoModel>) : BaseViewModel() {

    val images = MutableLiveData<List<String>>(banners.mapNotNull { it.photoPath })

    val bannerClick = SingleLiveEvent<String?>()

    override fun onBind(dataBinding: ViewDataBinding) {
        // Any binding other than a CategoryBannersRowItemBinding is ignored.
        val pager = (dataBinding as? CategoryBannersRowItemBinding)?.images ?: return
        // The adapter is installed once, so binding the same pager again keeps the existing
        // adapter.
        if (pager.adapter == null) {
            // The position indexes only banners with a photoPath, the same list images came from;
            // e.g. banners [A without photo, B, C], a tap at position 1 gives C's url, and an
            // out-of-range position posts null.
            pager.adapter = ImageGaleryAdapter { _, position ->
                bannerClick.value = banners.filter { it.photoPath != null }.getOrNull(position)?.url
            }
        }
    }
}
