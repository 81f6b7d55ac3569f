/*
 * Shows the cart screen by sending lifecycle callbacks and taps to CartViewModel as CartEvent
 * values and redrawing views from its viewState stream. onViewCreated creates the CartAdapter that
 * each state emission refills, and onDestroyView drops it, so the adapter field lives only as long
 * as the view. State is collected while the view is at least started, and one-off screenEvents
 * only while it is resumed. Those events open a share chooser for a link or an auth dialog whose
 * login action is sent back as CartEvent.OnLogin.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.collect
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.cart.CartAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showAuthDialog
import ru.renrevia.domain.cart.cartevents.CartEvent
import ru.renrevia.domain.cart.cartevents.CartScreenEvent
import ru.renrevia.presentation.viewmodels.cart.CartViewModel

class CartFragment : BaseFragment<CartViewModel>(R.layout.cart_fragment) {

    private val binding by viewBinding(CartFragmentBinding::bind)
    override val viewModel by viewModels<CartViewModel>()

    /**
     * Nullable because it is tied to the view; state updates reach it through a safe call, so an
     * update after onDestroyView does nothing.
     */
    private var adapter: CartAdapter? = null

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.onEvent(CartEvent.OnPause)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onEvent(CartEvent.SendAnalytics)
    }

    override fun onStart() {
        super.onStart()
        // Each start sends InitLoadCart before OnStart, so both fire again whenever the screen
        // returns from the background.
        viewModel.onEvent(CartEvent.InitLoadCart)
        viewModel.onEvent(CartEvent.OnStart)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onEvent(CartEvent.OnStop)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CartAdapter().apply {
            binding.recyclerView.adapter = this
        }
        // With no item animator, setItems redraws rows without add, remove or change animations.
        binding.recyclerView.itemAnimator = null
    }

    override fun onSetupView() {
        binding.orderButton.root.setOnClickListener {
            viewModel.onEvent(CartEvent.OnOrderClick)
        }
    }

    override fun onSetupData() {
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.viewState.collect { state ->
                val cartHeader = binding.countProduct
                // The header is hidden first and shown again only when the state carries a count
                // string, so a null count leaves it hidden.
                cartHeader.setVisible(false)
                state.productCountStr?.let { countStr ->
                    cartHeader.setVisible(true)
                    cartHeader.text = countStr
                }
                binding.shareMenu.apply {
                    setVisible(state.isShareButtonVisible)
                    if (state.isShareButtonVisible) {
                        setOnClickListener {
                            viewModel.onEvent(CartEvent.OnShareClick)
                        }
                    } else {
                        // The listener is removed while the button is hidden, so a hidden share
                        // button keeps no handler.
                        setOnClickListener(null)
                    }
                }
                adapter?.setItems(state.viewTypes)
                state.createOrderButton.apply {
                    val orderButtonRoot = binding.orderButton
                    val createOrderTextView = orderButtonRoot.createOrder
                    val minimumSum = orderButtonRoot.minimumSum
                    val oldPrice = orderButtonRoot.oldPrice
                    val price = orderButtonRoot.price
                    val container = orderButtonRoot.rootButtonView

                    // A null createOrderButton hides the whole order button, and the return below
                    // then skips every field update.
                    container.setVisible(this != null)
                    this ?: return@apply
                    orderButtonRoot.root.isEnabled = this.isEnable
                    oldPrice.text = this.oldPrice
                    oldPrice.setVisible(!this.oldPrice.isNullOrEmpty())
                    // The strike-through flag is OR-ed into the existing flags, so setting it
                    // again on every emission still leaves it set once.
                    oldPrice.paintFlags = oldPrice.paintFlags or STRIKE_THRU_TEXT_FLAG
                    price.text = this.price
                    // Both views get the same text, and isEnable picks which one shows: enabled
                    // shows createOrder, disabled shows minimumSum with the attention sign.
                    minimumSum.text = this.text
                    createOrderTextView.text = this.text
                    orderButtonRoot.attentionSign.setVisible(!this.isEnable)
                    minimumSum.setVisible(!this.isEnable)
                    createOrderTextView.setVisible(this.isEnable)

                    // When enabled the old price is gray and the price red; when disabled both are
                    // white.
                    val oldPriceTextColor = if (this.isEnable) R.color.gray else R.color.white
                    val priceTextColor = if (this.isEnable) R.color.red else R.color.white
                    oldPrice.setTextColor(requireContext().getColor(oldPriceTextColor))
                    price.setTextColor(requireContext().getColor(priceTextColor))
                }
            }
        }
        // Collection suspends whenever the view drops below RESUMED, so share and auth events are
        // handled only while the screen is in the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenEvents.collect { event ->
                when (event) {
                    is CartScreenEvent.ShareCartLink -> shareMenu(event.link)
                    is CartScreenEvent.ShowAuthDialog -> requireContext().showAuthDialog { viewModel.onEvent(CartEvent.OnLogin) }
                }
            }
        }
    }

    private fun shareMenu(link: String) {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        val shareIntent = Intent.createChooser(sendIntent, "")
        // startActivity needs the fragment attached to its host, so the chooser is skipped when it
        // is not added.
        if (isAdded) startActivity(shareIntent)
    }
}
