/*
 * Shows the cart info bottom sheet and links its layout to an injected view model. onAttach builds
 * the component from a CartInfoModule and the app component, then injects the view model.
 * onCreateView makes the dialog background transparent, sets a show listener and inflates the
 * data-bound layout. onViewCreated binds the view model and observes its events. Leaving the view
 * refreshes share info, and each resume logs a cart-info-shown event.
 */
package ru.renrevia.screen.cartinfo.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import android.graphics.drawable.ColorDrawable
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.CartInfoBottomSheetDialogBinding
import ru.renrevia.screen.cartinfo.di.CartInfoComponent
import ru.renrevia.screen.cartinfo.di.CartInfoModule
import ru.renrevia.screen.cartinfo.di.DaggerCartInfoComponent
import ru.renrevia.screen.cartinfo.presenation.CartInfoViewModel
import ru.renrevia.utils.analytics.Analytics
import ru.renrevia.utils.analytics.Event

class CartInfoBottomSheetDialogFragment() : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: CartInfoViewModel

    /**
     * Built on first access, which is the inject call in onAttach, and then reused for the
     * fragment's lifetime.
     */
    private val component: CartInfoComponent by lazy {
        DaggerCartInfoComponent.builder()
            .cartInfoModule(CartInfoModule(this))
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated reads the lateinit viewModel, or that read throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setOnShowListener(CartInfoShowListener(this))
        val binding = DataBindingUtil.inflate<CartInfoBottomSheetDialogBinding>(
            inflater, R.layout.cart_info_bottom_sheet_dialog, container, false
        )

        return binding.root
    }

    override fun onDestroyView() {
        viewModel.refreshShareInfo()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Analytics.logEvent(
            event = Event.cartInfoShown()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getBinding returns null for a view not inflated through DataBindingUtil, and then
        // nothing is bound or observed.
        DataBindingUtil.getBinding<CartInfoBottomSheetDialogBinding>(view)?.run {
            lifecycleOwner = this@CartInfoBottomSheetDialogFragment.viewLifecycleOwner
            // with returns the view model as its last expression, so setVm receives it after both
            // observers are registered. The codes 0 and 1 tell the shared observer class which
            // event fired.
            setVm(with(this@CartInfoBottomSheetDialogFragment.viewModel) {
                close.observe(viewLifecycleOwner, CartInfoObserver(this@CartInfoBottomSheetDialogFragment, 0))
                unauthAlertWaitListAdd.observe(viewLifecycleOwner, CartInfoObserver(this@CartInfoBottomSheetDialogFragment, 1))
                this
            })
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
