/*
 * Turns one-shot events from the cart screen's view model into navigation, dialogs and alerts on
 * the host fragment. bind subscribes to each LiveData with the fragment as lifecycle owner, and
 * every observer hands its value to a private method that either navigates through a lazily found
 * NavController or shows a dialog. Two dialogs report back into the same view model: the
 * announcement's button marks it shown, and the vitamins dialog passes the chosen amount. The only
 * state kept between events is the currently open announcement dialog.
 */
package ru.renrevia.screen.cart.presentation.view

import android.text.Html
import android.text.SpannableString
import android.text.util.Linkify
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import me.saket.bettermovementmethod.BetterLinkMovementMethod

import ru.renrevia.R
import ru.renrevia.base.showAuthAlert
import ru.renrevia.base.commonapi.response.FullCartItem
import ru.renrevia.base.commonapi.response.PurchasedGood
import ru.renrevia.base.commonapi.response.VitaminsInfo
import ru.renrevia.screen.cart.domain.model.AnnouncementModel
import ru.renrevia.screen.cart.presentation.viewmodel.CartRootViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event
import ru.renrevia.utils.hmsgms.Crash
import ru.renrevia.utils.worker.showConfirmAlert
import ru.renrevia.utils.worker.showEdrugInfo

class CartRouter(private val fragment: Fragment) {
    /**
     * The announcement dialog currently on screen, kept so a newer announcement can dismiss it
     * first and so a link click can close it.
     */
    private var announcementDialog: AlertDialog? = null
    /**
     * Resolved on first use, so the fragment must already sit inside a NavHostFragment by the time
     * any event arrives; otherwise the lookup throws IllegalStateException.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Call once per fragment. Each call registers fresh observers, so a second call would make
     * every event act twice.
     */
    fun bind(viewModel: CartRootViewModel) {
        with(viewModel) {
            // Null values are ignored here and in the observers below that use let.
            openVitamins.observe(fragment, { vitamins ->
                vitamins?.let { openVitamins(it, this) }
            })
            openProduct.observe(fragment, { product ->
                product?.let { openProduct(it) }
            })
            // Recommended products open the same product screen, through the openProduct overload
            // that matches the item's type.
            openRecommendProduct.observe(fragment, { product ->
                product?.let { openProduct(it) }
            })
            openFavorites.observe(fragment, {
                it?.let { openFavorites() }
            })
            openPurchase.observe(fragment, {
                it?.let { openPurchase() }
            })
            makeOrder.observe(fragment, {
                it?.let { makeOrder() }
            })
            unauthAlert.observe(fragment, {
                it?.let { unauthAlert(R.string.auth_order_alert_message) }
            })
            unauthAlertWaitListAdd.observe(fragment, {
                it?.let { unauthAlert(R.string.auth_waitlist_alert_message) }
            })
            unauthAlertFavorites.observe(fragment, {
                it?.let { unauthAlertFavorites() }
            })
            showAnnouncement.observe(fragment, { it?.let { showAnnouncement(it, this) } })
            // Navigates in two steps. The invite-friend action is resolved from the destination
            // the first navigate reached, so the order matters.
            bannerImageViewModel.click.observe(fragment, {
                it?.let {
                    navController.navigate(R.id.to_profile_section)
                    navController.navigate(R.id.to_profile_section_invite_friend)
                }
            })
            // The confirm alert's callback calls refresh on the view model, so confirming retries
            // the load.
            showError.observe(fragment, {
                it?.let {
                    fragment.requireContext().showConfirmAlert(it) {
                        refresh()
                    }
                }
            })
            // No null check here or in the two observers below: any emission, null included,
            // triggers the action.
            openEdrugInfo.observe(fragment, {
                fragment.requireContext().showEdrugInfo()
            })
            pricingViewModel.discountInfoClick.observe(fragment, {
                openDiscountDetails()
            })
            openHowToGetVitaminsInfo.observe(fragment, {
                openVitaminsLoyalty()
            })
        }
    }

