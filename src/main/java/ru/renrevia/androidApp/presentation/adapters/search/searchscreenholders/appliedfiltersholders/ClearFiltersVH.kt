/*
 * Binds the clear-filters tag among the applied filters: tapping the whole tag runs the item's
 * clearFiltersClick, or does nothing when it is null.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.appliedfiltersholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.androidApp.databinding.ClearFiltersTagBinding
import ru.renrevia.domain.search.AppliedFiltersVT
import ru.renrevia.utils.recycler.BaseHolder

class ClearFiltersVH(view: View) : BaseHolder<AppliedFiltersVT>(view) {

    private val binding by viewBinding<ClearFiltersTagBinding>()

    override fun onCreateViewItem(content: AppliedFiltersVT) {
        // Any other AppliedFiltersVT subtype throws ClassCastException here.
        content as AppliedFiltersVT.ClearFilterTag
        binding.root.setOnClickListener {
            content.clearFiltersClick?.invoke()
        }
    }
}
