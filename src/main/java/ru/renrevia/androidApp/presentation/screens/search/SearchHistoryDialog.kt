/*
 * Shows a full-width search dialog pinned to the top of the screen, with a query field and a
 * history list. User actions such as the search key, the start icon, text edits, focus and the
 * voice and scanner buttons become HistoryEvent calls to SearchHistoryViewModel. Two coroutines on
 * the view lifecycle carry results back. Screen state redraws the history and may preset the
 * query. One-off screen events close the dialog, open a call dialog or open the phone dialer. The
 * window's size, background and position are set in onStart.
 */
package ru.renrevia.androidApp.presentation.screens.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SearchHistoryDialogBinding
import ru.renrevia.androidApp.presentation.adapters.search.HistoryAdapter
import ru.renrevia.androidApp.presentation.screens.core.OpenDialDialog
import ru.renrevia.androidApp.utils.focusAndShowKeyboard
import ru.renrevia.androidApp.utils.openDial
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.core.models.DialModel
import ru.renrevia.domain.search.HistoryEvent
import ru.renrevia.domain.search.HistoryScreenEvent
import ru.renrevia.presentation.viewmodels.search.SearchHistoryScreenState
import ru.renrevia.presentation.viewmodels.search.SearchHistoryViewModel

class SearchHistoryDialog : DialogFragment(R.layout.search_history_dialog) {

    private val viewModel: SearchHistoryViewModel by viewModels()
    private lateinit var binding: SearchHistoryDialogBinding

    /**
     * Created lazily, once per fragment, so a recreated view gets the same adapter instance.
     */
    private val adapter by lazy { HistoryAdapter() }

    override fun getTheme(): Int {
        return androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SearchHistoryDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // With no item animator, rows are updated without change animations.
            historyRc.itemAnimator = null
            historyRc.adapter = adapter

            // Only the IME search action is consumed by returning true; any other action goes to
            // the default handling.
            queryInput.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    viewModel.obtainEvent(
                        HistoryEvent.OnSearchActionClick
                    )
                    true
                } else false
            }

            // The icon only sends DismissDialog to the view model; this dialog calls dismiss()
            // itself only when obtainEvent receives HistoryScreenEvent.DismissDialog.
            queryInputLayout.setStartIconOnClickListener {
                viewModel.obtainEvent(
                    HistoryEvent.DismissDialog
                )
            }

            queryInput.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                    //nothing
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    //nothing
                }

                // This also runs after programmatic setText in updateQuery, so a preset query is
                // sent back as EditQuery too.
                override fun afterTextChanged(s: Editable?) {

                    updateVoiCeAndBarcodeVisibility(s.toString())

                    viewModel.obtainEvent(
                        HistoryEvent.EditQuery(
                            text = s.toString()
                        )
                    )
                }
            })

            // Only gaining focus sends an event; losing focus is ignored.
            queryInput.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    viewModel.obtainEvent(
                        HistoryEvent.SearchFieldActivated
                    )
                }
            }

            voiceRecordBtn.setOnClickListener {
                viewModel.obtainEvent(
                    HistoryEvent.OpenVoiceRecorder
                )
            }

            scannerBtn.setOnClickListener {
                viewModel.obtainEvent(
                    HistoryEvent.OpenBarcode
                )
            }
        }

        // The query field is focused and the keyboard raised as soon as the view is set up.
        focusAndShowKeyboard(
            view = binding.queryInput
        )

        // Collection is suspended while the view lifecycle is below RESUMED and resumes when it
        // returns.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenStateFlow.collect { state ->
                updateScreenState(state = state)
            }
        }

        // Events use their own coroutine, so waiting on the state flow does not hold them back.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            viewModel.screenEvent.collect { event ->
                obtainEvent(event)
            }
        }
    }

    /**
     * The voice and barcode controls are visible only for an empty query: "" shows them and "a"
     * hides them.
     */
    private fun updateVoiCeAndBarcodeVisibility(query: String) {
        binding.voiceAndBarcodeRootView.setVisible(query.isEmpty())
    }

    private fun updateScreenState(state: SearchHistoryScreenState) {
        updateHistory(state = state)
        updateQuery(state = state)
    }

    private fun updateQuery(state: SearchHistoryScreenState) {

        // A null initialQuery leaves the field as it is.
        val initialQuery = state.initialQuery ?: return

        binding.queryInput.setText(initialQuery, TextView.BufferType.EDITABLE)
        // The cursor goes to the end of the text, e.g. index 4 for "milk".
        binding.queryInput.setSelection(initialQuery.length)
    }

    private fun updateHistory(state: SearchHistoryScreenState) {

        // The card's visibility is set in the lambda passed to updateList rather than directly.
        adapter.updateList(state.viewTypes) {

            binding.historyCardView.setVisible(!state.isEmptyHistory)
        }
    }


    /**
     * Turns one-off screen events into UI actions, one branch per event type.
     */
    private fun obtainEvent(event: HistoryScreenEvent) {
        when (event) {
            HistoryScreenEvent.DismissDialog -> {
                dismiss()
            }

            is HistoryScreenEvent.OpenCallDialog -> {
                openCallDialog(
                    dialModel = event.model
                )
            }

            is HistoryScreenEvent.OpenDialPhone -> {
                openDialPhone(
                    phone = event.phone
                )
            }
        }
    }

    private fun openDialPhone(phone: String) {
        requireContext().openDial(
            phone = phone
        )
    }

    private fun openCallDialog(
        dialModel: DialModel
    ) {
        // A new call dialog is shown on the parent fragment manager rather than as a child of this
        // dialog.
        val dialog = OpenDialDialog()
        dialog.setDialogModel(dialModel)

        dialog.show(parentFragmentManager, "OpenDialDialog")
    }

    /**
     * The window exists by onStart, and this setup is repeated on each start.
     */
    override fun onStart() {
        super.onStart()

        setupDialog()
    }

    private fun setupDialog() {

        // The window spans the full width and takes its height from its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        // A transparent window background lets the layout's own background show in place of the
        // theme's dialog frame.
        val backgroundDrawable = ColorDrawable(Color.TRANSPARENT)

        dialog?.window?.setBackgroundDrawable(backgroundDrawable)

        val params = dialog?.window?.attributes

        params?.gravity = Gravity.TOP

        // The attributes are written back after gravity changes, so the window is placed at the
        // top.
        dialog?.window?.attributes = params
    }
}
