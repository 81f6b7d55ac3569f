/*
 * Bottom-sheet dialog that shows the order-receive-success layout bound to its view model. Two
 * arguments, the vitamins to credit and whether no confirm code was used, are read lazily and
 * passed into the Dagger module. onAttach builds the component, injects the router and view model,
 * then binds the router so that the close event pops the back stack. onCreateView clears the
 * window background, expands the sheet when it is shown and inflates the data-binding layout.
 * onViewCreated then attaches the view model and the view lifecycle to that binding.
 */
package ru.renrevia.screen.orderreceivesuccess.presentation.view

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.OrderReceiveSuccessBottomSheetDialogBinding
import ru.renrevia.screen.orderreceivesuccess.di.DaggerOrderReceiveSuccessComponent
import ru.renrevia.screen.orderreceivesuccess.di.OrderReceiveSuccessComponent
import ru.renrevia.screen.orderreceivesuccess.di.OrderReceiveSuccessModule
import ru.renrevia.screen.orderreceivesuccess.presentation.router.OrderReceiveSuccessRouter
import ru.renrevia.screen.orderreceivesuccess.presentation.viewmodel.OrderReceiveSuccessViewModel

class OrderReceiveSuccessBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val ARGS_VITAMINS_TO_BE_CREDITED = "args_vitamins_to_be_credited"
        const val ARGS_WITHOUT_CONFIRM_CODE = "args_without_confirm_code"
    }

    @Inject
    lateinit var router: OrderReceiveSuccessRouter

    @Inject
    lateinit var viewModel: OrderReceiveSuccessViewModel

    /**
     * With no arguments bundle this gives 0, and getInt also returns 0 when the key is absent.
     */
    private val vitamins: Int by lazy {
        arguments?.getInt(ARGS_VITAMINS_TO_BE_CREDITED) ?: 0
    }

    private val noCode: Boolean by lazy {
        arguments?.getBoolean(ARGS_WITHOUT_CONFIRM_CODE) ?: false
    }

    /**
     * Built once, on first access, and reads vitamins and noCode at that moment, so the arguments
     * must be set before onAttach.
     */
    val component: OrderReceiveSuccessComponent by lazy {
        DaggerOrderReceiveSuccessComponent.builder()
            .orderReceiveSuccessModule(
                OrderReceiveSuccessModule(
                    this,
                    vitamins,
                    noCode
                )
            )
            .appComponent(appComponent(this))
            .build()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        component.inject(this)
        // Must follow inject: router and viewModel are lateinit and throw if they are read before
        // injection.
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        // Open the sheet fully expanded once it is shown
        dialog?.setOnShowListener {
            (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)?.let { sheet ->
                BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        return with(
            DataBindingUtil.inflate<OrderReceiveSuccessBottomSheetDialogBinding>(
                inflater,
                R.layout.order_receive_success_bottom_sheet_dialog,
                container,
                false
            )
        ) {
            return@with root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Recovers the binding created in onCreateView from its root view; setting the view
        // lifecycle owner lets LiveData expressions in the layout update.
        DataBindingUtil.getBinding<OrderReceiveSuccessBottomSheetDialogBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
    }
}
