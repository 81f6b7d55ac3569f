package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

/** Maps a list position to the key of the item at that position. */
class BrandPageItemKey(
    private val keySelector: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // The index stays below items.size because count comes from that same list.
        val item = items[index]
        return keySelector(item)
    }
}
