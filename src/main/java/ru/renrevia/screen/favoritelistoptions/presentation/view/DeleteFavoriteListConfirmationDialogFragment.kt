/*
 * The favourite list travels in the arguments under a key chosen by the caller, and that key is
 * stored under ARGS_KEY. onCreateDialog reads the key first, then the list. Confirming calls
 * deleteFavoriteList on the parent sheet's view model, which gets no list argument.
 */
package ru.renrevia.screen.favoritelistoptions.presentation.view

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import ru.renrevia.R
import ru.renrevia.screen.favorites.domain.model.FavoriteList

/**
 * Asks before a favourite list is deleted; shown by the options sheet, whose view model deletes
 * the list on confirmation.
 */
class DeleteFavoriteListConfirmationDialogFragment : DialogFragment() {
    companion object {
        const val TAG = "DeleteFavoriteListConfirmationDialogFragment"
        private const val ARGS_KEY = "args_key"

        fun newInstance(key: String, favoriteList: FavoriteList) =
            DeleteFavoriteListConfirmationDialogFragment().apply {
                // E.g. newInstance("list", l) stores args_key to "list" and "list" to l; the
                // caller's key must differ from args_key, or the second pair replaces the first.
                arguments = bundleOf(ARGS_KEY to key, key to favoriteList)
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A missing list yields null, and the message then shows an empty name.
        val favoriteList = requireArguments().getParcelable<FavoriteList>(requireArguments().getString(ARGS_KEY))
        // Confirmation reaches the view model only when the parent fragment is a
        // FavoriteListOptionsBottomSheetDialogFragment; otherwise the button just closes the
        // dialog.
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.delete_fav_list_title)
            .setMessage(getString(R.string.delete_list_description, favoriteList?.name.orEmpty()))
            .setPositiveButton(R.string.delete) { _, _ ->
                (parentFragment as? FavoriteListOptionsBottomSheetDialogFragment)?.viewModel?.deleteFavoriteList()
            }
            .setNegativeButton(R.string.cancel, null)
            .create()
    }
}
