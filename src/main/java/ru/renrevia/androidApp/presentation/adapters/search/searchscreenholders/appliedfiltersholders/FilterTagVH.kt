/*
 * Binds one applied-filter tag. With no value, the tag shows the title alone. With a value, it
 * shows the title formatted through the colon string resource, followed by the value. Tapping the
 * tag runs onTagClick when it is set.
 */
package ru.renrevia.androidApp.presentation.adapters.search.searchscreenholders.appliedfiltersholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AppliedFilterTagBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.search.AppliedFiltersVT
import ru.renrevia.utils.recycler.BaseHolder

class FilterTagVH(private val view: View) : BaseHolder<AppliedFiltersVT>(view) {

    private val binding by viewBinding<AppliedFilterTagBinding>()

    override fun onCreateViewItem(content: AppliedFiltersVT) {
        content as AppliedFiltersVT.FilterTag
        binding.apply {
            // Null and empty values are treated alike: for a value of "", the tag shows the plain
            // title and hides tagValue.
            tagName.text = when(content.value.isNullOrEmpty()){
                true ->content.title
                else ->view.context.getString(R.string.colon, content.title)
            }
            tagValue.setVisible(!content.value.isNullOrEmpty())
            tagValue.text = content.value
        }

        binding.root.setOnClickListener {
            content.onTagClick?.invoke()
        }

    }
}
