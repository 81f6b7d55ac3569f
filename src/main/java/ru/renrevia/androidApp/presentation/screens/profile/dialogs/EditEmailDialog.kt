/*
 * Shows a bottom sheet for editing an email address, driven by an EditEmailModel that must be
 * passed in through setDialogModel before the view is built. When the view is created, it fills
 * the input from the model, sends each text change and the save and repeat-confirm clicks to the
 * model's callbacks, and picks which verification hints to show. Two coroutines tied to the view
 * lifecycle follow the model's flows to enable the save button and to hide the hints once the
 * email changes. Dismissal calls the model's dismiss callback and drops the model.
 */
package ru.renrevia.androidApp.presentation.screens.profile.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlinx.coroutines.launch
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.EditEmailDialogBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.EditEmailModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.dialogs.initDraggableState

class EditEmailDialog : BottomSheetDialogFragment(), IDialogModelSetter<EditEmailModel>,
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    companion object {
        const val Edit_Email_Dialog_TAG = "EditEmailDialog"
    }

    override fun getTheme(): Int = R.style.ResizeBottomSheetDialogTheme

    lateinit var binding: EditEmailDialogBinding

    private var editEmailModel: EditEmailModel? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initDraggableState(dialog)
        binding = EditEmailDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val initialEmail = editEmailModel?.email
        binding.emailInput.setText(initialEmail ?: "", TextView.BufferType.EDITABLE)

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            override fun afterTextChanged(text: Editable?) {
                editEmailModel?.onInputEmail?.invoke(text.toString())
            }
        })

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            // The current input is sent unchanged, and the sheet closes right after; onDismiss
            // then clears the model.
            editEmailModel?.onSaveEmailClick?.invoke(binding.emailInput.text.toString())
            dismiss()
        }

        binding.repeatConfirmEmail.setOnClickListener {
            editEmailModel?.repeatConfirmEmailClick?.invoke()
            dismiss()
        }

        binding.emailVerifiedGroup.setVisible(editEmailModel?.emailVerified ?: false)

        binding.notEmailVerifiedTv.setVisible(editEmailModel?.let { !it.emailVerified && !it.email.isNullOrEmpty() } ?: false)

        binding.repeatConfirmEmail.setVisible(
            editEmailModel?.let { !it.emailVerified && !it.email.isNullOrEmpty() } ?: false
        )

        binding.emailSubtitleText.setVisible(
            editEmailModel?.email.isNullOrEmpty() || editEmailModel?.let { !it.emailVerified } ?: true
        )

        viewLifecycleOwner.lifecycleScope.launch {
            // With no model, this coroutine ends at once; otherwise collection stops when the view
            // lifecycle is destroyed.
            editEmailModel?.saveButtonEnableFlow?.collect {
                binding.saveButton.isEnabled = it
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            editEmailModel?.emailWasChangedFlow?.collect {
                setVisibilityEmailVerifiedGroup(it)
            }
        }
    }

    private fun setVisibilityEmailVerifiedGroup(emailWasChanged: Boolean) {
        // Elvis binds tighter than &&, so this reads as (emailVerified ?: false) &&
        // !emailWasChanged; a true change event hides the group even for a verified email.
        binding.emailVerifiedGroup.setVisible(editEmailModel?.emailVerified ?: false && !emailWasChanged)

        binding.notEmailVerifiedTv.setVisible(editEmailModel?.let {
            !emailWasChanged && !it.emailVerified && !it.email.isNullOrEmpty()
        } ?: false)

        binding.repeatConfirmEmail.setVisible(
            editEmailModel?.let {
                !it.emailVerified && !emailWasChanged  && !it.email.isNullOrEmpty()
            } ?: false
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        editEmailModel?.dismissCallBack?.invoke()
        // Any callback that fires after this point does nothing, so a reused instance needs
        // setDialogModel again.
        editEmailModel = null
    }

    /**
     * Only the onViewCreated that follows reads the model, so a later call does not refresh views
     * that are already set.
     */
    override fun setDialogModel(model: EditEmailModel) {
        editEmailModel = model
    }
}
