/*
 * Binds the add-review button row from a RateBtn item, setting its label and click callback;
 * binding any other AutoDestInfoVT variant fails at the cast. Background and bottom padding depend
 * on whether the row is the last one in the list.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AutoDestAddReviewBtnBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.utils.recycler.BaseHolder

class ReviewButtonVH(
    view: View
) : BaseHolder<AutoDestInfoVT>(view) {
    private val binding by viewBinding { AutoDestAddReviewBtnBinding.bind(view) }
    override fun onCreateViewItem(content: AutoDestInfoVT) {
        content as AutoDestInfoVT.RateBtn
        binding.apply {
            setupBackground(content.isLastElement)
            rateBtn.setOnClickListener { content.obtainEvent.invoke() }
            rateBtn.text = content.btnText
        }
    }

    /**
     * Both cases are set on every bind because the holder is reused; a last row gets the rounded
     * bottom drawable, other rows the primary background color.
     */
    private fun AutoDestAddReviewBtnBinding.setupBackground(isLastElement: Boolean) {
        root.setBackgroundResource(
            if (isLastElement) R.drawable.background_down_white_10
            else R.color.background_primary_color
        )
        val padding = if (isLastElement) 16.dpToPx() else 0
        // Left, top and right padding stay as they are; only the bottom switches between 16dp and
        // 0.
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, padding)
    }
}
