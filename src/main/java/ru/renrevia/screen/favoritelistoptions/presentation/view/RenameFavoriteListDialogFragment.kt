/*
 * Builds an alert around an EditText prefilled with a favourite list's name. The list is passed in
 * two steps: the caller's key is stored under ARGS_KEY and the list under that key. Saving hands
 * the typed text to renameFavoriteList on the parent sheet's view model.
 */
package ru.renrevia.screen.favoritelistoptions.presentation.view

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.renrevia.R
import ru.renrevia.screen.favorites.domain.model.FavoriteList

/**
 * Asks for a new name of a favourite list, filled with the current one; shown by the options
 * sheet, whose view model renames the list.
 */
class RenameFavoriteListDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "RenameFavoriteListDialogFragment"
        private const val ARGS_KEY = "args_key"

        fun newInstance(key: String, favoriteList: FavoriteList) =
            RenameFavoriteListDialogFragment().apply {
                // E.g. newInstance("list", l) stores args_key to "list" and "list" to l; a caller
                // key equal to args_key would replace the first pair.
                arguments = bundleOf(ARGS_KEY to key, key to favoriteList)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing list gives null, and the input then starts empty.
        val favoriteList = requireArguments().getParcelable<FavoriteList>(requireArguments().getString(ARGS_KEY))
        val nameInput = EditText(requireContext()).apply {
            setHint(R.string.edit_fav_list_name_hint)
            setText(favoriteList?.name)
        }
        // The text is passed as typed, even blank or unchanged, and only when the parent fragment
        // is a FavoriteListOptionsBottomSheetDialogFragment with a view model; cancel just closes
        // the dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.edit_fav_list_name_title)
            .setView(nameInput)
            .setPositiveButton(R.string.save) { _, _ ->
                (parentFragment as? FavoriteListOptionsBottomSheetDialogFragment)?.viewModel
                    ?.renameFavoriteList(nameInput.text.toString())
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
