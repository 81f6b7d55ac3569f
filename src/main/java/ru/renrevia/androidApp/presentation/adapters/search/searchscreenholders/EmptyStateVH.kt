/*
 * Holds the empty search state: its layout is static, so binding sets nothing and ignores the
 * content.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders

import android.view.View
import ru.renrevia.domain.search.SearchScreenVT
import ru.renrevia.utils.recycler.BaseHolder

class EmptyStateVH(view: View) : BaseHolder<SearchScreenVT>(view) {
    override fun onCreateViewItem(content: SearchScreenVT) = Unit
}
