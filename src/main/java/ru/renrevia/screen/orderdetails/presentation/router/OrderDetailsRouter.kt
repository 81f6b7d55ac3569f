/*
 * Turns events from the order details view model into navigation, dialogs, toasts and outside
 * activities for one fragment. bindViewModel subscribes lifecycle-aware observers that call the
 * private openers, which navigate with the fragment's NavController or start activities. The view
 * model is passed on only to the cancel dialog, which calls back into it when the user confirms.
 */
package ru.renrevia.screen.orderdetails.presentation.router

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import java.io.Serializable
import ru.renrevia.R
import ru.renrevia.pharmacymap.presentation.view.PharmacyMapActivity
import ru.renrevia.products.domain.model.ProductSlim
import ru.renrevia.screen.order.delivery.domain.model.AutoDestCommon
import ru.renrevia.screen.orderdetails.presentation.view.OrderDetailsFragment
import ru.renrevia.screen.orderdetails.presentation.viewmodel.OrderDetailsViewModel
import ru.renrevia.screen.orderlist.domain.model.OrderInList
import ru.renrevia.utils.worker.showEdrugInfo
import ru.renrevia.utils.worker.showErrorAlert

class OrderDetailsRouter(private val fragment: OrderDetailsFragment) {

    /**
     * Lazy so the lookup runs on first navigation, once the fragment sits in its navigation host,
     * rather than at construction.
     */
    private val navController: NavController by lazy { NavHostFragment.findNavController(fragment) }

    /**
     * Observers are tied to the fragment's lifecycle; each call registers a fresh set, so calling
     * it twice would handle every event twice.
     */
    fun bindViewModel(viewModel: OrderDetailsViewModel) {
        // Null values are skipped by every observer except the e-drug info one
        viewModel.backEvent.observe(fragment, Observer { if (it != null) back() })
        viewModel.shareEvent.observe(fragment, Observer { if (it != null) share() })
        viewModel.repeatOrderEvent.observe(fragment, Observer { if (it != null) onOrderRepeat() })
        viewModel.cancelOrderCompleteEvent.observe(fragment, Observer { })
        viewModel.cancelOrderRequest.observe(fragment, Observer { if (it != null) showCancelOrderAlert(viewModel) })
        viewModel.receiveOrderClickEvent.observe(fragment, Observer { if (it != null) openOrderReceive(it) })
        viewModel.toastMessage.observe(fragment, Observer { if (it != null) showMessage(it) })
        viewModel.mapClick.observe(fragment, Observer { if (it != null) openPharmacyMap(it) })
        viewModel.openDialEvent.observe(fragment, Observer { if (it != null) openDial(it) })
        viewModel.openProduct.observe(fragment, Observer { if (it != null) openProductDetails(it) })
        viewModel.openReviewsListEvent.observe(fragment, Observer { if (it != null) openReviewsList(it) })
        viewModel.showError.observe(fragment, Observer { if (it != null) fragment.requireContext().showErrorAlert(it) })
        viewModel.openEdrugInfo.observe(fragment) { fragment.requireContext().showEdrugInfo() }
    }


    // region openers


    private fun openProductDetails(product: ProductSlim) {
        // Bundle keys must match the argument names the product destination reads.
        navController.navigate(
            R.id.to_product, bundleOf(
                "product_id" to product.id,
                "args_item_group_id" to product.itemGroupId
            )
        )
    }


    private fun openReviewsList(autoDest: AutoDestCommon) {
        // bundleOf accepts only types a Bundle can hold, so AutoDestCommon must be Serializable or
        // Parcelable at runtime.
        val args = bundleOf("ARGS_AUTO_DEST" to autoDest)
        navController.navigate(R.id.to_pharmacy_reviews, args)
    }


    private fun openDial(phone: String) {
        // ACTION_DIAL only prefills the dialer with the number; the user still places the call.
        fragment.startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:$phone")))
    }


    private fun showCancelOrderAlert(vm: OrderDetailsViewModel) {
        // A detached fragment has no context, so the dialog is silently skipped.
        fragment.context?.let {
            AlertDialog.Builder(it)
                .setMessage(R.string.order_cancel_alert)
                .setPositiveButton(R.string.ok) { _, _ -> vm.performOrderCancel() }
                .setNegativeButton(R.string.cancellation) { d, _ -> d.dismiss() }
                .setCancelable(true)
                .show()
        }
    }


    private fun openPharmacyMap(autoDest: AutoDestCommon) {
        fragment.startActivity(
            Intent(fragment.context, PharmacyMapActivity::class.java)
                .putExtra("extra_auto_dest", autoDest as Serializable)
        )
    }


    private fun onOrderRepeat() {
        navController.navigate(R.id.to_cart_section)
    }


    private fun openOrderReceive(order: OrderInList) {
        navController.navigate(
            R.id.to_order_receive, bundleOf(
                "args_order_id" to order.id,
                "args_from_order_details" to true,
                "args_vitamins_to_be_credited" to (order.vitaminsToBeCredited ?: 0)
            )
        )
    }


    //endregion


    private fun showMessage(message: String) {
        // Skipped when the fragment has no context.
        fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }


    fun back() {
        // Returns false when the back stack is empty; the result is ignored.
        navController.popBackStack()
    }


    fun share() {
        // Sharing does nothing
    }


}
