/*
 * Binds the review summary row from a GeneralInfo item, showing the total number of reviews plus
 * the count and percentage of positive and negative ones. The hasReviews flag both shows the stats
 * container and hides the no-reviews label, so exactly one of the two is visible. Any other
 * AutoDestInfoVT variant fails at the cast.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AutoDestReviewInfoBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.base.getLocalizedQuantityString
import ru.renrevia.utils.recycler.BaseHolder

class ReviewInfoVH(
    private val view: View,
) : BaseHolder<AutoDestInfoVT>(view) {

    private val binding by viewBinding { AutoDestReviewInfoBinding.bind(view) }

    override fun onCreateViewItem(content: AutoDestInfoVT) {
        content as AutoDestInfoVT.GeneralInfo
        setupGeneralInfo(content)
        setupEmptyInfo(content.hasReviews)
    }

    private fun setupGeneralInfo(content: AutoDestInfoVT.GeneralInfo) = binding.reviewGeneralInfo.apply{
        // The fields below are filled even when the container is hidden, so they hold current
        // values if it becomes visible.
        infoContainer.setVisible(content.hasReviews)
        val generalInfo = content.info

        // The locale is fixed to Russian rather than the device setting, so the plural form of the
        // label follows Russian rules for reviewCount.
        totalReviewText.text = view.context.getLocalizedQuantityString(
            Locale("ru", "RU"),
            R.plurals.reviews_label_text,
            generalInfo.reviewCount,
            generalInfo.reviewCount
        )
        totalReviewCount.text = generalInfo.reviewCount.toString()
        positiveReviewCount.text = generalInfo.positiveReviewsCount.toString()
        // Percentages come precomputed from the model and are only formatted here through
        // R.string.percent; nothing in this holder derives them from the counts.
        positiveReviewPercent.text = view.context
            .getString(R.string.percent, generalInfo.positiveReviewsPercent)
        negativeReviewCount.text = generalInfo.negativeReviewsCount.toString()
        negativeReviewPercent.text = view.context
            .getString(R.string.percent, generalInfo.negativeReviewsPercent)
    }

    private fun setupEmptyInfo(hasReviews: Boolean){
        binding.noReviewsLabel.setVisible(!hasReviews)
    }
}
