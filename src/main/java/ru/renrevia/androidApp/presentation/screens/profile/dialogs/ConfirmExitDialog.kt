/*
 * Shows a bottom sheet asking the user to confirm leaving. The caller must hand it a
 * ConfirmExitModel through setDialogModel before the exit button is pressed. Cancel only closes
 * the sheet. Exit runs the model's onExitClick callback through a debounced listener and then
 * closes. The debounced listener runs on the dialog's own coroutine scope, which dismiss cancels
 * before dropping the model.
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

import ru.renrevia.androidApp.databinding.ConfirmExitDialogBinding
import ru.renrevia.androidApp.utils.setOnClickListenerWithDebounce
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.ConfirmExitModel

class ConfirmExitDialog : BottomSheetDialogFragment(), IDialogModelSetter<ConfirmExitModel> {

    companion object {
        const val CONFIRM_EXIT_TAG = "ConfirmExitDialog"
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the whole scope, and Main keeps the
     * click work on the UI thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var exitModel: ConfirmExitModel? = null

    private lateinit var binding: ConfirmExitDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ConfirmExitDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() = with(binding) {
        cancelButton.setOnClickListener {
            dismiss()
        }

        exitButton.setOnClickListenerWithDebounce(700,scope) {
            // If no model was set, pressing exit only closes the sheet.
            exitModel?.onExitClick?.invoke()
            dismiss()
        }
    }

    /**
     * The scope is cancelled first, so no pending debounced click can fire once dismissal begins.
     */
    override fun dismiss() {
        scope.cancel()
        super.dismiss()
        exitModel = null
    }

    override fun setDialogModel(model: ConfirmExitModel) {
        exitModel = model
    }

}
