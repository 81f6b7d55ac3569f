/*
 * Shows a bottom sheet that asks the user to confirm deleting a review. The close and "no" buttons
 * only dismiss it, and "yes" asks DeleteReviewViewModel to delete. When the view model's
 * closeDeleteSuccessfully flow emits, the sheet posts a fragment result and closes itself. Every
 * dismissal then calls the view model's onDestroy.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.DeleteReviewBottomSheetBinding
import ru.renrevia.presentation.viewmodels.product.DeleteReviewViewModel

internal class DeleteReviewBottomSheet :
    BottomSheetDialogFragment(R.layout.delete_review_bottom_sheet) {

    private val binding by viewBinding(DeleteReviewBottomSheetBinding::bind)

    private val viewModel: DeleteReviewViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOnClickListeners()
        // Collection is tied to the view lifecycle, so it suspends while the view is below STARTED
        // and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.closeDeleteSuccessfully.collect {
                // A listener registered for "changeReviewRequestKey" gets a bundle whose
                // "changeReviewBundleKey" entry is "deleteReviewSnackBarKey".
                setFragmentResult(
                    "changeReviewRequestKey",
                    bundleOf("changeReviewBundleKey" to "deleteReviewSnackBarKey")
                )
                dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, including the close and "no" buttons, not only after a
        // successful delete.
        viewModel.onDestroy()
    }

    private fun setOnClickListeners() {
        with(binding) {
            closeButton.setOnClickListener { dismiss() }
            noCloseButton.setOnClickListener { dismiss() }
            yesDeleteButton.setOnClickListener {
                viewModel.deleteReview()
            }
        }
    }
}
