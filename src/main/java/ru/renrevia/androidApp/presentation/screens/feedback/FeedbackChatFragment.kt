/*
 * Shows a feedback chat. The view model supplies flows that this fragment renders into the toolbar
 * title, the message list, the input field and the send button, and user input goes back through
 * click, focus and text listeners. Messages are requested once in onCreate, so a recreated view
 * uses the view model's data instead of loading again. The unsent draft is restored on each resume
 * and saved on each pause, in both cases before the base class handler runs. Input text moves both
 * ways: each edit goes to setMessageText, and non-empty inputMessage values are written back into
 * the field.
 */
package ru.renrevia.androidApp.presentation.screens.feedback

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FeedbackChatFragmentBinding
import ru.renrevia.androidApp.presentation.adapters.feedback.FeedbackChatAdapter
import ru.renrevia.androidApp.presentation.screens.base.BaseFragment
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.feedback.ChatState
import ru.renrevia.presentation.viewmodels.feedback.FeedbackChatViewModel

class FeedbackChatFragment : BaseFragment<FeedbackChatViewModel>(R.layout.feedback_chat_fragment) {

    private val binding by viewBinding<FeedbackChatFragment, FeedbackChatFragmentBinding> { FeedbackChatFragmentBinding.bind(it.requireView()) }
    override val viewModel by viewModels<FeedbackChatViewModel>()
    /**
     * Lazy so that one adapter instance outlives view recreation and is attached again in each
     * onViewCreated.
     */
    private val adapter by lazy { FeedbackChatAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.loadMessage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.messageList.adapter = adapter
        softInputAdjustResize()
    }

    override fun onResume() {
        viewModel.restoreMessageDraft()
        super.onResume()
    }

    override fun onPause() {
        viewModel.saveDraftMessage()
        super.onPause()
    }

    override fun setOnClickListener() {
        super.setOnClickListener()
        binding.apply {
            toolbar.setNavigationOnClickListener { findNavController().navigateUp() }
            sendButton.setOnClickListener { viewModel.onSendMessageClick() }
            // Only gaining focus is reported; losing focus is ignored.
            messageInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.reportMessageActivated()
                }
            }
            messageInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                // Runs after every edit, including the programmatic setText calls below, so the
                // view model keeps the field's current text.
                override fun afterTextChanged(s: Editable?) {
                    viewModel.setMessageText(s.toString())
                }
            })
        }
    }

    override fun setOnSubscribeData() {
        super.setOnSubscribeData()
        goScopeOfView {
            viewModel.chatState.collect { chatState ->
                binding.messageInput.setVisible(chatState is ChatState.Open)
                binding.dialogClosedMessage.setVisible(chatState is ChatState.Closed)
            }
        }
        goScopeOfView { viewModel.toolbarTitle.collect { binding.toolbar.title = it } }
        goScopeOfView { viewModel.messages.collect { adapter.updateList(it) } }
        goScopeOfView { viewModel.inputMessage.collect { message ->
            if (message.isNotEmpty()) {
                // Keep the cursor where it was, clamped to the new text length
                val cursor = binding.messageInput.selectionEnd
                binding.messageInput.setText(message)
                // For example, a cursor at 10 with a new 4-character message ends up at 4.
                binding.messageInput.setSelection(minOf(cursor, message.length))
            }
        } }
        goScopeOfView { viewModel.clearInputText.collect { clear ->
            if (clear) {
                // Clearing also fires afterTextChanged, which passes the empty text to the view
                // model.
                binding.messageInput.setText("", TextView.BufferType.EDITABLE)
                binding.messageInput.clearFocus()
            }
        } }

        goScopeOfView {
            viewModel.showSendBtn.collect { binding.sendButton.setVisible(it) }
        }
    }
}
