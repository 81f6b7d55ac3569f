package ru.renrevia.base

import android.content.DialogInterface
import ru.renrevia.filter.domain.SortType

/**
 * The sort dialog's row click: rows follow R.array.sort_types (popular, price, name). Tapping the
 * active sort flips its direction; another sort starts descending.
 */
class SortChangeListener(
    private val currentSort: SortType,
    private val onSortChanged: (SortType) -> Unit
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val sortType = when (which) {
            0 -> SortType.Popular((currentSort as? SortType.Popular)?.let { !it.desc } ?: true)
            1 -> SortType.Price((currentSort as? SortType.Price)?.let { !it.desc } ?: true)
            2 -> SortType.Name((currentSort as? SortType.Name)?.let { !it.desc } ?: true)
            else -> SortType.None
        }
        onSortChanged(sortType)
    }
}
