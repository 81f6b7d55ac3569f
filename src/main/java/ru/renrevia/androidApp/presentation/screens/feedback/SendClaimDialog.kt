/*
 * Bottom sheet fragment where the user types a claim reason and sends it through ClaimViewModel.
 * Each text edit goes to the view model, which decides whether the send button is enabled. When
 * the view model emits a success event, the fragment posts a fragment result under "claim_key" and
 * dismisses itself. Drag handling on the sheet comes from the delegate the class is built with.
 */
package ru.renrevia.androidApp.presentation.screens.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.databinding.SendClaimDialogBinding
import ru.renrevia.presentation.viewmodels.feedback.ClaimViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.dialogs.initDraggableState

class SendClaimDialog : BottomSheetDialogFragment(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    override fun getTheme(): Int = ru.renrevia.R.style.ResizeBottomSheetDialogTheme
    private val viewModel: ClaimViewModel by viewModels()
    private lateinit var binding: SendClaimDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs on every fragment creation, including recreation, while the view model
        // obtained from viewModels() survives configuration changes.
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // DialogFragment creates its dialog before onCreateView, so the dialog handed to the drag
        // delegate already exists here.
        initDraggableState(dialog)
        binding = SendClaimDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            closeBtn.setOnClickListener { dismiss() }
            reasonInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // The full current text is sent on every edit, not just the changed part.
                    viewModel.setText(s.toString())
                }
            })
            sendButton.setOnClickListener {
                viewModel.sendClaim()
            }
            // The coroutine is scoped to the view lifecycle, pauses while the view is not resumed
            // and is cancelled when the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.isButtonEnable.collect {
                    sendButton.isEnabled = it
                }
            }
            viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                viewModel.successSendClaimEvent.collect {
                    // Listeners registered for "claim_key" receive a bundle whose
                    // "claim_key_bundle" entry is true. This happens once per emitted success
                    // event.
                    setFragmentResult("claim_key", bundleOf("claim_key_bundle" to true))
                    dismiss()
                }
            }
        }
    }
}
