/*
 * Shows a bottom sheet whose rows, title and empty-state layout come from AddInFavListViewModel,
 * with a close button and a button that sends CreateNewList to the view model. The view model is
 * started in onCreate and stopped in onDismiss. While the view exists, three coroutines collect
 * its screen state, one-off events and loading flag and apply each one to the binding.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.AddInFavListDialogBinding
import ru.renrevia.androidApp.presentation.adapters.favorites.AddInFavListAdapter
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.favorites.AddFavInListScreenState
import ru.renrevia.domain.favorites.AddInFavListEvent
import ru.renrevia.domain.favorites.AddInFavListScreenEvent
import ru.renrevia.presentation.viewmodels.favorites.AddInFavListViewModel
import ru.renrevia.utils.dialogs.DialogDraggableDelegate
import ru.renrevia.utils.dialogs.IDialogDraggableDelegate

/**
 * Drag handling is supplied by DialogDraggableDelegate through interface delegation.
 */
class AddInFavListDialog : BottomSheetDialogFragment(R.layout.add_in_fav_list_dialog),
    IDialogDraggableDelegate by DialogDraggableDelegate() {
    private val binding by viewBinding(AddInFavListDialogBinding::bind)
    private val viewModel by viewModels<AddInFavListViewModel>()
    /**
     * Held by the fragment rather than the view, so a recreated view reuses the same adapter.
     */
    private val adapter by lazy {AddInFavListAdapter()}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called here rather than in onViewCreated, so it runs once per fragment instance and not
        // on each view recreation.
        viewModel.onInit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists at this point, because DialogFragment creates it before
        // onCreateView.
        initDraggableState(this.dialog)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off item animations means list updates are applied without change animations.
        binding.favListRc.itemAnimator = null
        binding.favListRc.adapter = adapter
        binding.closeBtn.setOnClickListener { dismiss() }
        binding.createNewListBtn.setOnClickListener { viewModel.obtainEvent(AddInFavListEvent.CreateNewList) }
        // Collection pauses below STARTED and is cancelled with the view lifecycle, so binding is
        // never touched after the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenState.collect {
                updateScreen(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.screenEvent.collect {
                obtainEvent(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.isShowLoading.collect {
                // The spinner and the plus icon swap visibility, so only one shows at a time.
                binding.progressBar.setVisible(it)
                binding.plusIv.setVisible(!it)
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.onDestroy()
    }

    private fun obtainEvent(event: AddInFavListScreenEvent) {
        when (event) {
            AddInFavListScreenEvent.Dismiss -> dismiss()
        }
    }

    private fun updateScreen(state: AddFavInListScreenState) {
        // An empty list hides the divider and the RecyclerView, but the title is still set.
        binding.dividerView.setVisible(!state.isEmptyList)
        binding.favListRc.setVisible(!state.isEmptyList)
        binding.titleTv.text = state.title
        adapter.updateList(state.listVT)
    }
}
