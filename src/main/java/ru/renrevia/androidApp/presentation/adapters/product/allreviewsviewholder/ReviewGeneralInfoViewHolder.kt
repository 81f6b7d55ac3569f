/*
 * Binds the summary row of a product's review list by casting the item to GeneralInfo and filling
 * review totals, positive and negative counts and their percentages from its ReviewInfoModel. A
 * sort control is shown only when there is at least one review. Its label comes from the item's
 * sort type and direction, and tapping it calls the item's onSortClick.
 */
package ru.renrevia.androidApp.presentation.adapters.product.allreviewsviewholder

import android.view.View

import by.kirich1409.viewbindingdelegate.viewBinding

import java.util.Locale

import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ReviewInfoLayoutBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.androidApp.utils.product.getProductReviewSortName
import ru.renrevia.domain.core.models.ReviewInfoModel
import ru.renrevia.domain.product.models.AllProductReviewVT
import ru.renrevia.base.getLocalizedQuantityString
import ru.renrevia.utils.recycler.BaseHolder

class ReviewGeneralInfoViewHolder(
    val view: View
) : BaseHolder<AllProductReviewVT>(view) {
    private val binding by viewBinding(ReviewInfoLayoutBinding::bind)

    override fun onCreateViewItem(content: AllProductReviewVT) {
        // The cast throws for any other AllProductReviewVT subtype, so only GeneralInfo items may
        // be bound to this holder.
        val item = content as AllProductReviewVT.GeneralInfo
        setupReviewInfo(item.info)
        binding.sort.setVisible(item.info.reviewCount > 0)
        binding.sort.text =
            view.context.getProductReviewSortName(item.sortType, item.sortDirection)
        // The listener is replaced on every bind, so a recycled holder calls the current item's
        // callback.
        binding.sort.setOnClickListener {
            item.onSortClick.invoke()
        }
    }

    private fun setupReviewInfo(model: ReviewInfoModel) {
        binding.run {
            // The plural form always uses a Russian locale whatever the device language, and
            // reviewCount is passed both as the quantity and as the format argument.
            totalReviewText.text = view.context.getLocalizedQuantityString(
                Locale("ru", "RU"),
                R.plurals.reviews_label_text,
                model.reviewCount,
                model.reviewCount
            )
            totalReviewCount.text = model.reviewCount.toString()
            positiveReviewCount.text = model.positiveReviewsCount.toString()
            positiveReviewPercent.text = view.context.getString(
                R.string.percent,
                model.positiveReviewsPercent
            )
            negativeReviewCount.text = model.negativeReviewsCount.toString()
            negativeReviewPercent.text = view.context.getString(
                R.string.percent,
                model.negativeReviewsPercent
            )
        }
    }
}
