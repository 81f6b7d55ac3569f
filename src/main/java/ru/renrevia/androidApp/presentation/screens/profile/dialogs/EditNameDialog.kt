/*
 * Shows a bottom sheet where the user edits a name, and passes each edit and the final save to
 * callbacks held in an EditNameModel. The model must be passed through setDialogModel before the
 * view is created. Without it the field starts empty and every callback is skipped. While the view
 * is resumed, the save button's enabled state follows the model's flow. On dismiss, the model's
 * dismiss callback runs and the reference is dropped.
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

import ru.renrevia.androidApp.databinding.EditNameDialogBinding
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.EditNameModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.dialogs.initDraggableState

class EditNameDialog : BottomSheetDialogFragment(), IDialogModelSetter<EditNameModel>, IDialogDraggableDelegate by DialogDraggableDelegate() {

    private lateinit var binding: EditNameDialogBinding

    private var editTextModel: EditNameModel? = null

    override fun getTheme(): Int = ru.renrevia.R.style.ResizeBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        initDraggableState(dialog)
        binding = EditNameDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The initial text is set before the text watcher is attached, so filling the field here
        // does not trigger onInputName.
        binding.nameInput.setText(editTextModel?.name ?: "", TextView.BufferType.EDITABLE)

        binding.closeBtn.setOnClickListener {
            dismiss()
        }

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                editTextModel?.onInputName?.invoke(s.toString())
            }

        })

        binding.saveButton.setOnClickListener {
            // Saving passes the current field text first, and the following dismiss leads to
            // onDismiss, so onSaveNameClick always runs before dismissCallBack.
            editTextModel?.onSaveNameClick?.invoke(binding.nameInput.text.toString())
            dismiss()
        }

        // Collection pauses whenever the view drops below resumed and ends with the view's
        // lifecycle. With no model nothing is collected and the button keeps its layout state.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            editTextModel?.saveButtonEnableFlow?.collect {
                binding.saveButton.isEnabled = it
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        editTextModel?.dismissCallBack?.invoke()
        editTextModel = null
    }

    override fun setDialogModel(model: EditNameModel) {
        editTextModel = model
    }

    companion object {
        const val Edit_Name_Dialog_TAG = "EditNameDialog"
    }
}
