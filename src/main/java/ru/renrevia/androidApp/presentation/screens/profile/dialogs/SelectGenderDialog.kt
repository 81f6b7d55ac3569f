/*
 * Shows a dialog with male and female choices preset from the model's gender, and reports the
 * checked choice through the model's save callback before dismissing. The model has to be set via
 * setDialogModel before the view is created. Otherwise both choices start unchecked and saving
 * calls nothing.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SelectGenderDialogBinding
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.core.models.Gender
import ru.renrevia.domain.profile.SelectGenderModel

class SelectGenderDialog : DialogFragment(R.layout.select_gender_dialog),
    IDialogModelSetter<SelectGenderModel> {

    override fun getTheme(): Int {
        return androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert
    }

    private lateinit var binding: SelectGenderDialogBinding
    private var genderModel: SelectGenderModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SelectGenderDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                ru.renrevia.R.drawable.bg_select_gender_dialog
            )
        )

        // A null model, or a gender that is neither Male nor Female, leaves both options
        // unchecked.
        binding.maleGender.isChecked = genderModel?.genderType is Gender.Male
        binding.femaleGender.isChecked = genderModel?.genderType is Gender.Female

        binding.cancelButton.setOnClickListener {
            dismiss()
        }

        // Each save builds a new Gender instance from the current checks instead of reusing the
        // model's value.
        binding.saveButton.setOnClickListener {
            val selectGender = getSelectGender()
            genderModel?.onSaveClick?.invoke(selectGender)
            dismiss()
        }

    }

    /**
     * Male wins if both are checked. With neither checked the result is NotSpecified, so an empty
     * selection is still saved as a value.
     */
    private fun getSelectGender(): Gender {
        return if(binding.maleGender.isChecked) {
            Gender.Male()
        } else if (binding.femaleGender.isChecked) {
            Gender.Female()
        } else Gender.NotSpecified()
    }


    override fun setDialogModel(model: SelectGenderModel) {
        genderModel = model
    }

    companion object {
        const val SELECT_GENDER_TAG = "SelectGenderDialog"
    }
}
