/*
 * Shows a bottom sheet for writing or editing a product review, driven by ReviewProductViewModel.
 * Typing, rating, save and edit are forwarded as ReviewViewEvent values, while the close button
 * just dismisses. The sheet redraws from the view model's screenState flow and fills its form
 * fields only while initialState is set. When successCloseDialog emits, it posts a fragment result
 * naming the snackbar to show and then dismisses itself.
 */
package ru.renrevia.androidApp.presentation.screens.product

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ProductReviewBottomSheetBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseBottomSheetFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.ReviewEvent
import ru.renrevia.domain.product.models.ReviewScreenState
import ru.renrevia.domain.product.models.ReviewViewEvent
import ru.renrevia.presentation.viewmodels.product.ReviewProductViewModel
import ru.renrevia.utils.RenreviaRatingBar
import ru.renrevia.utils.setListener
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class ReviewProductBottomSheet : BaseBottomSheetFragment<ReviewProductViewModel>(),
    IDialogDraggableDelegate by DialogDraggableDelegate() {

    /**
     * Assigned in onCreateView, so touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ProductReviewBottomSheetBinding

    override val viewModel: ReviewProductViewModel by viewModels()

    override fun getTheme(): Int = R.style.ResizeBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Hands the sheet's dialog to the delegate with dragging off, before the layout is
        // inflated.
        initDraggableState(dialog, isDraggable = false)
        binding = ProductReviewBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setOnSubscribeData()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.closeButton.setOnClickListener {
            dismiss()
        }

        binding.saveButton.setOnClickListener {
            viewModel.obtainViewEvent(ReviewViewEvent.SaveReview)
        }

        binding.editButton.setOnClickListener {
            viewModel.obtainViewEvent(ReviewViewEvent.EditReview)
        }

        // Each change sends the whole current text rather than a delta. The programmatic setText
        // in updateScreenState also fires this watcher, echoing the initial values back to the
        // view model.
        binding.reviewEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.obtainViewEvent(ReviewViewEvent.EditReviewText(s.toString()))
            }
        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.obtainViewEvent(ReviewViewEvent.EditName(s.toString()))
            }
        })

        binding.ratingBar.setListener(object : RenreviaRatingBar.OnRatingBarChangeListener {
            // fromUser is ignored, so every rating change reaches the view model, not only the
            // ones the user makes.
            override fun onRatingChanged(ratingBar: RenreviaRatingBar?, rating: Float, fromUser: Boolean) {
                viewModel.obtainViewEvent(ReviewViewEvent.EditRating(rating))
            }
        })

    }

    private fun setOnSubscribeData() {
        // Collection is tied to the view lifecycle and runs only while it is resumed, so no
        // binding updates reach a paused or destroyed view.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenState
                .onEach(::updateScreenState)
                .collect()
        }
        goScopeOfView {
            viewModel.successCloseDialog.collect(::obtainReviewEvent)
        }
    }

    /**
     * Both outcomes follow the same path: store the matching snackbar key as the fragment result,
     * then close the sheet.
     */
    private fun obtainReviewEvent(reviewEvent: ReviewEvent) {
        when (reviewEvent) {
            ReviewEvent.EditReview -> setCloseFragmentResult("editReviewSnackBarKey")
            ReviewEvent.SaveReview -> setCloseFragmentResult("saveReviewSnackBarKey")
        }
        dismiss()
    }

    private fun updateScreenState(screenState: ReviewScreenState) {
        binding.title.setText(
            if (screenState.isEdit) {
                R.string.edit_review_label
            } else {
                R.string.new_review_label
            }
        )
        // Fields are written only for the initial state, so later emissions do not overwrite what
        // the user is typing or move the cursor.
        if (screenState.initialState) {
            RenreviaRatingBar.setRating(binding.ratingBar, screenState.rating)
            binding.nameInput.setText(screenState.name)
            binding.reviewEditText.setText(screenState.reviewText, TextView.BufferType.EDITABLE)
        }
        // An empty rating label hides the view instead of showing blank space.
        binding.reviewLabel.setVisible(screenState.ratingLabel.isNotEmpty())
        binding.reviewLabel.setText(screenState.ratingLabel)
        // isEdit picks which single action button is visible, and both buttons share one enabled
        // flag.
        binding.saveButton.setVisible(!screenState.isEdit)
        binding.editButton.setVisible(screenState.isEdit)
        binding.saveButton.isEnabled = screenState.isButtonEnabled
        binding.editButton.isEnabled = screenState.isButtonEnabled
        binding.labelError.setText(screenState.error)
        // A null or empty error hides the label.
        binding.labelError.setVisible(!screenState.error.isNullOrEmpty())
    }

    /**
     * For example, SaveReview stores "saveReviewSnackBarKey" under "changeReviewBundleKey" in the
     * result sent with the "changeReviewRequestKey" request key.
     */
    private fun setCloseFragmentResult(snackBarType: String) {
        setFragmentResult(
            "changeReviewRequestKey", bundleOf("changeReviewBundleKey" to snackBarType)
        )
    }
}
