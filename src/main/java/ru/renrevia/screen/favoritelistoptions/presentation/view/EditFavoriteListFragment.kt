package ru.renrevia.screen.favoritelistoptions.presentation.view

import androidx.fragment.app.Fragment

/**
 * The edit screen of a favourite list's content; the options sheet hands it the list as a
 * fragment result under [FAVORITE_LIST_ITEM_KEY].
 */
class EditFavoriteListFragment : Fragment() {
    companion object {
        const val FAVORITE_LIST_ITEM_KEY = "favorite_list_item_key"
    }
}
