/*
 * Shows a product card in a bottom sheet driven by FixPriceProductCardViewModel. Button clicks and
 * the confirmed amount go to the view model. Its state is rendered into the list adapter, the
 * price and amount texts, and whichever of three button groups applies. When Y runs after the view
 * model has set cartUpdated, a result bundle is passed on before the superclass call.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentKt
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FixPriceProductCardFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.product.FixPriceProductCardAdapter
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.fixprice.ButtonStateEnum
import ru.renrevia.domain.product.models.fixprice.FixPriceProductCardAction
import ru.renrevia.presentation.viewmodels.product.FixPriceProductCardViewModel

class FixPriceProductCardFragment() : BottomSheetDialogFragment(R.layout.fix_price_product_card_fragment), IDialogDraggableDelegate {
    private lateinit var binding: FixPriceProductCardFragmentBinding
    private val viewModel: FixPriceProductCardViewModel by viewModels()
    /**
     * Nullable because it is created only in onViewCreated, and the state collector reaches it
     * through a safe call.
     */
    private var adapter: FixPriceProductCardAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Passes the fragment's dialog with isHideable set to false, and the remaining parameters
        // take the defaults declared in IDialogDraggableDelegate.
        setDraggableBehavior(dialog, isHideable = false)

        binding = FixPriceProductCardFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = FixPriceProductCardAdapter(this)
        // Local copy of the lateinit binding, captured by the listeners and collectors below.
        val binding = binding
        binding.priceRv.apply {
            // Animations are off because the adapter's items are updated on every state emission,
            // and each update redraws without item animations.
            itemAnimator = null
            adapter = this@FixPriceProductCardFragment.adapter
        }

        binding.closeIv.setOnClickListener { dismiss() }
        binding.buyButton.setOnClickListener { viewModel.buyBtnClicked() }
        binding.replaceBtn.setOnClickListener { viewModel.replaceBtnClicked() }
        binding.minusBtn.setOnClickListener { viewModel.minusBtnClicked() }
        binding.plusBtn.setOnClickListener { viewModel.plusBtnClicked() }
        // The listener returns true for every IME action, so all actions are consumed. Only Done
        // sends the field's raw text to amountUpdateConfirmed, and parsing is left to the view
        // model.
        binding.amountEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.amountUpdateConfirmed(binding.amountEditText.text.toString())
            }
            true
        }
        binding.deleteBtn.setOnClickListener { viewModel.deleteBtnClicked() }

        val scope = viewLifecycleOwner.lifecycleScope
        scope.c {
            // OpenBadgeDialog is the only event matched, and it triggers no UI change here.
            viewModel.events.collect { action ->
                when (action) {
                    is FixPriceProductCardAction.OpenBadgeDialog -> Unit
                }
            }
        }
        scope.f {
            viewModel.state.collect { state ->
                adapter?.updateItems(state.viewTypes)
                binding.buyButton.text = getString(R.string.buy_btn_text, state.price)

                // Each of the three views is shown only for its own ButtonStateEnum value; for
                // example, Delete shows cartBtnContainer and hides buyButton and replaceBtn.
                val buttonState = state.buttonState
                binding.buyButton.setVisible(buttonState == ButtonStateEnum.Buy)
                binding.cartBtnContainer.setVisible(buttonState == ButtonStateEnum.Delete)
                binding.replaceBtn.setVisible(buttonState == ButtonStateEnum.Replace)

                binding.plusBtn.isEnabled = state.isPlusBtnEnabled
                // The field is rewritten on every emission, so text typed but not confirmed with
                // Done is replaced by amountGood.
                binding.amountEditText.setText(state.amountGood.toString())
                binding.perOnceTV.text = getString(R.string.per_once_text, state.maxAmount, state.price)
            }
        }
    }

    override fun Y() {
        // Report a cart change to the caller
        if (viewModel.cartUpdated) {
            // Passes a bundle with "fixPriceProductCardBundleKey" set to true only when
            // cartUpdated is set; otherwise nothing is passed.
            FragmentKt.a(
                this@FixPriceProductCardFragment,
                bundleOf("fixPriceProductCardBundleKey" to true)
            )
        }

        // The superclass Y runs in both cases, after any result has been passed on.
        super.Y()
    }

    /**
     * Holds the behavior logic that setDraggableBehavior forwards to.
     */
    private val draggableDelegate = DialogDraggableDelegate()

    override fun setDraggableBehavior(
        dialog: Dialog?, peekHeight: Int, isFitToContents: Boolean, isHideable: Boolean,
        isSkipCollapsed: Boolean, setDraggable: Boolean) {
        // Forwards the flags unchanged but passes the fixed value 3 as peek height, whatever
        // peekHeight the caller gave.
        draggableDelegate.setDraggableBehavior(dialog, 3, isFitToContents, isHideable, isSkipCollapsed, setDraggable)
    }
}
