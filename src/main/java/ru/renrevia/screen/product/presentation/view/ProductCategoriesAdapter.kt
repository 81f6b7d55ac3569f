/*
 * Binding adapter that rebuilds a FlowLayout's children from a list of category view models,
 * inflating and binding one item layout per category in list order.
 */
package ru.renrevia.screen.product.presentation.view

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import org.apmem.tools.layouts.FlowLayout
import ru.renrevia.databinding.ProductCategoryItemBinding
import ru.renrevia.screen.product.presentation.viewmodel.CategoryItemViewModel

@BindingAdapter("productCategories")
fun FlowLayout.productCategories(items: List<CategoryItemViewModel>?) {
    val layoutInflater: LayoutInflater = LayoutInflater.from(this.context)
    // Clearing first stops each rebind from appending duplicates, and a null or empty list leaves
    // the layout with no children.
    removeAllViews()
    items?.forEach { item ->
        ProductCategoryItemBinding.inflate(layoutInflater, this, true)
            .apply {
                vm = item
            }
    }
}
