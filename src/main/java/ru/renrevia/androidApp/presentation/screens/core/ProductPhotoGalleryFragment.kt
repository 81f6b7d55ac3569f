/*
 * Full-screen dialog that pages through a model's photos in a ViewPager2 above a tab row of
 * preview thumbnails. The model is supplied through setDialogModel before the view is created.
 * onViewCreated then wires the close button, pager, tabs and hint. It collects the model's
 * currentPosition while resumed, so the highlighted thumbnail follows whatever that flow emits.
 * Page swipes are reported back through onPhotoSelected. onDismiss runs the dismiss callback,
 * unregisters the page callback and drops the adapter and model.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.imageLoader
import coil.request.ImageRequest
import com.google.android.material.tabs.TabLayoutMediator
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.PhotoGalleryFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.PhotoAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.core.models.ProductPhotoGalleryModel

class ProductPhotoGalleryFragment : DialogFragment(
    R.layout.photo_gallery_fragment
), IDialogModelSetter<ProductPhotoGalleryModel> {
    private val binding: PhotoGalleryFragmentBinding by viewBinding(PhotoGalleryFragmentBinding::bind)

    private var model: ProductPhotoGalleryModel? = null

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var photoAdapter: PhotoAdapter? = null

    override fun setDialogModel(model: ProductPhotoGalleryModel) {
        this.model = model
    }

    override fun getTheme() = ru.renrevia.R.style.DialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Called in onCreate so the style is set before the dialog is built.
        setStyle(STYLE_NO_TITLE, ru.renrevia.R.style.AppTheme_FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(ru.renrevia.R.style.AnimationOpenFullScreenDialog)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        setupViewPager()
        setupTabLayout()
        binding.textHint.text = model?.textHint

        // Collection is tied to the view lifecycle and only runs while resumed, so it stops when
        // the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            model?.currentPosition?.collect {
                updateScreen(it)
            }
        }
    }

    private fun setupViewPager() {
        photoAdapter = PhotoAdapter(this.parentFragmentManager)

        binding.photos.adapter = photoAdapter
        // The pager does not restore its own page. The starting page comes from the model below.
        binding.photos.isSaveEnabled = false
        // With no model, the pager gets an empty list and shows no pages.
        photoAdapter?.update(model?.imagesWithAdvInfo.orEmpty())

        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                model?.onPhotoSelected?.invoke(position)
            }
        }
        binding.photos.registerOnPageChangeCallback(pageChangeCallback!!)
        // A missing model or position opens page 0. Passing false jumps there without a scroll
        // animation.
        binding.photos.setCurrentItem(model?.currentPosition?.value ?: 0, false)
    }

    private fun setupTabLayout() {
        // The tab row is shown only for two or more previews. For example, a size of 1 gives false
        // and a null list gives 0, which also hides it.
        binding.tabLayout.setVisible(model?.previewPhotosUrls?.size ?: 0 > 1)

        // The mediator creates one tab per pager page, so it must attach before the loop below
        // looks tabs up by index.
        TabLayoutMediator(binding.tabLayout, binding.photos) { _, _ ->
        }.attach()

        // Thumbnails are matched to tabs by index. A URL without a matching tab is skipped because
        // getTabAt returns null.
        model?.previewPhotosUrls?.forEachIndexed { i, url ->
            binding.tabLayout.getTabAt(i)?.setCustomView(R.layout.indicator_image_item)?.customView
                ?.findViewById<ImageView>(R.id.preview_iv)?.let {
                    it.context.imageLoader.enqueue(
                        ImageRequest.Builder(it.context)
                            .data(url)
                            .target(it)
                            .build()
                    )
                }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // The callback runs before clearFragmentInfo nulls the model.
        model?.onDismissCallback?.invoke()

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

    // Highlights the preview of the selected photo and dims the others
    internal fun updateScreen(position: Int) {
        // For example, with 3 tabs and position 1, the alphas become 0.5, 1 and 0.5.
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.customView?.alpha = if (i == position) 1f else 0.5f
        }
    }

    companion object {
        const val PHOTO_GALLERY_TAG = "PhotoGalleryFragment"
    }
}
