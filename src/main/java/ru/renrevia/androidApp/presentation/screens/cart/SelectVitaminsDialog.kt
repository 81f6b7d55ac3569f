/*
 * A centered dialog that lists the variants of a SelectVitaminsModel as radio buttons and returns
 * the chosen one through the model's onApplyClick callback. The model must be given through
 * setDialogModel before the view is created, because the buttons are built in onViewCreated from
 * the field it sets. The model is held only in a plain field, so it is not restored with the
 * fragment. Without a model, no buttons appear and apply does nothing.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.appcompat.widget.AppCompatRadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.CartSelectVitaminsDialogBinding
import ru.renrevia.domain.cart.models.SelectVitaminsModel
import ru.renrevia.domain.core.IDialogModelSetter

class SelectVitaminsDialog : DialogFragment(R.layout.cart_select_vitamins_dialog),
    IDialogModelSetter<SelectVitaminsModel> {

    private var vitsInfoModel: SelectVitaminsModel? = null

    private lateinit var binding: CartSelectVitaminsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CartSelectVitaminsDialogBinding.inflate(inflater, container, false)
        // The window gets padding, a transparent background so only the layout's own shape shows,
        // a fixed width from resources and a height that wraps the content.
        val padding = resources.getDimensionPixelSize(ru.renrevia.R.dimen.dialog_margin)
        val width = resources.getDimensionPixelSize(ru.renrevia.R.dimen.dialog_width)
        dialog?.window?.decorView?.setPadding(padding, padding, padding, padding)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(width, WRAP_CONTENT)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            createRadioButton()
            cancel.setOnClickListener {
                dismiss()
            }
            applyVits.setOnClickListener {
                // The value -1 means nothing is selected, in which case the dialog stays open and
                // no callback runs.
                val radioButtonId = discountList.checkedRadioButtonId
                if (radioButtonId != -1) {
                    // The checked id is the variant's list index, because createRadioButton sets
                    // it that way; choosing the third variant passes 2.
                    vitsInfoModel?.onApplyClick?.invoke(radioButtonId)
                    dismiss()
                }
            }
        }
    }

    override fun setDialogModel(model: SelectVitaminsModel) {
        vitsInfoModel = model
    }

    private fun createRadioButton() {
        binding.apply {
            // Clears buttons from an earlier view creation so variants are not added twice.
            discountList.removeAllViews()
            // Each variant is split into its label and its initial checked state.
            vitsInfoModel?.selectVariants?.forEachIndexed { index, (value, isChecked) ->
                val radioButton = AppCompatRadioButton(context!!)
                radioButton.buttonTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    ru.renrevia.R.color.radio_button_background_selector
                )
                // If several variants start checked, the group keeps only the last added one
                // checked.
                radioButton.isChecked = isChecked
                radioButton.text = value
                radioButton.id = index
                with(discountList) {
                    addView(radioButton)
                }
            }
        }
    }
}
