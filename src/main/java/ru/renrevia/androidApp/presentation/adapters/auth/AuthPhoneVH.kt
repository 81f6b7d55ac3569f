/*
 * Binds the phone-entry page of the auth flow and reports user actions back through
 * model.obtainEvent. On each bind it casts the item to AuthVT.PhoneScreen, arms a focus request,
 * refills the phone field, and sets the next button state and the click and editor-action
 * listeners. The same EditText is reused across binds, so the two watcher fields keep the
 * listeners from the previous bind so they can be removed first.
 */
package ru.renrevia.androidApp.presentation.adapters.auth

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.AuthPhoneScreenBinding
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.androidApp.utils.setViewVisibilityListener
import ru.renrevia.domain.auth.models.AuthScreenEvent
import ru.renrevia.domain.auth.models.AuthVT
import ru.renrevia.auth.presentation.view.PhoneNumberWatcher
import ru.renrevia.utils.recycler.BaseHolder

class AuthPhoneVH(view: View) : BaseHolder<AuthVT>(view) {

    private val binding by viewBinding(AuthPhoneScreenBinding::bind)

    private var phoneNumberWatcher: TextWatcher? = null
    private var textWatcher: TextWatcher? = null

    override fun onCreateViewItem(content: AuthVT) {
        // The cast throws if any other AuthVT reaches this holder; AuthScreenAdapter creates it
        // only for PhoneScreen items.
        content as AuthVT.PhoneScreen
        setupInitialFocus(content.hasFocus)
        setupPhoneInput(content)
        setupNextButton(content.isNextButtonEnabled)
        setOnClickListener(content)
    }

    private fun setupInitialFocus(hasFocus: Boolean) {
        // hasFocus is captured per bind, and the isFocused check keeps the keyboard from being
        // requested again while the field already has focus.
        binding.root.setViewVisibilityListener {
            if (hasFocus && !binding.phoneInput.isFocused) {
                binding.phoneInput.focusAndShowKeyboard()
            }
        }
    }

    private fun setupPhoneInput(model: AuthVT.PhoneScreen) {
        binding.phoneInput.run {
            // Without these removals each rebind would stack another watcher, and one edit would
            // send several EnterPhone events.
            removeTextChangedListener(textWatcher)
            removeTextChangedListener(phoneNumberWatcher)
            textWatcher = null
            phoneNumberWatcher = null

            phoneNumberWatcher = PhoneNumberWatcher()
            addTextChangedListener(phoneNumberWatcher)

            // The formatting watcher is already attached, so the restored phone passes through it.
            // The event watcher is not attached yet, so restoring text sends no EnterPhone event.
            setText(model.phone)
            // This puts the cursor after the last character; for example, a phone of length 12
            // gives selection 12.
            if (model.phone.isNotBlank()) setSelection(model.phone.length)

            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                    override fun afterTextChanged(s: Editable?) {
                        model.obtainEvent(AuthScreenEvent.EnterPhone(s.toString()))
                    }
                }.also { textWatcher = it }
            )
        }
    }

    private fun setupNextButton(isEnabled: Boolean) {
        binding.nextBtn.isEnabled = isEnabled
    }

    private fun setOnClickListener(model: AuthVT.PhoneScreen) {
        binding.run {
            nextBtn.setOnClickListener { model.obtainEvent(AuthScreenEvent.NextClick) }
            closeBtn.setOnClickListener { model.obtainEvent(AuthScreenEvent.CloseScreenClick) }
            // While the next button is disabled every editor action is consumed
            phoneInput.setOnEditorActionListener { _, actionId, _ ->
                when {
                    !model.isNextButtonEnabled -> true
                    // Done acts like pressing next. Returning true consumes it; any other action
                    // returns false and gets the default handling.
                    actionId == EditorInfo.IME_ACTION_DONE -> {
                        model.obtainEvent(AuthScreenEvent.NextClick)
                        true
                    }
                    else -> false
                }
            }
        }
    }
}
