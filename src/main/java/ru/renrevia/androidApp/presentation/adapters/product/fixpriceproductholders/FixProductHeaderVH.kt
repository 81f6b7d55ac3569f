/*
 * Binds the header of a fixed-price product card: the product name, a pager of product photos with
 * tab indicators, and a placeholder image when there are no photos. The photo adapter and the
 * indicator mediator belong to the holder and are reused across binds. Each bind replaces the
 * adapter's items and rebuilds the mediator for the new photo count.
 */
package ru.renrevia.androidApp.presentation.adapters.product.fixpriceproductholders

import android.view.View

import androidx.fragment.app.FragmentManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.tabs.TabLayoutMediator

import ru.renrevia.androidApp.databinding.FixPriceProductHeaderItemBinding
import ru.renrevia.androidApp.presentation.adapters.product.ImageRVAdapter
import ru.renrevia.androidApp.utils.setVisibility
import ru.renrevia.domain.product.models.MediaContent
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardVT
import ru.renrevia.utils.recycler.BaseHolder

class FixProductHeaderVH(
    view: View,
    fragmentManager: FragmentManager
) : BaseHolder<FixPriceProductCardVT>(view) {


    private val imageAdapter = ImageRVAdapter(fragmentManager)
    private val binding by viewBinding(FixPriceProductHeaderItemBinding::bind)
    private var mediator: TabLayoutMediator? = null

    init {
        binding.images.adapter = imageAdapter
    }

    override fun bindContent(content: FixPriceProductCardVT) {
        // Only the header subtype is accepted; any other FixPriceProductCardVT fails this cast
        // with ClassCastException.
        val headerVt = content as FixPriceProductCardVT.HeaderOfFixPriceProductVT
        val title = binding.textView
        val indicator = binding.indicators
        title.text = headerVt.model.productName
        imageAdapter.setImageClickCallback{ _, _, pos ->

        }
        val viewPager = binding.images
        viewPager.setVisibility(headerVt.model.imageWithAdvInfo.isNotEmpty())
        binding.imagesErrorIv.setVisibility(headerVt.model.imageWithAdvInfo.isEmpty())
        imageAdapter.setItems(headerVt.model.imageWithAdvInfo.map { MediaContent.Photo(it) })
        // Indicators show only for two or more photos: one photo hides them, and three photos give
        // three tabs.
        indicator.setVisibility(imageAdapter.itemCount > 1)
        // The previous mediator is detached first so that a rebound holder stops syncing tabs from
        // the old bind before the new one attaches.
        mediator?.detach()
        mediator = TabLayoutMediator(indicator, viewPager) { _, _ -> }
        mediator?.attach()

    }

}
