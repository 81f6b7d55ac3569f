/*
 * Shows a bottom sheet where the user types a claim and sends it, with the logic kept in
 * ClaimAdvViewModel. Button clicks and every text edit become AdvClaimEvent values passed to the
 * view model's obtainEvent. In return, the dialog collects screen state, which only toggles the
 * send button, and one-off actions, which show a snackbar. The snackbar host is taken from the
 * context on attach and cleared on dismiss, and the draggable sheet is set up before the view is
 * inflated.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AdvClaimDialogBinding
import ru.renrevia.domain.core.models.ISnackbarShower
import ru.renrevia.presentation.viewmodels.core.AdvClaimAction
import ru.renrevia.presentation.viewmodels.core.AdvClaimEvent
import ru.renrevia.presentation.viewmodels.core.AdvClaimScreenState
import ru.renrevia.presentation.viewmodels.core.ClaimAdvViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class ClaimAdvDialog : BottomSheetDialogFragment(R.layout.adv_claim_dialog), IDialogDraggableDelegate by DialogDraggableDelegate() {

    private val binding by viewBinding(AdvClaimDialogBinding::bind)
    private val viewModel: ClaimAdvViewModel by viewModels()
    /**
     * Null when the context does not implement ISnackbarShower, because the safe cast then yields
     * null, so snackbar requests do nothing.
     */
    private var snackbarShower: ISnackbarShower? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        snackbarShower = requireContext() as? ISnackbarShower
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // DialogFragment builds its dialog before onCreateView, so dialog is already available
        // here for the draggable delegate.
        initDraggableState(dialog, isAdjistResize = true)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun dismiss() {
        super.dismiss()
        snackbarShower = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            sendClaimBtn.setOnClickListener { viewModel.obtainEvent(AdvClaimEvent.SendClaim) }
            closeBtn.setOnClickListener { viewModel.obtainEvent(AdvClaimEvent.Dismiss) }
            with(claimInput) {
                addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Sends the whole current text on every change, not just the edited range.
                        viewModel.obtainEvent(AdvClaimEvent.EditClaimText(s.toString()))
                    }
                    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) { }
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) { }

                })
            }
        }

        // Collection is suspended whenever the view is below RESUMED, so state is applied only
        // while the sheet is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewStateFlow.collect { state: AdvClaimScreenState -> updateScreen(state) }
        }

        // A separate coroutine is needed because collect does not return while the flow stays
        // active, so one launch cannot serve both flows.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.viewAction.collect { action: AdvClaimAction -> obtainEvent(action) }
        }
    }

    private fun obtainEvent(event: AdvClaimAction) = when (event) {
        is AdvClaimAction.OpenSuccessView -> openSnackBar(event.text)
    }


    private fun updateScreen(state: AdvClaimScreenState) {
        binding.sendClaimBtn.isEnabled = state.isButtonEnable
    }

    private fun openSnackBar(text: String) {
        snackbarShower?.showSnackbar(R.layout.adv_claim_snackbar, text)
    }
}
