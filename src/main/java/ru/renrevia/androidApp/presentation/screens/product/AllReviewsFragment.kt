/*
 * Shows every review of one product, with a toolbar card for its photo, name, price and discount,
 * and a paged review list. Lifecycle callbacks drive AllProductReviewViewModel through
 * AllReviewViewEvent values: LoadInfo on every resume, LoadNextPage when the adapter reports its
 * end position, and WriteButtonClick from the button. The fragment renders the view model's
 * screenState into the adapter, button and toolbar, and reacts to one-off screenEvent values by
 * opening dialogs. Fragment results from other screens add snackbars and force a reload.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AllProductReviewScreenBinding
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountRoundBackground
import ru.renrevia.androidApp.presentation.adapters.core.productitem.getDiscountRoundTextColor
import ru.renrevia.androidApp.presentation.adapters.product.AllReviewsAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.loadProductPhoto
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showAuthErrorDialog
import ru.renrevia.androidApp.utils.showCustomSnackbar
import ru.renrevia.domain.core.models.DiscountType
import ru.renrevia.domain.core.models.ISnackbarShower
import ru.renrevia.domain.product.ProductReviewSortManager
import ru.renrevia.domain.product.models.AllProductReviewVT
import ru.renrevia.domain.product.models.AllReviewProductInfoModel
import ru.renrevia.domain.product.models.AllReviewViewEvent
import ru.renrevia.domain.product.models.AllReviewsScreenEvent
import ru.renrevia.domain.product.models.AllReviewsScreenState
import ru.renrevia.presentation.viewmodels.product.AllProductReviewViewModel
import ru.renrevia.utils.recycler.EndItemListener

/**
 * The layout is passed to BaseFragment, and the binding below binds to the view inflated from it.
 */
