/*
 * Shows an error-report feedback form whose inputs all flow one way into ErrorViewModel: text
 * fields, the order spinner and the two rating buttons each forward to a view model call, and
 * category-specific events carry FeedBackCategories.ErrorCategory. The view model drives the
 * screen back through flows collected in setOnSubscribeData. These flows toggle field visibility,
 * the send button's enabled state and the rating backgrounds, and refill the spinner through
 * setItems. A success emission closes the form and then shows a confirmation dialog built from the
 * emitted value.
 */
package ru.renrevia.androidApp.presentation.screens.feedback

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import kotlinx.coroutines.flow.MutableStateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FeedbackErrorFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showMaterialDialog
import ru.renrevia.domain.core.models.ShortOrderModel
import ru.renrevia.presentation.viewmodels.feedback.ErrorViewModel
import ru.renrevia.presentation.viewmodels.feedback.FeedBackCategories

class ErrorFragment : BaseFragment<ErrorViewModel>(R.layout.feedback_error_fragment) {

    private val binding by viewBinding(FeedbackErrorFragmentBinding::bind)
    override val viewModel by viewModels<ErrorViewModel>()
    private val paths = MutableStateFlow<List<String>>(listOf())

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the resize setting is applied again when the user comes back to
        // this screen.
        softInputAdjustResize()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the shown event is reported again each time the screen returns
        // to the foreground, not only the first time.
        viewModel.reportScreenShown(FeedBackCategories.ErrorCategory)
    }

    override fun setOnClickListener() {
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            sendButton.setOnClickListener {
                viewModel.sendFeedback()
            }

            // Only gaining focus is reported; losing focus triggers nothing.
            messageInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) viewModel.onMessageInputClick(FeedBackCategories.ErrorCategory)
            }

            // Each edit sends the whole current text, not the change, so the view model always
            // holds the latest full value.
            messageInput.doAfterTextChanged { text ->
                viewModel.setIssue(text.toString())
            }

            emailInput.doAfterTextChanged { text ->
                viewModel.setEmail(text.toString())
            }
            nameInput.doAfterTextChanged { text ->
                viewModel.setName(text.toString())
            }

            orderNumberInput.doAfterTextChanged { text ->
                viewModel.setOrderNumber(text.toString())
            }

            orderSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position counts the placeholder that setItems puts first, so 0 means no
                    // order is chosen and order i is at i + 1; with orders A and B, picking B
                    // gives 2.
                    viewModel.orderPositionSelected(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit

            }
            rateUp.setOnClickListener {
                viewModel.onRatingUpClick(FeedBackCategories.ErrorCategory)
            }
            rateDown.setOnClickListener {
                viewModel.onRatingDownClick(FeedBackCategories.ErrorCategory)
            }
        }
    }

    override fun setOnSubscribeData() {
        goScopeOfView {
            // Navigation happens first, then the dialog opens using the fragment's context and the
            // value from the flow.
            viewModel.showSuccessDialog.collect {
                findNavController().navigateUp()
                showMaterialDialog(requireContext(), R.layout.feedback_success_dialog, it)

            }
        }
        goScopeOfView {
            viewModel.orders.collect {
                setItems(it)

            }
        }
        goScopeOfView {
            viewModel.showNameField.collect {
                binding.name.setVisible(it)
            }
        }
        goScopeOfView {
            viewModel.isSendButtonEnable.collect {
                binding.sendButton.isEnabled = it
            }
        }
        goScopeOfView {
            viewModel.showEmailField.collect {
                binding.email.setVisible(it)
            }
        }
        goScopeOfView {
            // Signed-in users pick an order from the spinner, with its label and underline, while
            // others type the order number; the email hint also changes with this state.
            viewModel.isAuth.collect {
                binding.orderNumber.setVisible(!it)
                binding.orderSpinner.setVisible(it)
                binding.labelOrder.setVisible(it)
                binding.labelOrder.setVisible(it)
                binding.email.hint = getString(
                    if (it) ru.renrevia.R.string.label_feedback_email
                    else ru.renrevia.R.string.label_feedback_email_unauthed
                )
                binding.orderSpinnerUnderline.setVisible(it)
            }
        }
        goScopeOfView {
            viewModel.ratingUpBackgroundEnabled.collect {
                // True gives the highlighted circle, false the dark grey one; the thumbs-down
                // button below uses the same mapping.
                binding.rateUp.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (it) ru.renrevia.R.drawable.shape_circle_link_and_icon else ru.renrevia.R.drawable.circle_dark_grey
                    )
            }
        }
        goScopeOfView {
            viewModel.ratingDownBackgroundEnabled.collect {
                binding.rateDown.background =
                    ContextCompat.getDrawable(
                        requireContext(),
                        if (it) ru.renrevia.R.drawable.shape_circle_link_and_icon else ru.renrevia.R.drawable.circle_dark_grey
                    )
            }
        }
    }


    /**
     * Each call replaces the spinner's adapter with a fresh list: a no_selected entry, then one
     * order_number plus date_from label per order. The list therefore has items.size + 1 entries,
     * and an empty list leaves only the placeholder.
     */
    fun setItems(items: List<ShortOrderModel>) {
        binding.orderSpinner.apply {
            adapter = ArrayAdapter(
                context,
                R.layout.item_feedback_order,
                R.id.order_tv,
                listOf(getString(ru.renrevia.R.string.no_selected))
                    .plus(items.map {
                        "${getString(ru.renrevia.R.string.order_number, it.number)} " +
                                getString(ru.renrevia.R.string.date_from, it.date)
                    })
            ).apply {
                setDropDownViewResource(R.layout.item_feedback_order_dropdown)
            }
        }

    }


}
