/*
 * Runs a full-screen dialog where the user writes, edits or deletes a review of a pharmacy order.
 * Every input (chosen order, name, review text, star rating) goes into PharmacyReviewViewModel,
 * and the view redraws itself from that view model's flows. onViewCreated fills in the stored text
 * and rating before initClickListener attaches the watchers, so this first fill does not echo back
 * into the view model. The close and closeWithAlert flows both post a fragment result and dismiss
 * the dialog. onDismiss then pops the navigation stack.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.PharmacyReviewFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.orders.SpinnerOrderAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseDialogFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showReviewSuccesDialog
import ru.renrevia.domain.orders.ReviewOrderInfo
import ru.renrevia.presentation.viewmodels.orders.PharmacyReviewViewModel
import ru.renrevia.utils.RenreviaRatingBar

class PharmacyReviewFragment :
    BaseDialogFragment<PharmacyReviewViewModel>(ru.renrevia.androidApp.R.layout.pharmacy_review_fragment) {

    private val binding by viewBinding(PharmacyReviewFragmentBinding::bind)
    override val viewModel by viewModels<PharmacyReviewViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOpenAnimation(R.style.AnimationOpenFullScreenDialog)
        // Must run before initClickListener: the watchers are not attached yet, so these setText
        // calls do not send the restored text back through setReviewText.
        setDefaultValue()
        subscribeData()
        initClickListener()
    }

    override fun onResume() {
        super.onResume()
        viewModel.setScreenShown()
    }

    private fun setDefaultValue() {
        binding.reviewText.requestFocus()
        // The view model keeps the rating as an integer, and the rating bar takes a Float, so 4
        // becomes 4.0f.
        RenreviaRatingBar.setRating(binding.stars, viewModel.rating.value.toFloat())
        binding.reviewText.setText(
            viewModel.inputReviewText.value,
            TextView.BufferType.EDITABLE
        )
        // Moves the cursor to the end of the restored text so the user can keep typing from there.
        binding.reviewText.setSelection(binding.reviewText.length())
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the close button and the dismiss in
        // setFragmentResultAndDismiss, so each of them also navigates back.
        findNavController().navigateUp()
    }

    override fun getTheme(): Int {
        return R.style.DialogReviewTheme
    }

    private fun initClickListener() {
        binding.orderInput.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Only the spinner position is passed on; the view model works out which order
                // that index refers to.
                viewModel.onSelectItem(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setInputUserName(s.toString())
            }
        })
        binding.reviewText.setOnClickListener {
            // A tap on the review field is reported on its own, separately from any text the user
            // types.
            viewModel.reportRateActivated()
        }
        binding.reviewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) {
            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setReviewText(s.toString())
            }
        })
        binding.close.setOnClickListener {
            dismiss()
        }
        binding.confirmButton.setOnClickListener {
            viewModel.saveReview()
        }
        binding.editSaveButton.setOnClickListener {
            viewModel.editReview()
        }
        binding.editDeleteButton.setOnClickListener {
            viewModel.deleteReview()
        }
        binding.stars.setListener(object : RenreviaRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(
                ratingBar: RenreviaRatingBar?,
                rating: Float,
                fromUser: Boolean,
            ) {
                // The rating bar gives a Float and it is cut down to an Int, so 3.5 would be
                // stored as 3.
                viewModel.setRating(rating.toInt())
            }
        })
    }

    private fun subscribeData() {
        // Each flow is collected in its own goScopeOfView block, so a long-running collect does
        // not hold up the ones after it.
        goScopeOfView {
            viewModel.ordersInfo.collect { setItems(it) }
        }
        goScopeOfView {
            viewModel.selectedOrder.collect { binding.orderInputText.setText(it) }
        }
        goScopeOfView {
            viewModel.rating.collect {
                // isEditable is read here as a snapshot, so this visibility is worked out again
                // only when rating emits. A rating of 0 hides both the confirm button and the
                // title.
                binding.confirmButton.setVisible(it > 0 && !viewModel.isEditable.value)
                binding.title.setVisible(it > 0)
            }
        }
        goScopeOfView {
            viewModel.userName.collect {
                setUserName(it)
            }
        }
        goScopeOfView {
            viewModel.closeWithAlert.collect {
                setFragmentResultAndDismiss()
                // Success feedback appears only on this path; the plain close flow dismisses
                // without it.
                showReviewSuccesDialog(requireContext())
            }
        }
        goScopeOfView {
            viewModel.close.collect {
                setFragmentResultAndDismiss()
            }
        }
        goScopeOfView {
            viewModel.isReviewChanged.collect {
                binding.editSaveButton.isEnabled = it
            }
        }
        goScopeOfView {
            viewModel.isEditable.collect {
                // In edit mode the name field is locked and dimmed to 60% opacity, while the
                // review text stays editable.
                binding.nameInput.isEnabled = !it
                binding.nameInput.alpha = if (it) 0.6f else 1.0f
                setButtonState(it)
            }
        }
        goScopeOfView {
            viewModel.isShowLoading.collect {
                binding.confirmButton.isEnabled = !it
                // While loading, the button label is cleared and the button disabled, so the
                // loading icon shows in its place and the review cannot be sent twice.
                binding.confirmButton.text = if (it) "" else getText(R.string.label_send_review)
                binding.loadingIcon.setVisible(it)
            }
        }
        goScopeOfView {
            viewModel.errorReviewText.collect {
                updateErrorText(it)
            }
        }
    }

    // Tells the calling screen that the review was changed, then closes the dialog
    private fun setFragmentResultAndDismiss() {
        // Whatever listens under this request key gets true whenever this dialog closes after a
        // view-model close event; a manual close sends no result.
        setFragmentResult(
            "pharmacyReviewRequestKey",
            bundleOf("pharmacyReviewBundleKey" to true)
        )
        dismiss()
    }

    private fun setButtonState(isEditable: Boolean) {
        binding.editButtonsContainer.setVisible(isEditable)
    }

    private fun setUserName(name: String) {
        binding.nameInput.setText(name, TextView.BufferType.EDITABLE)
    }

    private fun updateErrorText(error: String) {
        // An empty string hides the error view, and any other text shows it.
        binding.errorText.setVisible(error.isNotEmpty())
        binding.errorText.text = error
    }

    private fun setItems(items: List<ReviewOrderInfo>) {
        // Each emission of ordersInfo builds a new adapter and replaces the old one; the two
        // layouts are for the closed item and for the drop-down rows.
        binding.orderInput.adapter = SpinnerOrderAdapter(
            requireContext(),
            ru.renrevia.androidApp.R.layout.orders_spinner,
            ru.renrevia.androidApp.R.layout.order_drop_down_spinner,
            items
        )
    }
}
