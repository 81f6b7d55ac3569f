/*
 * A bottom-sheet dialog that fills a list from the view model's screen state, shows a progress
 * overlay from its loading flow, and closes itself either on the view model's CloseDialog action
 * or when the action button is pressed. The cancel button does not close the sheet itself; it
 * calls the view model's finalizeWork. Drag and expand behaviour is handed to a shared delegate.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import by.kirich1409.viewbindingdelegate.viewBinding

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.SelectedAutodestBottomSheetBinding
import ru.renrevia.androidApp.presentation.adapters.maps.SelectedAutoDestsAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.selectedAutoDests.SelectedAutoDestViewAction
import ru.renrevia.presentation.viewmodels.maps.SelectedAutoDestsViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

class SelectedAutoDestsBottomSheet : BottomSheetDialogFragment(R.layout.selected_autodest_bottom_sheet),
    IDialogDraggableDelegate {

    private val draggableDelegate = DialogDraggableDelegate()

    private val binding by viewBinding(SelectedAutodestBottomSheetBinding::bind)

    private val viewModel by viewModels<SelectedAutoDestsViewModel>()

    private val adapter by lazy {
        SelectedAutoDestsAdapter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Goes through the override below, so whatever state is requested is replaced before the
        // delegate sees it; the dialog already exists at this point, ahead of the view.
        setDraggable(dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.rcView.adapter = adapter
        // With no item animator, each full list replacement from setItems is shown at once,
        // without change animations.
        binding.rcView.itemAnimator = null

        // Each collector is tied to the view's lifecycle, so it stops when the view is destroyed
        // and a recreated view starts fresh ones.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.screenState.collect {
                adapter.setItems(it.viewTypes)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.viewActionsFlow.collect {
                when(it) {
                    SelectedAutoDestViewAction.CloseDialog -> {
                        this@SelectedAutoDestsBottomSheet.dismiss()
                    }
                }
            }
        }

        // Collected only from the started state, so progress visibility is applied only while the
        // sheet is visible.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.loadingState.collect {
                binding.progress.root.setVisible(it)
            }
        }

        binding.actionButton.setOnClickListener {
            this@SelectedAutoDestsBottomSheet.dismiss()
        }

        binding.cancelButton.setOnClickListener {
            // Only asks the view model to finish; the sheet stays open unless a CloseDialog action
            // follows.
            viewModel.finalizeWork()
        }

    }

    /**
     * Every argument except the state is passed on to the delegate unchanged.
     */
    override fun setDraggable(
        dialog: Dialog?,
        state: Int,
        setSituationChecker: Boolean,
        enableDraggable: Boolean,
        hidable: Boolean,
        skipHidden: Boolean
    ) {
        // the sheet always opens expanded, whatever state is requested
        draggableDelegate.setDraggable(
            dialog,
            BottomSheetBehavior.STATE_EXPANDED,
            setSituationChecker,
            enableDraggable,
            hidable,
            skipHidden
        )
    }
}
