/*
 * Maps a list index to a content type by applying itemContent to items at that index.
 */
package ru.renrevia.androidApp.feature.brandinfo.presentation.view

import androidx.compose.runtime.DisallowComposableCalls

class BrandPageScreenItemContentType<T>(
    val itemContent: @DisallowComposableCalls (T) -> Any?,
    val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return itemContent(item)
    }
}
