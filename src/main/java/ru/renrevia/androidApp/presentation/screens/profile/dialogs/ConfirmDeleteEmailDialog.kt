/*
 * Asks the user to confirm deleting an email in a bottom sheet. The delete action comes from a
 * ConfirmDeleteEmailModel that is set before showing. The delete button is debounced through a
 * main-thread scope owned by the dialog. It runs the model's callback and then dismisses, while
 * cancel only dismisses. dismiss cancels that scope and clears the model, so a dismissed instance
 * needs a new model before it is shown again.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import ru.renrevia.androidApp.databinding.ConfirmDeleteEmailDialogBinding
import ru.renrevia.androidApp.utils.setOnClickListenerWithDebounce
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.ConfirmDeleteEmailModel

class ConfirmDeleteEmailDialog : BottomSheetDialogFragment(),
    IDialogModelSetter<ConfirmDeleteEmailModel> {
    companion object {
        const val CONFIRM_DELETE_EMAIL_TAG = "ConfirmDeleteEmailDialog"
    }

    private lateinit var binding: ConfirmDeleteEmailDialogBinding
    private var deleteModel: ConfirmDeleteEmailModel? = null
    /**
     * Runs the debounce for the delete button on the main thread and is cancelled in dismiss.
     * After cancellation it cannot launch new work, so debounced clicks on this instance stop
     * working once it has been dismissed.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ConfirmDeleteEmailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancelButton.setOnClickListener {
                dismiss()
            }
            // Repeated taps within 700 ms trigger the action once. With no model set, the tap only
            // dismisses.
            deleteButton.setOnClickListenerWithDebounce(700L, scope) {
                deleteModel?.onDeleteClick?.invoke()
                dismiss()
            }
        }

    }

    /**
     * The scope is cancelled first so that pending debounce work stops, then the dialog is closed,
     * and only after that is the model cleared.
     */
    override fun dismiss() {
        scope.cancel()
        super.dismiss()
        deleteModel = null
    }

    override fun setDialogModel(model: ConfirmDeleteEmailModel) {
        deleteModel = model
    }

}