    /**
     * Does nothing once the fragment has no context, for example after it is detached.
     */
    private fun showAnnouncement(announcement: AnnouncementModel, viewModel: CartRootViewModel) {
        fragment.context?.let {

            // Closes any earlier announcement so only one is shown at a time.
            announcementDialog?.dismiss()
            val builder =
                AlertDialog.Builder(
                    it, R.style.DialogThemeBlueColor
                )
            announcement.title?.let { title -> builder.setTitle(title) }

            // The HTML is turned into styled text and trimmed of surrounding whitespace. Linkify
            // then marks the web addresses, emails and phone numbers it finds so they can be
            // clicked.
            announcement.text?.let { msg ->
                @Suppress("DEPRECATION")
                val message = Html.fromHtml(msg).trim()
                val spannableText = SpannableString(message)
                Linkify.addLinks(spannableText, Linkify.ALL)
                builder.setMessage(spannableText)
            }

            // The dialog cannot be cancelled with back or an outside tap. Only the button records
            // the announcement as shown, and only when it has an id.
            announcementDialog =
                builder.setPositiveButton(
                    R.string.good
                ) { _, _ ->
                    announcement.id?.run {
                        viewModel.setCartAnnouncementShown()
                    }
                }.setCancelable(false).create()

            announcementDialog?.show()
            // The message TextView exists only after show(), so the link handler is installed
            // afterwards.
            announcementDialog?.findViewById<TextView>(android.R.id.message)?.run {
                movementMethod = BetterLinkMovementMethod.newInstance().apply {
                    setOnLinkClickListener(object : BetterLinkMovementMethod.OnLinkClickListener {
                        override fun onClick(textView: TextView?, url: String): Boolean {
                            navController.navigate(
                                R.id.to_web_view,
                                bundleOf("extra_url" to url)
                            )
                            // Returning true consumes the click so the URL opens in the in-app web
                            // view only. The dialog is dismissed without its button, so the shown
                            // flag is not recorded on this path.
                            announcementDialog?.dismiss()
                            return true
                        }
                    })
                }
            }
        }
    }

    private fun unauthAlert(msgId: Int) {
        // The order and waitlist prompts share this request code and differ only in the message.
        fragment.showAuthAlert(msgId, requestCode = 1226)
    }

    private fun unauthAlertFavorites() {
        fragment.showAuthAlert(
            R.string.auth_prompt_favorites,
            requestCode = 3005
        )
    }

    private fun makeOrder() {
        // Posting defers navigation until the view's current message is handled. Nothing happens
        // if the view is already gone. Only IllegalStateException from navigate is caught and
        // logged; other exceptions propagate.
        fragment.view?.post {
            try {
                navController.navigate(
                    R.id.to_new_order
                )
            } catch (e: IllegalStateException) {
                Crash.recordException(e, "CartRouter")
            }
        }
    }

    private fun openFavorites() {
        navController.navigate(R.id.to_favorites_section)
    }

    private fun openPurchase() {
        navController.navigate(R.id.to_renrevia_section)
    }

    /**
     * Cart items pass both the item id and the group id to the product screen.
     */
    fun openProduct(product: FullCartItem) {
        navController.navigate(
            R.id.to_product,
            bundleOf(
                "product_id" to product.itemId,
                "args_item_group_id" to product.itemGroupId
            )
        )
    }

    /**
     * Purchased goods pass only their id; the group-id argument is not set.
     */
    fun openProduct(product: PurchasedGood) {
        navController.navigate(
            R.id.to_product,
            bundleOf("product_id" to product.id)
        )
    }

    private fun openDiscountDetails() {
        Toast.makeText(fragment.requireContext(), "!!! on discount click", Toast.LENGTH_SHORT)
            .show()
    }

    /**
     * Opens the loyalty page from a string resource in the same in-app web view that announcement
     * links use.
     */
    private fun openVitaminsLoyalty() {
        navController.navigate(
            R.id.to_web_view,
            bundleOf(
                "extra_url" to fragment.getString(R.string.vitamins_loyalty_url)
            )
        )
    }

    /**
     * The dialog is shown in the fragment's child fragment manager under the tag "vitamins".
     */
    private fun openVitamins(vitaminsInfo: VitaminsInfo, viewModel: CartRootViewModel) {
        VitaminsDialog.create(vitaminsInfo, object : VitaminsDialog.PositiveListener {
            override fun onPositiveClick(percentsSelected: Int) {
                // Percent is converted to an amount. For example, 15 percent with no per-percent
                // value uses 10 and gives 150; with 20 per percent it gives 300.
                val vitaminsPerPercent = vitaminsInfo.vitaminsPerPercent ?: 10
                val vitamins = percentsSelected * vitaminsPerPercent
                // The computed amount is logged first and then passed to the view model.
                Analytics.logEvent(Event.CART_VITAMIN_CLICK, bundleOf("vitamins" to vitamins))
                viewModel.vitaminsSelected(vitamins)
            }
        })
            .show(fragment.childFragmentManager, "vitamins")
    }
}
