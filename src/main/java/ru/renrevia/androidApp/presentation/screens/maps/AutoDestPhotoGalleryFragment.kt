/*
 * Shows a full-screen dialog that pages through a model's images in a ViewPager2, with a tab strip
 * of preview thumbnails loaded by Coil. The model is read once in onViewCreated, so setDialogModel
 * has to be called before the view is created. Page swipes are reported back through the model's
 * onPreviewPhotoClick. The model's currentPosition flow sets which thumbnail is highlighted. On
 * dismiss the model's dismiss callback runs, the page callback is unregistered and the held
 * references are dropped.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2

import by.kirich1409.viewbindingdelegate.viewBinding

import coil.Coil
import coil.request.ImageRequest

import com.google.android.material.tabs.TabLayoutMediator

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AutoDestPhotoGalleryFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.maps.AutoDestPhotoAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.core.models.PhotoGalleryModel

class AutoDestPhotoGalleryFragment :
    DialogFragment(R.layout.auto_dest_photo_gallery_fragment),
    IDialogModelSetter<PhotoGalleryModel> {

    companion object {
        const val AUTO_DEST_PHOTO_GALLERY_TAG = "AutoDestPhotoGalleryFragment"
    }

    private val binding by viewBinding(AutoDestPhotoGalleryFragmentBinding::bind)

    /**
     * Kept only in memory and not written to saved state, so when it is null the pager and tab
     * strip come up empty.
     */
    private var model: PhotoGalleryModel? = null

    private var photoAdapter: AutoDestPhotoAdapter? = null
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun setDialogModel(model: PhotoGalleryModel) {
        this.model = model
    }

    override fun getTheme(): Int {
        return ru.renrevia.R.style.DialogTheme
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, ru.renrevia.R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(ru.renrevia.R.style.AnimationOpenFullScreenDialog)

        with(binding) {
            closeBtn.setOnClickListener {
                dismiss()
            }

            setupViewPager()

            setupTabLayout()
        }

        // Collection pauses below RESUMED and ends with the view lifecycle; if the model or its
        // flow is null the block returns at once.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            model?.currentPosition?.collect { currentPosition ->
                updateScreen(currentPosition)
            }
        }
    }

    private fun setupViewPager() {
        with(binding) {
            photoAdapter = AutoDestPhotoAdapter()
            photos.adapter = photoAdapter
            // The pager does not restore its own page from saved state; the start page comes from
            // currentPosition.value, or 0 when there is none.
            photos.isSaveEnabled = false
            photoAdapter?.update(model?.images.orEmpty())
            // This jump is made before the callback is registered, so the starting page is not
            // reported to onPreviewPhotoClick.
            photos.setCurrentItem(model?.currentPosition?.value ?: 0, false)
            pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    model?.onPreviewPhotoClick?.invoke(position)
                }
            }
            photos.registerOnPageChangeCallback(pageChangeCallback!!)
        }
    }

    private fun setupTabLayout() {
        with(binding) {
            // With exactly one preview, 1 > 1 is false and the strip is hidden.
            tabLayout.setVisible((model?.previewPhotosUrls?.size ?: 0) > 1)
            // Creates one blank tab per adapter item; getTabAt returns null past the last tab, so
            // preview URLs beyond the image count are skipped.
            TabLayoutMediator(tabLayout, photos) { _, _ -> }.attach()
            model?.previewPhotosUrls?.forEachIndexed { index, url ->
                tabLayout.getTabAt(index)?.apply {
                    setCustomView(R.layout.indicator_image_item)
                    this.customView?.findViewById<ImageView>(R.id.preview_iv)?.let { previewIv ->
                        Coil.imageLoader(previewIv.context)
                            .enqueue(
                                ImageRequest.Builder(previewIv.context)
                                    .data(url)
                                    .target(previewIv)
                                    .build()
                            )
                    }
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        model?.onDismissCallback?.invoke()

        // Uses binding before clearFragmentInfo nulls the stored callback.
        pageChangeCallback?.let {
            binding.photos.unregisterOnPageChangeCallback(it)
        }

        clearFragmentInfo()
    }

    private fun clearFragmentInfo() {
        pageChangeCallback = null
        photoAdapter = null
        model = null
    }

    private fun updateScreen(currentPosition: Int) {
        with(binding) {
            // With currentPosition 2 and four tabs, tab 2 gets full alpha and tabs 0, 1 and 3 get
            // 0.5; tabs without a custom view are left as they are.
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                tab?.customView?.alpha = if (i == currentPosition) 1f else 0.5f
            }
        }
    }
}
