/*
 * Shows a bottom sheet that explains a product badge, with its title, texts and icon chosen by a
 * BadgeDialogType. The type must be set through setDialogModel before the view is created, because
 * onViewCreated reads it once to fill the layout. A null or unmatched type dismisses the sheet at
 * once, and both close controls simply dismiss it.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.BadgeInfoDialogBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.feature.core.domain.model.BadgeDialogType

class BadgeInfoDialog : BottomSheetDialogFragment(R.layout.badge_info_dialog) , IDialogModelSetter<BadgeDialogType>{

    /**
     * Not written to the saved state, so after the fragment is recreated it is null again and the
     * sheet closes itself in onViewCreated.
     */
    var dialogType: BadgeDialogType? = null

    override fun setDialogModel(model: BadgeDialogType) {
        dialogType = model
    }

    private val binding by viewBinding(BadgeInfoDialogBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.clear.setOnClickListener {
            dismiss()
        }

        binding.buttonClear.setOnClickListener {
            dismiss()
        }

        // The thermo case hides textTv instead of filling it, while the other two cases share
        // badge_description as their first text and fill textTv.
        when(dialogType){
            BadgeDialogType.ThermoLabDialog ->{
                binding.title.text = getString(R.string.badge_info_thermo_title)
                binding.firstDescription.text = getString(R.string.badge_info_thermo_description)
                binding.textTv.setVisible(isVisible = false)
                binding.ivLeftImage.setImageResource(R.drawable.ic_thermo)
            }
            BadgeDialogType.RecipeInPhDialog ->{
                binding.title.text = getString(R.string.badge_info_title)
                binding.firstDescription.text = getString(R.string.badge_description)
                binding.textTv.text = getString(R.string.badge_info_h_desc_1)
                binding.ivLeftImage.setImageResource(R.drawable.ic_ph)
            }
            BadgeDialogType.PrescriptionDrugDialog ->{
                binding.title.text = getString(R.string.badge_info_h_title)
                binding.firstDescription.text = getString(R.string.badge_description)
                binding.textTv.text = getString(R.string.badge_info_desc_1)
                binding.ivLeftImage.setImageResource(R.drawable.ic_h)
            }
            // No type or one without content: nothing to show
            else -> dismiss()
        }
    }

}
