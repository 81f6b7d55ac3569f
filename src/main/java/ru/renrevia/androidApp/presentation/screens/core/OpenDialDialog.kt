/*
 * Shows a dialog with the phone number from a DialModel and two buttons, each running the model's
 * cancel or call callback and then closing the dialog. The model must be passed through
 * setDialogModel before the view is created, because onViewCreated reads it only once. Dismissing
 * clears the model, so each showing needs a new setDialogModel call.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.OpenDialDialogBinding
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.core.models.DialModel

class OpenDialDialog : DialogFragment(R.layout.open_dial_dialog), IDialogModelSetter<DialModel> {

    private lateinit var binding: OpenDialDialogBinding

    private var dialModel: DialModel? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OpenDialDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The background is set here because the dialog window exists by the time the view is
        // created.
        dialog?.window?.setBackgroundDrawable(
            AppCompatResources.getDrawable(requireContext(), ru.renrevia.R.drawable.bg_select_gender_dialog)
        )

        binding.apply {
            // With no model set, the number stays empty and both buttons only close the dialog.
            phone.text = dialModel?.phone

            cancelButton.setOnClickListener {
                // The callback runs before dismiss, because dismiss sets dialModel to null and the
                // reverse order would skip it.
                dialModel?.onCancelClick?.invoke()
                dismiss()
            }

            callButton.setOnClickListener {
                dialModel?.onCallClick?.invoke()
                dismiss()
            }
        }
    }

    override fun dismiss() {
        super.dismiss()

        // This drops the callbacks the model holds once the dialog closes.
        dialModel = null
    }

    override fun setDialogModel(model: DialModel) {
        dialModel = model
    }

    override fun getTheme(): Int = androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert

    companion object {
        const val DIAL_TAG = "OpenDialDialog"
    }
}
