/*
 * Shows the cart screen. On attach, a lazily built Dagger component injects the router and view
 * model, and the router is bound to that view model. Once the view exists, the data-binding layout
 * is bound to the view model, and its LiveData events drive keyboard and focus handling, bottom
 * navigation visibility, city selection, confirmation dialogs and navigation. Every resume reloads
 * the cart and reports a screen view to analytics, and activity results can trigger a reload or
 * open favorites.
 */
package ru.renrevia.screen.cart.presentation.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import io.appmetrica.analytics.ecommerce.ECommerceEvent
import io.appmetrica.analytics.ecommerce.ECommerceScreen
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.call
import ru.renrevia.base.di.appComponent
import ru.renrevia.base.hideKeyboard
import ru.renrevia.base.openCityList
import ru.renrevia.databinding.CartRootBinding
import ru.renrevia.screen.cart.di.CartComponent
import ru.renrevia.screen.cart.di.CartModule
import ru.renrevia.screen.cart.di.DaggerCartComponent
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class CartFragment : Fragment() {

    @Inject
    lateinit var router: CartRouter

    @Inject
    lateinit var viewModel: CartRootViewModel

    /**
     * Built on first access, which happens in onAttach; CartModule receives this fragment.
     */
    val component: CartComponent by lazy {
        DaggerCartComponent.builder()
                .cartModule(CartModule(this))
                .appComponent(appComponent(this))
                .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before router.bind, because reading the lateinit router or
        // viewModel before it throws UninitializedPropertyAccessException.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the cart is reloaded each time the user comes back from another
        // screen.
        viewModel.refresh()
        Analytics.logEvent(Event.CART_SHOW)

        Analytics.reportECommerce(
            ECommerceEvent.showScreenEvent(
                ECommerceScreen()
                    .setCategoriesPath(listOf("Cart"))
                    .setName("Cart")
        ))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<CartRootBinding>(inflater, R.layout.cart_root, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onCreateView inflated the layout through DataBindingUtil, so the binding can be
        // recovered from the root view; if none is found, nothing below is wired up.
        val binding = DataBindingUtil.getBinding<CartRootBinding>(view) ?: return
        // The view lifecycle, not the fragment's, is used so that bindings and observers stop when
        // the view is destroyed while the fragment stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.vm = viewModel

        viewModel.isContent.observe(viewLifecycleOwner) {
            // Any non-null value clears the menu, whether it is true or false.
            if (it != null) binding.toolbar.menu.clear()
        }
        viewModel.isEmpty.observe(viewLifecycleOwner) { if (it == true) hideKeyboard() }
        viewModel.cartInputConfirmEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                activity?.currentFocus?.clearFocus()
                hideKeyboard()
            }
        }
        viewModel.cartInputCancelEvent.observe(viewLifecycleOwner) {
            if (it != null) {
                (activity?.currentFocus as? EditText)?.text = null
                activity?.currentFocus?.clearFocus()
                hideKeyboard()
            }
        }
        viewModel.showCartQuantityEditControls.observe(viewLifecycleOwner) {
            // The emitted value is passed straight to hideBottomNavigation, and only when the host
            // activity is MainActivity.
            if (it != null) (activity as? MainActivity)?.hideBottomNavigation(it)
        }
        viewModel.promocodeViewModel.clearFocus.observe(viewLifecycleOwner) {
            if (it == true) {
                hideKeyboard()
                activity?.currentFocus?.clearFocus()
            }
        }
        // Every menu item clears the cart because the item id is not checked; returning true marks
        // the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            Analytics.logEvent(Event.CART_CLEAN_CLICK)
            viewModel.clearCart()
            true
        }

        viewModel.openCitySelectEvent.observe(viewLifecycleOwner) {
            if (it != null) context?.let { ctx -> ctx.openCityList(true) }
        }
        viewModel.promocodeViewModel.openCitySelectEvent.observe(viewLifecycleOwner) {
            if (it != null) context?.let { ctx -> ctx.openCityList(true) }
        }

        // The dialog appears on every emission, and the emitted value is ignored.
        viewModel.showRemoveSelectedAlert.observe(viewLifecycleOwner) {
            showAlert(R.string.remove_selected_cart_items) { viewModel.deleteSelected() }
        }

        viewModel.showRemoveAllAlert.observe(viewLifecycleOwner) {
            showAlert(R.string.remove_all_cart_items) { viewModel.clearCart() }
        }

        // The two navigations run in sequence: first to the profile section, then to the
        // invite-friend destination reached from it.
        viewModel.cartInviteFriendsBannerClickEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(R.id.to_profile_section)
            findNavController().navigate(R.id.to_profile_section_invite_friend)
        }

        viewModel.cartInviteFriendsBannerNotAuthedClickEvent.observe(viewLifecycleOwner) {
            findNavController().navigate(
                    R.id.to_web_view,
                    bundleOf("extra_url" to "https://pharmacy-shop.example/services/loyalty/")
            )
        }
    }

    /**
     * The negative button only dismisses the dialog, and the dialog can also be cancelled with
     * back or an outside tap; only the delete button runs onPositive.
     */
    fun showAlert(messageId: Int, onPositive: () -> Unit) {
        AlertDialog.Builder(requireContext())
                .setCancelable(true)
                .setMessage(messageId)
                .setPositiveButton(R.string.delete) { _, _ -> onPositive.invoke() }
                .setNegativeButton(R.string.cancel, null)
                .show()
    }

    /**
     * For the two handled request codes, only RESULT_OK has an effect: 1226 reloads the cart and
     * CODE_REQUEST_AUTH_TO_FAVORITES fires openFavorites. Any other result for those codes is
     * dropped without reaching super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1226 -> if (resultCode == Activity.RESULT_OK) viewModel.refresh()
            CODE_REQUEST_AUTH_TO_FAVORITES -> if (resultCode == Activity.RESULT_OK)
                viewModel.openFavorites.call()
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    companion object {
        const val CODE_REQUEST_AUTH_TO_FAVORITES = 3005
    }
}
