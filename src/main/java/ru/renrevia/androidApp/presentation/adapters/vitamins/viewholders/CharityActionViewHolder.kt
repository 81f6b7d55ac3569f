/*
 * Binds a charity donation form row with a vitamin amount, a seek bar for choosing how many
 * vitamins to give, a name field, a rating checkbox and a confirm button. The holder's own fields
 * keep the chosen amount, the typed name and the checkbox state between binds, and the confirm
 * click reads them to call content.onButtonClick. onCreateViewItem runs the four setup steps in
 * order: labels, seek bar, name controls, then the button. A coroutine on the main dispatcher
 * collects isShowProgressButton to swap the confirm button for a spinner while work is running.
 */
package ru.renrevia.androidApp.presentation.adapters.vitamins.viewholders

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.SeekBar

import by.kirich1409.viewbindingdelegate.viewBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.CharityActionsItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.vitamins.viewtype.CharityFundViewType
import ru.renrevia.utils.recycler.BaseHolder

class CharityActionViewHolder(private val view: View) : BaseHolder<CharityFundViewType>(view) {

    private val binding by viewBinding(CharityActionsItemBinding::bind)
    private var isHideInRating: Boolean = false
    private var savedUserName: String? = null
    private var vitsProgress: Int = 0
    private var nameWatcher: TextWatcher? = null
    private var progressJob: Job? = null

    /**
     * The cast throws ClassCastException for any other subtype, so only CharityAction items may be
     * routed to this holder.
     */
    override fun onCreateViewItem(content: CharityFundViewType) {
        content as CharityFundViewType.CharityAction

        setInitialValues(content)
        setSeekbar(content)
        setUserName(content)
        setButtonContainer(content)
    }

    private fun setInitialValues(content: CharityFundViewType.CharityAction) {
        with(binding) {
            vitaminsAmount.setText(content.vitaminsAmountText)
            // The label is set here only while nothing has been chosen; once the seek bar moves,
            // its listener owns the text. Example: progress 0 and maxVitAmount 500 give
            // charity_progress formatted with 0 and 500.
            if (vitsProgress == 0) {
                maxVitamins.text = view.context.getString(
                    R.string.charity_progress,
                    vitsProgress,
                    content.maxVitAmount
                )
            }
        }
    }

    private fun setSeekbar(content: CharityFundViewType.CharityAction) {
        with(binding) {
            // The bar's range becomes 0..maxVitAmount, so progress can never exceed the amount the
            // label shows as the maximum.
            vitsSeekBar.max = content.maxVitAmount
            vitsSeekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    vitsProgress = progress
                    maxVitamins.text = view.context.getString(
                        R.string.charity_progress,
                        vitsProgress,
                        content.maxVitAmount
                    )
                    // Confirm is enabled only for a positive amount, so dragging back to 0
                    // disables it again.
                    buttonContainer.confirm.isEnabled = progress > 0
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {

                }

                override fun onStopTrackingTouch(seekBar: SeekBar) {

                }

            })
        }
    }

    private fun setUserName(content: CharityFundViewType.CharityAction) {
        with(binding) {
            // The name is seeded from content only on the first bind, so later binds keep what the
            // user typed.
            if (savedUserName == null) {
                savedUserName = content.userName
                nameInput.setText(savedUserName)
            }
            // Removing the previous watcher keeps rebinds from stacking several watchers on the
            // same field.
            nameWatcher?.let { nameInput.removeTextChangedListener(it) }
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }


                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                // Every edit is recorded, so the confirm click always sends the field's latest
                // text.
                override fun afterTextChanged(s: Editable?) {
                    savedUserName = s.toString()
                }

            }
            nameWatcher = watcher
            nameInput.addTextChangedListener(watcher)
            showNameCheck.setOnCheckedChangeListener { _, isChecked ->
                isHideInRating = isChecked
            }

            // Gaining focus toggles the soft keyboard; losing focus hides it using the field's
            // window token.
            nameInput.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    val imm: InputMethodManager? =
                        view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                        InputMethodManager.HIDE_IMPLICIT_ONLY);
                } else {
                    val imm: InputMethodManager? =
                        nameInput.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                    imm?.hideSoftInputFromWindow(nameInput.windowToken, 0)
                }
            }
        }
    }

    private fun setButtonContainer(content: CharityFundViewType.CharityAction) {
        with(binding) {
            buttonContainer.confirm.setOnClickListener {
                // Values are read at click time rather than bind time, and a null name is sent as
                // an empty string.
                content.onButtonClick.invoke(
                    savedUserName ?: "",
                    vitsProgress,
                    isHideInRating
                )
            }

            // Cancelling the earlier collection means only the latest bound item's flow drives the
            // button and spinner.
            progressJob?.cancel()
            progressJob = CoroutineScope(Dispatchers.Main).launch {
                // While isProgress is true, the confirm button is hidden and the spinner shown;
                // false reverses this.
                content.isShowProgressButton.collect { isProgress ->
                    with(buttonContainer.confirm) {
                        setVisible(isVisible = !isProgress)
                    }
                    with(buttonContainer.spinnerButtonContainer) {
                        setVisible(isVisible = isProgress)
                    }
                }
            }
        }
    }
}
