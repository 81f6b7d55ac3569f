/*
 * Shows a bottom sheet with a date taken from a ChangePhoneAlertModel, which must be handed in
 * through setDialogModel before the view is created. onCreateView sets up dragging on the dialog
 * and inflates the layout, and onViewCreated fills in the date and wires both buttons. Both
 * buttons only dismiss the sheet. The model is dropped in onDismiss, so reusing an instance needs
 * a fresh setDialogModel call.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ChangePhoneAlertBinding
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.ChangePhoneAlertModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class ChangePhoneAlertDialog : BottomSheetDialogFragment(),
    IDialogModelSetter<ChangePhoneAlertModel>,
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    companion object {
        const val CHANGE_PHONE_ALERT_TAG = "ChangePhoneAlertDialog"
    }

    private lateinit var binding: ChangePhoneAlertBinding
    /**
     * Null until setDialogModel runs and again after dismissal; a null model leaves the date text
     * empty.
     */
    private var changeModel: ChangePhoneAlertModel? = null

    override fun getTheme(): Int = R.style.ResizeBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point in the DialogFragment lifecycle, which is why
        // the draggable state can be set up before the layout is inflated.
        initDraggableState(dialog)
        binding = ChangePhoneAlertBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The date is read once here, so a model set after the view is created does not change
            // the shown text.
            tvDate.text = changeModel?.date ?: ""
            closeBtn.setOnClickListener {
                dismiss()
            }
            okButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        changeModel = null
    }

    override fun setDialogModel(model: ChangePhoneAlertModel) {
        changeModel = model
    }
}