class AllReviewsFragment :
    BaseFragment<AllProductReviewViewModel>(R.layout.all_product_review_screen) {

    private val binding by viewBinding(AllProductReviewScreenBinding::bind)
    /**
     * Set in onAttach and cleared in onDetach. It stays null when the host context does not
     * implement ISnackbarShower, so the claim snackbar is then skipped.
     */
    private var snackbarShower: ISnackbarShower? = null
    override val viewModel: AllProductReviewViewModel by viewModels()

    /**
     * One adapter per fragment instance, reused if the view is recreated, so the end-of-list
     * listener set on it stays attached.
     */
    private val reviewAdapter by lazy { AllReviewsAdapter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        snackbarShower = requireContext() as? ISnackbarShower
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.reviewList.adapter = reviewAdapter
        // With no item animator, list updates are applied without change animations.
        binding.reviewList.itemAnimator = null

        // This listener is registered once per view creation, unlike the review-change listener,
        // which is registered on every start. The snackbar shows only when the boolean flag is
        // true, and the stored result is cleared either way.
        setFragmentResultListener("claim_key") { _, bundle ->
            if (bundle.getBoolean("claim_key_bundle")) {
                snackbarShower?.showSnackbar(R.layout.claim_snackbar_layout)
            }
            clearFragmentResult("claim_key")
        }
    }

    override fun onStart() {
        super.onStart()

        // The listener registered here pairs with the clear in onStop. A result sent while this
        // fragment is stopped stays stored in the fragment manager and is delivered when the
        // listener is set again.
        setFragmentResultListeners()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from another screen always reloads the product info
        // and reviews.
        viewModel.obtainEvent(AllReviewViewEvent.LoadInfo)
    }

    override fun onStop() {
        clearFragmentResultListener("changeReviewRequestKey")
        super.onStop()
    }

    override fun onDetach() {
        super.onDetach()

        snackbarShower = null
    }

    override fun setOnClickListener() {
        super.setOnClickListener()

        with(binding) {
            productInfoToolbar.arrowBack.setOnClickListener {
                findNavController().navigateUp()
            }
            reviewButton.setOnClickListener {
                viewModel.obtainEvent(AllReviewViewEvent.WriteButtonClick)
            }
            reviewAdapter.setEndItemListener(object : EndItemListener {
                override fun onEndPosition() {
                    viewModel.obtainEvent(AllReviewViewEvent.LoadNextPage)
                }
            })
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.screenEvent.collect(::obtainScreenEvent)
        }
        // Collection pauses whenever the view is below RESUMED, so state is rendered only while
        // the screen is resumed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenState.collect(::updateScreenState)
        }
    }

    private fun obtainScreenEvent(event: AllReviewsScreenEvent) {
        when (event) {
            is AllReviewsScreenEvent.ShowAuthDialog -> showAuthDialog(event.text)
            is AllReviewsScreenEvent.ShowSortDialog -> openSortDialog(event.sortManager)
        }
    }

    private fun updateScreenState(state: AllReviewsScreenState) {
        updateViewTypes(state.viewTypes)
        changeReviewButtonVisibility(state.isButtonVisible)
        updateItemInfo(state.productInfo)
    }

    private fun updateViewTypes(list: List<AllProductReviewVT>) {
        reviewAdapter.updateList(list)
    }

    private fun updateItemInfo(model: AllReviewProductInfoModel?) {
        // A null model leaves the toolbar untouched, so productInfo is made visible only once a
        // model has arrived.
        if (model == null) return

        with(binding.productInfoToolbar) {
            photo.loadProductPhoto(model.photo)
            nameTv.text = model.name
            priceContainer.setVisible(model.isAvailable)
            // For price "1299.50", newPrice shows "1299" and the second part gets "50". For
            // "1299", with no dot, the whole string goes into newPrice and the default "00" goes
            // into the second part.
            newPrice.text = model.price.substringBefore(".")
            newPriceRouble.text = requireContext()
                .getString(
                    ru.renrevia.R.string.price_with_rouble_and_dote,
                    model.price.substringAfter(".", "00"))

            // Despite the name, this flag is true when the two prices differ, so the old price and
            // its strike line show only for a real markdown.
            val isOldPriceEqualPrice = model.price != model.oldPrice
            oldPriceTv.setVisible(isOldPriceEqualPrice)
            oldPriceStrike.setVisible(isOldPriceEqualPrice)
            oldPriceTv.text = requireContext().getString(
                ru.renrevia.R.string.price_with_rouble,
                model.oldPrice
            )

            // Only the visibility depends on Unknown; the text, background and colour are set for
            // every discount type.
            percentDiscount.setVisible(model.discountType != DiscountType.Unknown)
            percentDiscount.text = requireContext().getString(
                ru.renrevia.R.string.discount_price_percent,
                model.discountType.percent
            )
            percentDiscount.setBackgroundResource(model.discountType.getDiscountRoundBackground())
            percentDiscount.setTextColor(
                requireContext()
                    .getColor(model.discountType.getDiscountRoundTextColor()))
            notAvailableLabel.setVisible(!model.isAvailable)
            productInfo.setVisible(true)
        }
    }

    private fun changeReviewButtonVisibility(isButtonVisible: Boolean) {
        binding.reviewButton.setVisible(isButtonVisible)
    }

    private fun showAuthDialog(text: String) {
        // The callback given to the dialog sends OpenAuthScreen, so navigation to login is left to
        // the view model.
        requireContext().showAuthErrorDialog(text, {
            viewModel.obtainEvent(AllReviewViewEvent.OpenAuthScreen)
        })
    }

    private fun setFragmentResultListeners() {
        // Each of the three known values shows its own snackbar, reloads, and clears the stored
        // result. Any other value, or a missing string, does nothing and leaves the result stored.
        setFragmentResultListener("changeReviewRequestKey") { _, bundle ->
            when (bundle.getString("changeReviewBundleKey")) {
                "saveReviewSnackBarKey" -> {
                    showSnackBar(ru.renrevia.R.string.review_saved_label)
                    viewModel.obtainEvent(AllReviewViewEvent.LoadInfo)
                    clearFragmentResult("changeReviewRequestKey")
                }
                "editReviewSnackBarKey" -> {
                    showSnackBar(ru.renrevia.R.string.review_edited_label)
                    viewModel.obtainEvent(AllReviewViewEvent.LoadInfo)
                    clearFragmentResult("changeReviewRequestKey")
                }
                "deleteReviewSnackBarKey" -> {
                    showSnackBar(ru.renrevia.R.string.review_deleted_label)
                    viewModel.obtainEvent(AllReviewViewEvent.LoadInfo)
                    clearFragmentResult("changeReviewRequestKey")
                }
            }
        }
    }

    private fun showSnackBar(@StringRes stringId: Int) {
        val text = requireContext().getString(stringId)
        // requireView is reached only from the review-change listener, which is active only
        // between onStart and onStop, when the view exists.
        requireContext()
            .showCustomSnackbar(
                requireView(),
                R.layout.change_review_snackbar,
                text
            )
    }

    private fun openSortDialog(sortManager: ProductReviewSortManager) {
        // A new sheet is built for each ShowSortDialog event and receives the sort manager before
        // it is shown on the parent fragment manager.
        val bottomSheet = ProductReviewSortBottomSheet().also {
            it.setDialogModel(sortManager)
        }
        bottomSheet.show(parentFragmentManager, "ProductReviewSortBottomSheetTag")
    }
}
