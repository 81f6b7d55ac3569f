/*
 * Lets the user rename a favorites list in a bottom sheet that shows the current name and passes
 * each edit to the view model. Typing feeds setListName, the confirm button calls
 * tryToEditListName, and the view model answers through flows. Those flows enable the button, show
 * a save error toast, or publish the new title and close the sheet. The binding must be inflated
 * before the collectors and listeners start, because each of them reads it.
 */
package ru.renrevia.androidApp.presentation.screens.favorites

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.FavoriteListRenameBottomSheetBinding
import ru.renrevia.androidApp.presentation.screens.base.BaseBottomSheetFragment
import ru.renrevia.androidApp.utils.hideKeyboard
import ru.renrevia.presentation.viewmodels.favorites.EditFavoriteListViewModel

class EditFavListNameBottomSheet : BaseBottomSheetFragment<EditFavoriteListViewModel>() {

    override val viewModel: EditFavoriteListViewModel by viewModels()
    override fun getTheme(): Int = R.style.ResizeBottomSheetDialogTheme

    override fun isScrollDisable(): Boolean = true
    lateinit var binding: FavoriteListRenameBottomSheetBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // binding is lateinit, and subscribeData and initClickListeners read it, so it has to be
        // assigned here, before onViewCreated runs.
        binding = FavoriteListRenameBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        subscribeData()
        initClickListeners()
    }

    private fun subscribeData() {
        goScopeOfView {
            viewModel.isButtonEnable.collect {
                binding.confirmButton.isEnabled = it
            }
        }
        goScopeOfView {
            viewModel.closeDialog.collect {
                dismissDialog()
            }
        }
        goScopeOfView {
            viewModel.showErrorSaveText.collect {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
            }
        }
        goScopeOfView {
            viewModel.updateTitleAndCloseDialog.collect {
                // The same title is posted under two request keys, so a listener registered under
                // either key receives it.
                setFragmentResult(
                    "REQUEST_CHANGE_CONTENT_FRAGMENT",
                    bundleOf(
                        KEY_REQUEST_RENAME_LIST to it
                    ),
                )
                setFragmentResult(
                    "REQUEST_CHANGE_CONTENT_FRAGMENT_ALL_LISTS",
                    bundleOf(
                        KEY_REQUEST_RENAME_LIST to it
                    ),
                )
                dismissDialog()
            }
        }
        goScopeOfView {
            viewModel.listContentInfo.collect {
                // A null emission is ignored, which leaves the field unchanged.
                it?.let {
                    // If this runs after the text watcher is attached, setText triggers
                    // afterTextChanged, so the loaded name also reaches setListName.
                    binding.titleInput.setText(it.listName)
                    binding.titleInput.requestFocus()
                    // Puts the cursor at the end of the name; for "Books", the selection index is
                    // 5.
                    binding.titleInput.setSelection(it.listName.length)
                }

            }
        }
    }

    private fun initClickListeners() {
        binding.closeButton.setOnClickListener {
            dismissDialog()
        }
        binding.titleInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every change, typed or set in code, reaches the view model, and isButtonEnable
                // reports back whether confirming is allowed.
                viewModel.setListName(s.toString())
            }
        })

        binding.confirmButton.setOnClickListener {
            viewModel.tryToEditListName()
        }
    }

    fun dismissDialog() {
        binding.titleInput.clearFocus()
        // Focus is cleared and the keyboard hidden before the dialog closes; when dialog is null,
        // nothing is dismissed.
        hideKeyboard()
        dialog?.dismiss()
    }

    companion object {
        /**
         * The bundle key that carries the renamed title under both request keys.
         */
        const val KEY_REQUEST_RENAME_LIST = "key_request_rename_list"
    }
}
