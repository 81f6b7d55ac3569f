/*
 * Screen state holding the rows, an emptiness flag and a title, defaulting to an empty screen.
 */
package ru.renrevia.domain.favorites

data class AddFavInListScreenState(
    val listVT: List<AddFavListVT> = emptyList(),
    val isEmptyList: Boolean = true,
    val title: String = ""
)
