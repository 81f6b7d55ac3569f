/*
 * Shows a product card screen: a RecyclerView list and a bottom buy panel driven by
 * ProductCardViewModel, plus a Compose view for ProductCardBsContent. Start, resume, pause and
 * stop callbacks go to the view model as ProductCardEvent values. The fragment collects two flows.
 * screenState redraws the list and shows the buy-panel widgets that match the current StateButton
 * variant. screenEvents carries one-off actions such as opening links or videos, sharing, the auth
 * dialog and snackbars. Panel clicks call lambdas carried inside the state object, so user input
 * returns through whichever state was last drawn.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.snackbar.Snackbar
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.product.ProductCardAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.presentation.screens.product.stateBuyButton.BuyButtonStateManager
import ru.renrevia.androidApp.utils.openUrl
import ru.renrevia.androidApp.utils.setViewVisible
import ru.renrevia.androidApp.utils.showAuthDialog
import ru.renrevia.androidApp.utils.showCustomSnackbar
import ru.renrevia.androidApp.utils.showSnackbar
import ru.renrevia.domain.product.models.ProductCardEvent
import ru.renrevia.domain.product.models.ProductCardScreenEvent
import ru.renrevia.domain.product.models.StateButton
import ru.renrevia.presentation.viewmodels.product.ProductCardViewModel
import ru.renrevia.utils.shareLink

class ProductCardFragment : BaseFragment<ProductCardViewModel>(R.layout.product_card_fragment) {

    /**
     * Bound to the fragment's view, so it is usable only between onViewCreated and onDestroyView.
     */
    private val binding by viewBinding(ProductCardFragmentBinding::bind)
    override val viewModel: ProductCardViewModel by viewModels()
    private val buttonStateManager = BuyButtonStateManager()
    /**
     * Created in onViewCreated and cleared in onDestroyView so no adapter outlives its view; the
     * state collector reaches it through a safe call.
     */
    private var adapter: ProductCardAdapter? = null
    /**
     * Holds only the indefinite snackbar from ShowSingleResultAlert so onStop can dismiss it;
     * snackbars from showMessage are not kept here.
     */
    private var snackbar: Snackbar? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment instance can outlive its view, so the adapter built for the destroyed view
        // is dropped here and rebuilt in the next onViewCreated.
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.onEvent(ProductCardEvent.OnPause)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so the product is reloaded
        // and the show-screen analytics event is sent each time, not only on first display.
        viewModel.onEvent(ProductCardEvent.ReloadProduct)
        viewModel.onEvent(ProductCardEvent.SendShowScreenAnalytics)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onEvent(ProductCardEvent.OnStart)
    }

    override fun onStop() {
        // The alert snackbar is LENGTH_INDEFINITE and would otherwise stay up; it is dismissed
        // before OnStop reaches the view model.
        snackbar?.dismiss()
        snackbar = null
        viewModel.onEvent(ProductCardEvent.OnStop)
        // super.onStop is called last, after this screen's own cleanup.
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity().window) {
            // Changes the soft-input mode of the whole activity window so it resizes when the
            // keyboard opens; nothing here sets it back when the fragment leaves.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        adapter = ProductCardAdapter(
            fragment = this,
        )
        // Every state emission calls setItems, so animations are turned off to avoid redrawing
        // changed rows with an animation each time.
        binding.itemsList.itemAnimator = null
        binding.itemsList.adapter = adapter
        binding.composeView.setContent {
            ProductCardBsContent()
        }

    }

    override fun setOnSubscribeData() {
        // Collection pauses while the view lifecycle is below STARTED, so state updates are not
        // drawn while the screen is stopped.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect {
                // Each emission replaces the whole item list with the new viewTypes.
                adapter?.setItems(it.viewTypes)
                // A null buttonState leaves the buy panel exactly as the previous emission drew
                // it.
                it.buttonState?.let { buttonState ->
                    val binding = binding.productBuyButton
                    when (buttonState) {
                        is StateButton.AddToCartButton -> {
                            with(binding) {
                                setViewVisible(addPriceButtonContainer, true)
                                setViewVisible(errorMaxCount, false)
                                setViewVisible(divider2, true)
                                setViewVisible(changeAmountButtonContainer, false)
                                setViewVisible(unvailableButtonContainer, false)
                                // Splits the price at the first dot, e.g. "123.45" shows "123"
                                // here and "45" in the info text. With no dot, as in "120", the
                                // info text gets "00".
                                priceText.text = buttonState.price.substringBefore(".")
                                // The format argument is the text after the first dot, for example
                                // "45" from "123.45".
                                priceInfoText.text = binding.root.context.getString(
                                    R.string.product_card_price_info,
                                    buttonState.price.substringAfter(".", "00")
                                )
                                // Listeners are set again on every emission so each click calls
                                // the lambda of the most recent state.
                                addToCartButton.setOnClickListener {
                                    buttonState.onAddToCartClick()
                                }
                            }
                        }
                        is StateButton.EditCountProductToCart -> {
                            with(binding) {
                                setViewVisible(addPriceButtonContainer, false)
                                setViewVisible(divider2, true)
                                setViewVisible(changeAmountButtonContainer, true)
                                setViewVisible(unvailableButtonContainer, false)
                                countInput.apply {
                                    // Overwrites anything the user has typed with the state's
                                    // count on every emission.
                                    setText("${buttonState.count}")
                                    inputType = android.text.InputType.TYPE_CLASS_NUMBER
                                    // The lambda's result is what onEditorAction returns, which
                                    // tells the TextView whether the editor action was consumed.
                                    setOnEditorActionListener { _, actionId, _ ->
                                        buttonState.onEditorAction(actionId, countInput.text.toString())
                                    }
                                }
                                increaseButton.apply {
                                    // With count 5 and maxCount 5, the increase button is
                                    // disabled, errorMaxCount is shown and divider2 is hidden; at
                                    // count 4 the reverse applies.
                                    isEnabled = buttonState.count != buttonState.maxCount
                                }
                                setViewVisible(
                                    errorMaxCount,
                                    buttonState.count == buttonState.maxCount
                                )
                                maxCountText.text = binding.root.context.getString(
                                    R.string.product_card_max_count,
                                    "${buttonState.maxCount}"
                                )
                                // This replaces the visibility set a few lines above, so the
                                // divider hides exactly when the max-count error shows.
                                setViewVisible(
                                    divider2,
                                    buttonState.count != buttonState.maxCount
                                )
                                cartPriceText.text = binding.root.context.getString(
                                    R.string.product_cart_price,
                                    buttonState.price
                                )
                                increaseButton.setOnClickListener {
                                    // Passes the current input text rather than buttonState.count,
                                    // so a typed but unconfirmed value is what gets increased or
                                    // decreased.
                                    buttonState.onIncreaseClick(countInput.text.toString())
                                }
                                decreaseButton.setOnClickListener {
                                    buttonState.onDecreaseClick(countInput.text.toString())
                                }
                                removeButton.setOnClickListener {
                                    buttonState.onRemoveClick()
                                }
                            }
                        }
                        is StateButton.EmptyProduct -> {
                            with(binding) {
                                setViewVisible(addPriceButtonContainer, false)
                                setViewVisible(divider2, true)
                                setViewVisible(changeAmountButtonContainer, false)
                                // The unavailable container starts with the empty title shown and
                                // the delivery text hidden; deliveryData below can reverse this.
                                setViewVisible(unvailableButtonContainer, true)
                                setViewVisible(errorMaxCount, false)
                                setViewVisible(emtyTitle, true)
                                setViewVisible(expectedDelivery, false)

                                setViewVisible(subscribeButton, true)
                                // True shows the unsubscribe action and false shows the subscribe
                                // action; the else branch hides the button for any other value.
                                when(buttonState.isNotifyAppearance) {
                                    true -> {
                                        subscribeButton.text = binding.root.context.getString(R.string.product_card_unsubscribe)
                                        subscribeButton.setOnClickListener {
                                            buttonState.onUnsubscribeClick()
                                        }
                                    }
                                    false -> {
                                        subscribeButton.text = binding.root.context.getString(R.string.product_card_subscribe)
                                        subscribeButton.setOnClickListener {
                                            buttonState.onSubscribeClick()
                                        }
                                    }
                                    else -> {
                                        setViewVisible(subscribeButton, false)
                                    }
                                }
                                // When delivery data is present, the expected-delivery text
                                // replaces the empty title. When it is null, the defaults set
                                // above remain.
                                buttonState.deliveryData?.let {
                                    setViewVisible(expectedDelivery, true)
                                    setViewVisible(emtyTitle, false)
                                    expectedDelivery.text = it
                                }
                            }
                        }
                    }
                }
            }
        }

        // Events are collected from CREATED onward, a wider range than screenState. Handlers can
        // therefore run while the screen is stopped, and they rely on requireContext and
        // requireView being available.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.screenEvents.collect {
                when (it) {
                    is ProductCardScreenEvent.OpenCiteUrl -> {
                        requireContext().openUrl(it.url)
                    }
                    is ProductCardScreenEvent.ScrollToPosition -> {
                        (binding.itemsList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
                            it.position,
                            0
                        )
                    }
                    is ProductCardScreenEvent.ShowAuthDialog -> {
                        // Choosing try again in the dialog sends AuthConfirmed back to the view
                        // model.
                        requireContext().showAuthDialog(
                            text = it.text,
                            onTryAgain = {
                                viewModel.onEvent(ProductCardEvent.AuthConfirmed)
                            }
                        )
                    }
                    ProductCardScreenEvent.ShowSingleResultAlert -> {
                        // Stored so onStop can dismiss it. The lambda passed to showSnackbar sends
                        // RestorePresence to the view model.
                        snackbar = requireContext().showSnackbar(
                            requireView(),
                            R.layout.toast_item_added_to_cart,
                            {
                                viewModel.onEvent(ProductCardEvent.RestorePresence)
                            },
                            Snackbar.LENGTH_INDEFINITE,
                            false
                        )
                    }
                    is ProductCardScreenEvent.OpenYouTubeVideo -> {
                        with(Intent(Intent.ACTION_VIEW)) {
                            data = Uri.parse(it.url)
                            // Restricts the intent to the YouTube app package. If that app is
                            // missing, ActivityNotFoundException triggers a plain ACTION_VIEW
                            // intent with no package.
                            setPackage("com.google.android.youtube")
                            try {
                                startActivity(this)
                            } catch (e: ActivityNotFoundException) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                            }
                        }
                    }
                    is ProductCardScreenEvent.OpenRuTubeVideo -> {
                        with(Intent(Intent.ACTION_VIEW)) {
                            data = Uri.parse(it.url)
                            // Follows the same pattern as the YouTube case, but targets the RuTube
                            // app package and falls back to a plain ACTION_VIEW intent.
                            setPackage("ru.rutube.app")
                            try {
                                startActivity(this)
                            } catch (e: ActivityNotFoundException) {
                                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it.url)))
                            }
                        }
                    }
                    is ProductCardScreenEvent.ShareLink -> {
                        requireContext().shareLink(it.link)
                    }
                    is ProductCardScreenEvent.ShowReviewDeletedSnackbar -> {
                        // The three review events differ only in which string resource is shown
                        // through showMessage.
                        showMessage(R.string.toast_review_deleted)
                    }
                    is ProductCardScreenEvent.ShowReviewSavedSnackbar -> {
                        showMessage(R.string.toast_review_saved)
                    }
                    is ProductCardScreenEvent.ShowReviewEditedSnackbar -> {
                        showMessage(R.string.toast_review_edited)
                    }
                }
            }
        }
    }

    /**
     * Resolves the string resource to text, then shows it in the common_error_snack layout
     * anchored to the fragment's view. It needs an attached context and view, and the snackbar it
     * shows is not kept in the snackbar field.
     */
    fun showMessage(@StringRes messageId: Int) {
        val message = requireContext().getString(messageId)
        requireContext().showCustomSnackbar(
            view = requireView(),
            customLayoutId = R.layout.common_error_snack,
            titleRes = message
        )
    }
}
