/*
 * Shows a bottom sheet for shared cart items. The items arrive as one argument string, which is
 * split into entries and handed, along with the fragment, to a Dagger module. The view model is
 * injected in onAttach. The data-bound layout is inflated in onCreateView and bound to the view
 * model in onViewCreated. The sheet dismisses itself when the view model emits addToCart or close.
 * The arguments must be set before attach, because that is when the component first reads them.
 */
package ru.renrevia.screen.cartshareinfo.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import ru.renrevia.base.view.SwipeResetTask
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import android.graphics.drawable.ColorDrawable
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.CartShareInfoBottomSheetDialogBinding
import ru.renrevia.screen.favoritelistrename.presentation.view.DialogShowListener
import ru.renrevia.screen.cartshareinfo.di.CartShareInfoModule
import ru.renrevia.screen.cartshareinfo.di.DaggerCartShareInfoComponent
import ru.renrevia.screen.cartshareinfo.presentation.viewmodel.CartShareInfoViewModel

class CartShareInfoBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARGS_CART_SHARE_ITEMS = "args_cart_share_items"
    }

    // Item entries are passed as a single "&"-separated string
    private val cartShareItems by lazy {
        // A missing argument gives an empty list, but an empty string gives a single empty entry;
        // for example, "a&b" yields two entries.
        val str = arguments?.getString(ARGS_CART_SHARE_ITEMS)
        str?.split("&") ?: emptyList()
    }

    /**
     * Built on first access, which happens in onAttach, so the arguments are already readable.
     */
    private val component by lazy {
        DaggerCartShareInfoComponent.builder()
            .cartShareInfoModule(CartShareInfoModule(cartShareItems, this))
            .appComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var viewModel: CartShareInfoViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here ensures viewModel is set before onViewCreated uses it.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setOnShowListener(DialogShowListener)

        val binding =
            DataBindingUtil.inflate<CartShareInfoBottomSheetDialogBinding>(
                inflater, R.layout.cart_share_info_bottom_sheet_dialog, container, false
            )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Re-binds the view inflated above to get its binding; if that returns null, the whole
        // block is skipped.
        DataBindingUtil.bind<CartShareInfoBottomSheetDialogBinding>(view)?.apply {
            lifecycleOwner = this@CartShareInfoBottomSheetDialogFragment.viewLifecycleOwner

            // Observing with viewLifecycleOwner stops delivery once the view is destroyed, so
            // dismiss is never called for a dead view.
            this@CartShareInfoBottomSheetDialogFragment.viewModel.addToCart.observe(viewLifecycleOwner, Observer {
                this@CartShareInfoBottomSheetDialogFragment.dismiss()
            })

            this@CartShareInfoBottomSheetDialogFragment.viewModel.close.observe(viewLifecycleOwner, Observer {
                this@CartShareInfoBottomSheetDialogFragment.dismiss()
            })

            // Set after the observers are registered, so the layout's bindings start reading the
            // view model once everything is wired.
            setViewModel(this@CartShareInfoBottomSheetDialogFragment.viewModel)

            val swipeResetTask =
                SwipeResetTask(this)

            // post queues the task on the list view's message queue, so it runs later on the main
            // thread instead of during onViewCreated.
            itemList.post(swipeResetTask)
        }
    }
}
