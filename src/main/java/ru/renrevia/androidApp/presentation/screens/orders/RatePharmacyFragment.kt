/*
 * Shows a dialog where the user rates and reviews a pharmacy for an order, backed by
 * RatePharmacyViewModel. Taps, star changes and typed text are passed to the view model. The
 * screen reacts only through the flows it collects, each in its own goScopeOfView block. Choosing
 * a positive star count reveals the review field and submit button. Closing happens when
 * navigateBack or closeWithAlert emits, and the latter also shows a success dialog.
 */
package ru.renrevia.androidApp.presentation.screens.orders

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.PharmacyRateBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseDialogFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showReviewSuccesDialog
import ru.renrevia.presentation.viewmodels.orders.RatePharmacyViewModel
import ru.renrevia.utils.RenreviaRatingBar

class RatePharmacyFragment : BaseDialogFragment<RatePharmacyViewModel>(R.layout.pharmacy_rate) {

    private val binding by viewBinding(PharmacyRateBinding::bind)

    override fun getTheme(): Int = ru.renrevia.R.style.DialogReviewTheme

    override val viewModel: RatePharmacyViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setOpenAnimation(ru.renrevia.R.style.AnimationOpenFullScreenDialog)
        setClickListeners()
        subscribeData()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to the dialog reports the screen again.
        viewModel.reportScreenShown()
    }

    private fun setClickListeners() {
        binding.close.setOnClickListener {
            viewModel.closeButtonClick()
        }
        binding.reviewText.setOnClickListener {
            viewModel.onReviewTextClick()
        }
        // Only afterTextChanged is used, so the view model receives the full current text after
        // every edit, including an empty string when the field is cleared.
        binding.reviewText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?, start: Int, count: Int, after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.savePharmacyReview(s.toString())
            }
        })
        binding.stars.setListener(object : RenreviaRatingBar.OnRatingBarChangeListener {
            override fun onRatingChanged(ratingBar: RenreviaRatingBar?, rating: Float, fromUser: Boolean) {
                // The float rating is truncated, e.g. 3.5 becomes 3, and the result drives the
                // rating flow collected below.
                viewModel.setRating(rating.toInt())
            }
        })
        binding.makeReview.setOnClickListener {
            viewModel.makeReview()
        }
    }

    private fun subscribeData() {
        goScopeOfView {
            viewModel.state.collect {
                binding.pharmacyName.text = it.autoDestName
                binding.pharmacyAddress.text = it.autoDestAddress
                binding.orderTotal.text = it.orderSum
            }
        }
        goScopeOfView {
            viewModel.navigateBack.collect {
                findNavController().navigateUp()
            }
        }
        goScopeOfView {
            viewModel.rating.collect {
                // The field and button appear only for a rating above zero. requestFocus is still
                // called on every emission, even when the field is hidden.
                binding.reviewText.setVisible(it > 0)
                binding.reviewText.requestFocus()
                binding.makeReview.setVisible(it > 0)
            }
        }
        goScopeOfView {
            viewModel.hintText.collect {
                binding.reviewText.hint = it
            }
        }
        goScopeOfView {
            viewModel.closeWithAlert.collect {
                // Leaves the screen first, then shows the success dialog using this fragment's
                // context.
                findNavController().navigateUp()
                requireContext().showReviewSuccesDialog()
            }
        }
    }
}
