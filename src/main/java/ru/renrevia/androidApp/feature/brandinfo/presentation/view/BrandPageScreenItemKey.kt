/*
 * Maps a list index to a key by applying itemContent to the item at that index.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.runtime.DisallowComposableCalls

class BrandPageScreenItemKey<T>(
    val itemContent: @DisallowComposableCalls (T) -> Any,
    val items: List<T>
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return itemContent(item)
    }
}
