/*
 * Binding adapter that connects the layout's tree, actionVm and brandVm attributes to a
 * RecyclerView, creating a CategoriesTreeAdapter on first use and refreshing it with each new item
 * list.
 */
package ru.renrevia.screen.categorylist.presentation.tree

import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import ru.renrevia.screen.action.presentation.viewmodel.ArticleListViewModel
import ru.renrevia.screen.brandlist.presentation.viewmodel.BrandHorizontalListViewModel
import ru.renrevia.screen.categorylist.presentation.viewmodel.CategoryItemViewModel

@BindingAdapter("tree", "actionVm", "brandVm")
fun RecyclerView.setTree(items: List<CategoryItemViewModel>?, articleListViewModel: ArticleListViewModel?, brandHorizontalListViewModel: BrandHorizontalListViewModel?) {
    // The adapter is built only once, so view model arguments from later calls are ignored. The
    // RecyclerView's context must be a LifecycleOwner, or the cast throws.
    if (adapter == null) {
        adapter = CategoriesTreeAdapter(context as LifecycleOwner, articleListViewModel, brandHorizontalListViewModel)
    }
    (adapter as CategoriesTreeAdapter).refresh(items)
}
