/*
 * Shows a form for sending an idea as feedback and keeps it in step with IdeaViewModel, which
 * holds all the form state. setOnClickListener sends user input to the view model: three text
 * watchers pass the name, email and message text, and the buttons trigger send and rating actions.
 * Calls that depend on the category pass FeedBackCategories.IdeaCategory. setOnSubscribeData
 * collects the view model's flows and updates the view from them: which fields are visible, the
 * email hint, whether sending is allowed, and the rating button backgrounds. A success event
 * closes the screen and shows a confirmation dialog.
 */
package ru.renrevia.androidApp.presentation.screens.feedback

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.FeedbackIdeaFragmentBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.showMaterialDialog
import ru.renrevia.presentation.viewmodels.feedback.FeedBackCategories
import ru.renrevia.presentation.viewmodels.feedback.IdeaViewModel

class IdeaFragment : BaseFragment<IdeaViewModel>(ru.renrevia.androidApp.R.layout.feedback_idea_fragment) {

    /**
     * The binding is built from requireView(), which throws if it is used while the fragment has
     * no view. So it may only be touched between view creation and view destruction.
     */
    private val binding: FeedbackIdeaFragmentBinding by viewBinding { view: IdeaFragment ->
        FeedbackIdeaFragmentBinding.bind(view.requireView())
    }

    /**
     * viewModels() scopes the view model to this fragment, so the typed text and ratings survive
     * configuration changes.
     */
    override val viewModel: IdeaViewModel by viewModels()

    override fun onStart() {
        super.onStart()
        softInputAdjustResize()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not just the first, so the screen is reported again each time it
        // comes back to the foreground.
        viewModel.reportScreenShown(FeedBackCategories.IdeaCategory)
    }

    override fun setOnClickListener() {
        binding.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.sendButton.setOnClickListener {
            viewModel.trySendFeedback(category = FeedBackCategories.IdeaCategory)
        }

        // Only gaining focus is forwarded; losing focus is ignored.
        binding.messageInput.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.onMessageInputClick(category = FeedBackCategories.IdeaCategory)
        }

        binding.messageInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // afterTextChanged fires after every edit, so the view model always gets the full
                // current text rather than the change alone.
                viewModel.setIssue(s.toString())
            }
        })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setEmail(s.toString())
            }
        })

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                viewModel.setName(s.toString())
            }
        })

        // Each rating button sends its own event, and the view model decides what highlighting
        // results from it.
        binding.rateUp.setOnClickListener {
            viewModel.onRatingUpClick(category = FeedBackCategories.IdeaCategory)
        }

        binding.rateDown.setOnClickListener {
            viewModel.onRatingDownClick(category = FeedBackCategories.IdeaCategory)
        }
        
    }

    override fun setOnSubscribeData() {
        goScopeOfView {
            viewModel.showNameField.collect { show ->
                binding.name.setVisible(isVisible = show)
            }
        }

        goScopeOfView {
            // The flow emits the text for the dialog. The screen goes back first, then the dialog
            // is built with this fragment's context and that text.
            viewModel.showSuccessDialog.collect { text ->
                findNavController().navigateUp()
                requireContext().showMaterialDialog(
                    ru.renrevia.androidApp.R.layout.feedback_success_dialog,
                    text
                )
            }
        }

        goScopeOfView {
            viewModel.isAuth.collect { isAuth ->
                binding.email.hint = if (isAuth) {
                    getString(R.string.label_feedback_email)
                } else {
                    getString(R.string.label_feedback_email_unauthed)
                }
            }
        }

        goScopeOfView {
            // Only the view model decides whether the send button is usable; the click handler
            // above does not check again.
            viewModel.isSendButtonEnable.collect { isEnable ->
                binding.sendButton.isEnabled = isEnable
            }
        }

        goScopeOfView {
            viewModel.showEmailField.collect { value ->
                binding.email.setVisible(isVisible = value)
            }
        }
        goScopeOfView {
            // Each rating button follows its own flow: true gives the highlighted circle, false
            // the dark grey one. This means both buttons can be highlighted or plain
            // independently.
            viewModel.ratingUpBackgroundEnabled.collect { isEnable ->
                binding.rateUp.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (isEnable) R.drawable.shape_circle_link_and_icon else R.drawable.circle_dark_grey,
                )
            }
        }
        goScopeOfView {
            viewModel.ratingDownBackgroundEnabled.collect { isEnable ->
                binding.rateDown.background = ContextCompat.getDrawable(
                    requireContext(),
                    if (isEnable) R.drawable.shape_circle_link_and_icon else R.drawable.circle_dark_grey,
                )
            }
        }
    }
}
