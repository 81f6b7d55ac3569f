/*
 * Binds a photo gallery row of the auto-destination info list: a ViewPager2 fed by the shared
 * photos adapter, with a TabLayout whose tabs serve as thumbnail indicators. Each bind pushes the
 * new photo list into the adapter, rebuilds the TabLayoutMediator so the tab count matches the
 * pages, then styles those tabs and re-registers the page listener. The mediator must be attached
 * before setupIndicators runs, because getTabAt only finds tabs the mediator has created. The
 * mediator and callback live in fields so a recycled holder can release the old ones before making
 * new ones.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.widget.ImageView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.load
import com.google.android.material.tabs.TabLayoutMediator
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AutoDestPhotoInfoBinding
import ru.renrevia.androidApp.presentation.adapters.maps.AutoDestPhotosRVAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.domain.maps.autodestinfo.AutoDestPreviewPhotoModel
import ru.renrevia.utils.recycler.BaseHolder

class PhotosListVH(
    view: View,
    private val photosAdapter: AutoDestPhotosRVAdapter
) : BaseHolder<AutoDestInfoVT>(view) {

    /**
     * Kept so the next bind can unregister it; otherwise every rebind would add one more listener
     * still calling an earlier item's click handler.
     */
    private var pageListenerCallback: ViewPager2.OnPageChangeCallback? = null

    /**
     * Kept so the previous mediator is detached before a new one links the same TabLayout and
     * pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    private val binding by viewBinding { AutoDestPhotoInfoBinding.bind(view) }

    override fun onCreateViewItem(content: AutoDestInfoVT) {
        content as AutoDestInfoVT.AutoDestPhotos
        photosAdapter.updateList(content.listPhotos)
        tabLayoutMediator?.detach()
        // The empty configure lambda leaves tabs bare; their look is set later in setupIndicators.
        tabLayoutMediator = TabLayoutMediator(binding.tabLayout, binding.photos) { _, _ -> }
        tabLayoutMediator?.attach()
        setupIndicators(content.listPreviewPhotoModels)
        setupViewPager(content.onPreviewPhotoClick)
    }

    init {
        // The adapter is set once, when the holder is created; binds only replace its list.
        binding.photos.adapter = photosAdapter
        // Stops ViewPager2 from saving and restoring its own state, which could otherwise apply to
        // whatever item this reused view later shows.
        binding.photos.isSaveEnabled = false
    }

    private fun setupViewPager(onPreviewPhotoClick: (Int) -> Unit) {
        pageListenerCallback?.let { callback ->
            binding.photos.unregisterOnPageChangeCallback(callback)
        }
        pageListenerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The selected page index is passed straight to the callback, so index 2 means the
                // third photo.
                onPreviewPhotoClick.invoke(position)
            }
        }
        pageListenerCallback?.let {
            binding.photos.registerOnPageChangeCallback(it)
        }
    }
    private fun setupIndicators(listPreviewPhotos: List<AutoDestPreviewPhotoModel>) {
        // With zero or one preview the indicator strip is hidden, since there is nothing to switch
        // between.
        binding.tabLayout.setVisible(listPreviewPhotos.size > 1)
        // Tabs are matched to previews by index; if there are more previews than pages, getTabAt
        // returns null and the safe calls skip that preview.
        listPreviewPhotos.forEachIndexed { index, itemPhoto ->
            val tab = binding.tabLayout.getTabAt(index)
            tab?.setCustomView(R.layout.auto_dest_indicator_image_item)
            // Получаем ImageView из кастомного представления и загружаем изображение
            val imageView = tab?.customView?.findViewById<ImageView>(R.id.preview_auto_dest_iv)
            imageView?.load(itemPhoto.previewUrl)
            tab?.customView?.findViewById<ImageView>(R.id.auto_dest_map_icon)
                ?.setVisible(itemPhoto.isMapImage)
            // The selected tab gets the outlined drawable; every other tab gets plain white.
            val selection = if (itemPhoto.isSelected)
                ru.renrevia.R.drawable.background_outlined_white_background
            else ru.renrevia.R.color.color_white

            tab?.customView?.setBackgroundResource(selection)

            // Map previews are drawn in grayscale (saturation 0); the else branch clears any
            // filter so other previews keep full color.
            if (itemPhoto.isMapImage) {
                val matrix = ColorMatrix()
                matrix.setSaturation(0f)
                val filter = ColorMatrixColorFilter(matrix)
                tab?.customView?.findViewById<ImageView>(R.id.preview_auto_dest_iv)?.colorFilter = filter
            } else {
                tab?.customView?.findViewById<ImageView>(R.id.preview_auto_dest_iv)?.clearColorFilter()
            }
        }
    }
}
