package ru.renrevia.androidApp.presentation.screens.category.brandinfo.compose

/** Maps a list position to the content type of the item at that position. */
class BrandPageItemType(
    private val keySelector: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // This is the same lookup as BrandPageItemKey; only the selector passed in differs.
        val item = items[index]
        return keySelector(item)
    }
}
