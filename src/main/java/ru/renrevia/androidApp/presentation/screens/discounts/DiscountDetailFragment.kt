/*
 * Shows one discount's detail screen, with its photo, name, body and a product list that loads
 * more items on scroll. Clicks and scroll events go to the view model, and its flows are collected
 * back into the views. Resume and pause are forwarded to the view model as well. The name and body
 * collector runs only while the fragment is resumed.
 */
package ru.renrevia.androidApp.presentation.screens.discounts

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import coil.Coil
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.DiscountDetailFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.core.BaseProductAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.discounts.DiscountDetailViewModel
import ru.renrevia.utils.RecyclerPaginationHelper

class DiscountDetailFragment : BaseFragment<DiscountDetailViewModel>(R.layout.discount_detail_fragment) {

    private val binding by viewBinding(DiscountDetailFragmentBinding::bind)

    override val viewModel: DiscountDetailViewModel by viewModels()

    private val discountDetailAdapter by lazy { BaseProductAdapter() }
    /**
     * Lazy, so the helper and its callback to the view model are built on first use and the same
     * instance is reused afterwards.
     */
    private val scrollListener by lazy {
        RecyclerPaginationHelper().apply {
            setOnScrollCallBack(viewModel::loadNextItems)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.productDescriptionList.initialize(this)
        // Removing before adding keeps this single listener from being registered twice if this
        // setup runs again on the same list.
        binding.productDescriptionList.removeOnScrollListener(scrollListener)
        binding.productDescriptionList.addOnScrollListener(scrollListener)
        // A null animator turns off the list's item change animations.
        binding.productDescriptionList.itemAnimator = null
        binding.productDescriptionList.adapter = discountDetailAdapter
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.toolbar.setOnMenuItemClickListener {
            viewModel.shareDiscount()
            // Returning true marks the menu click as handled.
            return@setOnMenuItemClickListener true
        }
        binding.openInfoBtn.setOnClickListener { viewModel.openAdvInfoDialog() }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()

        goScopeOfView { viewModel.photoDiscount.collect { it?.let(::setPhoto) } }
        goScopeOfView { viewModel.openAdvInfoButtonVisibility.collect { binding.openInfoBtn.setVisible(it) } }
        goScopeOfView {
            viewModel.discount.collect {
                // The callback runs after the list update, so a requested jump to position 0 uses
                // the new contents.
                discountDetailAdapter.updateList(it) {
                    if (viewModel.getScrollToTop()) {
                        binding.productDescriptionList.layoutManager?.scrollToPosition(0)
                    }
                }
            }
        }

        // This collection pauses while the fragment is not resumed and continues when it is
        // resumed again.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.discountModel.collect {
                binding.title.text = it.name
                binding.subtitle.text = it.body
            }
        }
    }


    private fun setPhoto(uri: String) {
        val discountImage = binding.discountImage
        // The request is enqueued and loads in the background, then the image is set on the view.
        Coil.imageLoader(discountImage.context).enqueue(
            ImageRequest.Builder(discountImage.context).data(uri).target(discountImage).build()
        )
    }
}
