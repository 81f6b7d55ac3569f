/*
 * A bottom sheet that shows a timer text and offers to open a gift link or close. Each button
 * click becomes a FlocktoryEvent sent to the view model, and the dialog reacts only to what comes
 * back. The screenViewAction flow carries one-off actions (open link, dismiss), and the
 * screenStateFlow carries state that is drawn into the timer text. Both flows are collected only
 * while the view is resumed.
 */
package ru.renrevia.androidApp.presentation.screens.cart

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.FlocktoryGiftDialogBinding
import ru.renrevia.presentation.viewmodels.cart.FlocktoryEvent
import ru.renrevia.presentation.viewmodels.cart.FlocktoryScreenState
import ru.renrevia.presentation.viewmodels.cart.FloctoryGiftViewModel
import ru.renrevia.presentation.viewmodels.cart.FloctoryViewAction

class FlocktoryGiftDialog : BottomSheetDialogFragment(R.layout.flocktory_gift_dialog) {

    /**
     * Assigned in onCreateView, so any access before the view exists throws.
     */
    private lateinit var binding: FlocktoryGiftDialogBinding

    /**
     * Scoped to this fragment, so the view model lives as long as the dialog fragment does.
     */
    private val vm: FloctoryGiftViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FlocktoryGiftDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Close and reject send the same event; the dialog does not dismiss itself here but
            // waits for the view model to answer with a DismissDialog action.
            closeBtn.setOnClickListener {
                vm.obtainEvent(FlocktoryEvent.DismissDialog)
            }
            rejectButton.setOnClickListener {
                vm.obtainEvent(FlocktoryEvent.DismissDialog)
            }
            receiveButton.setOnClickListener {
                vm.obtainEvent(FlocktoryEvent.OpenLink)
            }
        }

        // The collection pauses while the view is not resumed and ends when the view lifecycle is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vm.screenViewAction.collect {
                obtainEvent(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            vm.screenStateFlow.collect {
                updateScreenState(it)
            }
        }
    }

    private fun updateScreenState(screenState: FlocktoryScreenState) {
        with(binding) {
            timerTextTv.text = screenState.timerText
        }
    }

    private fun obtainEvent(action: FloctoryViewAction) {
        when (action) {
            is FloctoryViewAction.OpenLink -> openLink(action.link)
            FloctoryViewAction.DismissDialog -> dismiss()
        }
    }

    private fun openLink(link: String) {
        // The dialog is closed first, so it is gone whether or not an app can open the link.
        dismiss()
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (error: ActivityNotFoundException) {
            // If no app handles the URI, the error is only printed and the user gets no feedback.
            error.printStackTrace()
        }
    }
}
