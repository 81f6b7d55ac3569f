/*
 * Shows a discount's details in a bottom sheet. On creation the sheet asks the view model to
 * initialize, and once the view exists it sets up a stage list and collects several view model
 * flows, each updating its own views while the view is at least started. Some views are shared
 * between flows: the hint and error flows swap the same bottom text slot, and the stage and text
 * model flows both toggle rootProgressView, so whichever emits last decides. Close, OK and info
 * taps go to PrDiscountClickListener with codes 0, 1 and 2.
 */
package ru.renrevia.androidApp.presentation.screens.core

import android.app.Dialog
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.bold
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProgressiveDiscountBottomSheetBinding
import ru.renrevia.androidApp.presentation.adapters.core.DiscountProgressAdapter
import ru.renrevia.androidApp.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.androidApp.utils.dialogs.IDialogDraggableDelegate
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.presentation.viewmodels.core.PrDiscountViewModel
import unnamed.AuthTextClickListener
import unnamed.PrDiscountClickListener

/**
 * Implements the drag interface by forwarding to dialogDraggableDelegate, so drag behavior lives
 * outside this class.
 */
class PrDiscountBottomSheet : BottomSheetDialogFragment(), IDialogDraggableDelegate {
    private val dialogDraggableDelegate = DialogDraggableDelegate()
    /**
     * Scoped to this fragment by viewModels(), so the same instance outlives configuration
     * changes.
     */
    private val viewModel: PrDiscountViewModel by viewModels()

    private val progressAdapter by lazy { DiscountProgressAdapter() }

    /**
     * Binds to the root returned by onCreateView, so it is usable only from onViewCreated onward.
     */
    private val binding by viewBinding(ProgressiveDiscountBottomSheetBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs again when the fragment is recreated while the retained view model stays,
        // so onInit can run more than once on one instance.
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Only draggable and hideable are passed; the other arguments take the interface defaults,
        // and the override below replaces the state with expanded.
        setupDraggable(dialog, draggable = true, hideable = true)
        return ProgressiveDiscountBottomSheetBinding.inflate(inflater, container, false).root
    }

    @Suppress("MagicNumber", "LongMethod", "LongParameterList", "LambdaParameter")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Reverse layout puts item 0 at the bottom, so stages [low, mid, high] show high on
            // top; scrolling is turned off so the list only lays out its items.
            progressRv.layoutManager = object : LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true) {
                override fun canScrollVertically() = false
            }
            // Without an animator, each setItems call redraws without change animations.
            progressRv.itemAnimator = null
            progressRv.adapter = progressAdapter
            viewLifecycleOwner.lifecycleScope.apply {
                // Every collector below runs only while the view lifecycle is at least STARTED and
                // stops when the view is destroyed.
                launchWhenStarted {
                    viewModel.discount.collect { data ->
                        data?.run {
                            // The start date, the resource string and the end date are joined with
                            // no extra spacing added here.
                            periodTv.text = SpannableStringBuilder().apply {
                                append(startDateText)
                                append(getString(2131952195))
                                append(endDateText)
                            }
                            goodsTv.text = SpannableStringBuilder().apply {
                                append(getString(R.string.apply_to_good))
                                bold {
                                    append(goodVendorName)
                                }
                            }
                            brandTv.text = SpannableStringBuilder().apply {
                                append(getString(R.string.brand))
                                bold {
                                    append(goodVendorName)
                                }
                            }
                        }
                    }
                }

                launchWhenStarted {
                    viewModel.loadingState.collect {data ->
                        progressBar.rootProgressView.setVisible(data)
                    }
                }

                launchWhenStarted {
                    viewModel.profitText.collect { data ->
                        yourDiscountTv.setVisible(data != null)
                        yourDiscountTv.text = data
                    }
                }

                // Hint and error share one slot, so a hint shows the plain text view and hides the
                // auth view, and the error flow does the reverse.
                launchWhenStarted {
                    viewModel.nonBlankHint.collect {data ->
                        bottomTextTv.setVisible(true)
                        bottomAuthTextTv.setVisible(false)
                        bottomTextTv.text = data
                    }
                }

                launchWhenStarted {
                    viewModel.nonBlankError.collect {data ->
                        bottomTextTv.setVisible(false)
                        bottomAuthTextTv.setVisible(true)
                        bottomAuthTextTv.text = data
                        bottomAuthTextTv.setOnClickListener(AuthTextClickListener())
                    }
                }

                // An empty list hides both containers but is still handed to the adapter, clearing
                // old stages.
                launchWhenStarted {
                    viewModel.progressStages.collect { data ->
                        rootProgressView.setVisible(data.isNotEmpty())
                        progressContainer.setVisible(data.isNotEmpty())
                        progressAdapter.setItems(data)
                    }
                }

                launchWhenStarted {
                    viewModel.textModel.collect { data ->
                        rootProgressView.setVisible(data != null)
                        pendingDiscount.setVisible(data != null)
                        pendingTitleTv.text = data?.header

                        pendingSubtitleTv.setVisible(data?.content != null)
                        pendingSubtitleTv.text = data?.content

                        // scienceTitle wins; otherwise the styled suffix is used; if both are null
                        // the info text and its listener keep their previous state.
                        if (data?.scienceTitle != null) {
                            pendingInfoTv.text = data.scienceTitle
                        } else if (data?.scienceContentSuffix != null) {
                            pendingInfoTv.text = SpannableStringBuilder().apply {

                                // The suffix is already non-null here, so only a null prefix
                                // leaves the builder empty, yet the listener is still attached.
                                if (data.scienceContentPrefix != null && data.scienceContentSuffix != null) {
                                    append(data.scienceContentPrefix)
                                    append(" ")
                                    val pinkColor = requireContext().getColor(R.color.pink)
                                    val pinkSpan = ForegroundColorSpan(pinkColor)
                                    // Taken after the prefix and space, so the color covers only
                                    // the suffix: prefix "Up to" gives start 6.
                                    val start = length
                                    bold {
                                        append(data.scienceContentSuffix)
                                    }
                                    // With inclusive-exclusive, text inserted at the span's start
                                    // would take the pink color, while text appended at its end
                                    // would not.
                                    setSpan(pinkSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                                }
                            }
                            // The info tap is wired only in this suffix branch, not when
                            // scienceTitle is shown.
                            pendingInfoTv.setOnClickListener(PrDiscountClickListener(this@PrDiscountBottomSheet, 2))
                        }
                    }
                }
            }

            closeIv.setOnClickListener(PrDiscountClickListener(this@PrDiscountBottomSheet, 0))
            okBtn.setOnClickListener(PrDiscountClickListener(this@PrDiscountBottomSheet, 1))
        }
    }

    override fun setupDraggable(
        dialog: Dialog?,
        state: Int,
        draggable: Boolean,
        hideable: Boolean,
        skipCollapsed: Boolean,
        fitToContents: Boolean,
    ) {
        // The sheet always opens expanded, whatever state is requested
        dialogDraggableDelegate.setupDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            draggable,
            hideable,
            skipCollapsed,
            fitToContents,
        )
    }
}
