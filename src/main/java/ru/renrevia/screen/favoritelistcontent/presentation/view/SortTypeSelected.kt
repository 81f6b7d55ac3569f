package ru.renrevia.screen.favoritelistcontent.presentation.view

import ru.renrevia.filter.domain.SortType

// Applies the sort type picked by the user to the list.
internal class SortTypeSelected(private val fragment: FavoriteListContentFragment) :
    (SortType) -> Unit {
    /**
     * Needs the fragment's viewModel already injected, or the lateinit access throws.
     */
    override fun invoke(selectedSort: SortType) {
        fragment.viewModel.setSortType(selectedSort)
    }
}
