/*
 * Bottom sheet where the user enters an order receive code. In onAttach it reads its arguments,
 * builds its Dagger component, injects the router and view model, and binds them. The view then
 * streams typed text into the view model and reacts to its clear event. Hint, prefix visibility
 * and focus are switched by hand around these events.
 */
package ru.renrevia.screen.orderreceive.presentation.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import ru.renrevia.R
import ru.renrevia.base.di.appComponent
import ru.renrevia.databinding.OrderReceiveBottomSheetDialogBinding
import ru.renrevia.screen.orderreceive.di.DaggerOrderReceiveComponent
import ru.renrevia.screen.orderreceive.di.OrderReceiveComponent
import ru.renrevia.screen.orderreceive.di.OrderReceiveModule
import ru.renrevia.screen.orderreceive.presentation.router.OrderReceiveRouter
import ru.renrevia.screen.orderreceive.presentation.viewmodel.OrderReceiveViewModel
import ru.renrevia.utils.hmsgms.Crash

class OrderReceiveBottomSheetDialogFragment : BottomSheetDialogFragment() {

    private val orderId: String by lazy {
        (arguments?.getString(Companion.ARGS_ORDER_ID) ?: "")
            .also {
                // On an empty id it logs and pops this dialog, but still returns the empty string,
                // which the component is then built with.
                if (it.isEmpty()) {
                    Crash.log("E/OrderDetailsFragment: Order id == null")
                    findNavController().popBackStack()
                }
            }
    }

    private val vitamins: Int by lazy {
        // getInt already gives 0 for a missing key. The fallback only covers a null arguments
        // bundle.
        arguments?.getInt(ARGS_VITAMINS_TO_BE_CREDITED) ?: 0
    }

    /**
     * Read by OrderReceiveRouter to decide whether to pop a second screen on success.
     */
    val isFormDetails: Boolean by lazy {
        arguments?.getBoolean(ARGS_FROM_ORDER_DETAILS) ?: false
    }

    /**
     * First evaluated in onAttach, which also resolves orderId and vitamins at that moment.
     */
    val component: OrderReceiveComponent by lazy {
        DaggerOrderReceiveComponent
            .builder()
            .orderReceiveModule(OrderReceiveModule(this, orderId, vitamins))
            .appComponent(appComponent(this))
            .build()
    }

    @Inject
    lateinit var router: OrderReceiveRouter

    @Inject
    lateinit var viewModel: OrderReceiveViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must precede bind, because router and viewModel are lateinit and would throw
        // if read first.
        component.inject(this)
        router.bind(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Removes the window's own background color behind the sheet.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // Each time the dialog shows, the sheet is forced fully expanded instead of its default
        // peek height.
        dialog?.setOnShowListener { dialog ->
                val d = dialog as BottomSheetDialog

                d.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
                    BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
                }
        }

        val binding: OrderReceiveBottomSheetDialogBinding =
            DataBindingUtil.inflate(inflater, R.layout.order_receive_bottom_sheet_dialog,
                container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Finds the binding that onCreateView attached. If none is found, none of the wiring below
        // happens.
        DataBindingUtil.getBinding<OrderReceiveBottomSheetDialogBinding>(view)?.apply {
            lifecycleOwner = viewLifecycleOwner
            // A clear event empties the code, restores the hint and hides the prefix. Moving focus
            // to focusCatcher lets a later tap on the field fire the focus listener again.
            viewModel.inputClearEvent.observe(viewLifecycleOwner, Observer {
                viewModel.inputCode.postValue("")
                inputOrderReceiveCode.hint = getString(R.string.hint_order_receive_code)
                inputOrderReceiveCodePrefix.visibility = View.GONE
                focusCatcher.requestFocus()
            })
            vm = viewModel
            inputOrderReceiveCode.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // postValue delivers on the main thread later, so inputCode can briefly lag
                    // the field.
                    viewModel.inputCode.postValue(p0?.toString())
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            })
            // Only gaining focus is handled. Losing focus keeps the prefix shown until a clear
            // event resets it.
            inputOrderReceiveCode.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    inputOrderReceiveCode.hint = ""
                    inputOrderReceiveCodePrefix.visibility = View.VISIBLE
                }
            }
        }
    }

    companion object {
        const val ARGS_ORDER_ID = "args_order_id"
        const val ARGS_VITAMINS_TO_BE_CREDITED = "args_vitamins_to_be_credited"
        const val ARGS_FROM_ORDER_DETAILS = "args_from_order_details"
    }
}
