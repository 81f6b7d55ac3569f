/*
 * Data-binding adapter that fills a FlowLayout with one category chip per item whenever both bound
 * attributes are set. It rebuilds the children from scratch on each call, giving every chip its
 * own view model and the supplied lifecycle owner.
 */
package ru.renrevia.screen.branddetails.presentation.view

import android.view.LayoutInflater
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import org.apmem.tools.layouts.FlowLayout
import ru.renrevia.R
import ru.renrevia.databinding.CategoryChipBinding
import ru.renrevia.screen.branddetails.presentation.viewmodel.BrandCategoryViewModel

@BindingAdapter(
    value = arrayOf("flowCategories", "flowCategorieslo"),
    requireAll = true
)
fun FlowLayout.setFlowCategories(
    items: List<BrandCategoryViewModel>?,
    lifecycleOwner: LifecycleOwner?
) {
    val inflater = LayoutInflater.from(context)
    // Clearing first keeps rebinding from duplicating chips; a null list leaves the layout empty.
    removeAllViews()
    items?.forEach {
        // attachToParent is true, so each chip is added to this layout as it is inflated.
        val binding = DataBindingUtil.inflate<CategoryChipBinding>(
            inflater,
            R.layout.category_chip,
            this,
            true
        )

        binding.vm = it
        binding.lifecycleOwner = lifecycleOwner
    }
}
