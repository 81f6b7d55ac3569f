/*
 * Confirms deleting the user account in a draggable bottom sheet driven by a DeleteUserModel set
 * before the view is created. Cancel and close only dismiss the sheet. The debounced delete button
 * runs onDeleteUserClick and then dismisses. When needToShowVitText is true, the balance block and
 * the fund text are shown. The fund text carries a clickable accent span that runs onFundClick and
 * dismisses. dismiss cancels the debounce scope and clears the model.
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
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.DeleteUserDialogBinding
import ru.renrevia.androidApp.utils.loadText
import ru.renrevia.androidApp.utils.setOnClickListenerWithDebounce
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.IDialogModelSetter
import ru.renrevia.domain.profile.DeleteUserModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.utils.getColor

class DeleteUserDialog : BottomSheetDialogFragment(),
    IDialogModelSetter<DeleteUserModel>,
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    companion object {
        const val DELETE_USER_TAG = "DeleteDialogFragment"
    }

    private lateinit var binding: DeleteUserDialogBinding
    private var deleteModel: DeleteUserModel? = null
    /**
     * Main-thread scope used only by the delete button's debounce; it is cancelled in dismiss and
     * stays unusable after that.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The dialog exists before onCreateView in a DialogFragment, so dragging can be configured
        // before the layout is inflated.
        initDraggableState(dialog)
        binding = DeleteUserDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            cancelButton.setOnClickListener {
                dismiss()
            }
            closeBtn.setOnClickListener {
                dismiss()
            }
            // Taps within 700 ms count as one; with a null model the tap only dismisses.
            deleteButton.setOnClickListenerWithDebounce(700L, scope) {
                deleteModel?.onDeleteUserClick?.invoke()
                dismiss()
            }
            // Both views follow the same flag, and a null model hides both. The flag is read once,
            // so setDialogModel must come before the view is created.
            rootVitsLayout.setVisible(deleteModel?.needToShowVitText == true)
            fundText.setVisible(deleteModel?.needToShowVitText == true)
            if (deleteModel?.needToShowVitText == true) {
                // The balance text is filled only when the block is visible; a null balance shows
                // an empty string.
                vitaminAmountTv.text = deleteModel?.vitBalans ?: ""
                highlightFundText()
            }
        }
    }

    /**
     * Stops pending debounce work before closing, then drops the model.
     */
    override fun dismiss() {
        scope.cancel()
        super.dismiss()
        deleteModel = null
    }

    // Makes the second text part inside the fund text a clickable, accent-colored span
    private fun highlightFundText() {
        // Part one is a format string with a placeholder into which part two is inserted. The span
        // covers the first occurrence of part two in the result. For example, "Read %s here" with
        // "rules" gives "Read rules here", so from is 5 and to is 10. If part one itself contains
        // part two's text before the placeholder, the span lands on that earlier occurrence.
        val textPartOne = getString(R.string.delete_user_fund_text_part_one)
        val textPartTwo = getString(R.string.delete_user_fund_text_part_two)
        binding.fundText.text = String.format(textPartOne, textPartTwo)
        binding.fundText.loadText(
            from = String.format(textPartOne, textPartTwo).indexOf(textPartTwo),
            to = String.format(textPartOne, textPartTwo).indexOf(textPartTwo) + String.format(
                textPartTwo
            ).length,
            colorInt = R.color.text_accent_color.getColor(requireContext())
        ) {
            // The fund link closes the sheet after running its callback, the same way the delete
            // action does.
            deleteModel?.onFundClick?.invoke()
            dismiss()
        }
    }

    /**
     * Must be called before the dialog's view is created, because visibility and texts are read
     * only once in onViewCreated.
     */
    override fun setDialogModel(model: DeleteUserModel) {
        deleteModel = model
    }

}
