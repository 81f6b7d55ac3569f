/*
 * Binds the review summary block of the product card. It shows a notice with a tappable feedback
 * link when reviews are disabled, total, positive and negative counts with percentages, and a sort
 * label with its click handler. Its background and padding depend on whether the block is last.
 * bind does all the view work from a ProductCardVT.ReviewGeneralInfo. createRestrictText builds
 * the notice text and captures the item's navigation callback inside a ClickableSpan.
 */
package ru.renrevia.androidApp.presentation.adapters.product.productcardviewholders

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.core.text.inSpans
import androidx.core.view.updatePadding
import by.kirich1409.viewbindingdelegate.viewBinding
import java.util.Locale
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.databinding.ProductCardReviewInfoBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.feature.core.domain.model.ProductReviewSortDirection
import ru.renrevia.feature.core.domain.model.ProductReviewSortType
import ru.renrevia.domain.product.models.ProductCardVT
import ru.renrevia.utils.getQuantityStringInLocale
import ru.renrevia.utils.recycler.BaseHolder

class ReviewInfoViewHolder(
    private val view: View,
) : BaseHolder<ProductCardVT>(view) {
    private val binding by viewBinding(ProductCardReviewInfoBinding::bind)

    override fun bind(content: ProductCardVT) {
        (content as ProductCardVT.ReviewGeneralInfo).run {
            binding.restrictReviewLabel.setVisible(!reviewsEnabled)
            // The ClickableSpan in the notice only receives taps when a movement method is set;
            // without one the link text does nothing.
            binding.restrictReviewLabel.movementMethod = LinkMovementMethod.getInstance()
            // Rebuilt on every bind so the span calls the current item's navigateToFeedBack, not
            // one left over from a previous item.
            binding.restrictReviewLabel.text = createRestrictText(navigateToFeedBack)
            binding.reviewInfo.root.setVisible(!isOnlyTitleVisible)
            // When info is null, none of the count views are touched and they keep their earlier
            // text. The plural form is chosen by Russian rules whatever the device locale.
            // reviewCount is passed once to select the form and once as the format argument.
            info?.let { info ->
                binding.reviewInfo.totalReviewText.text = view.context.getQuantityStringInLocale(
                    Locale("ru", "RU"),
                    R.plurals.reviews,
                    info.reviewCount,
                    info.reviewCount,
                )
                binding.reviewInfo.totalReviewCount.text = info.reviewCount.toString()
                binding.reviewInfo.positiveReviewCount.text = info.positiveReviewsCount.toString()
                binding.reviewInfo.positiveReviewPercent.text =
                    view.context.getString(R.string.product_screen_value, info.positiveReviewsPercent)
                binding.reviewInfo.negativeReviewCount.text = info.negativeReviewsCount.toString()
                binding.reviewInfo.negativeReviewPercent.text =
                    view.context.getString(R.string.product_screen_value, info.negativeReviewsPercent)
            }
            binding.reviewInfo.sort.setVisible(isSortVisible)
            // Only three sort combinations have a label; any other, such as ByDate with Asc, shows
            // an empty string.
            binding.reviewInfo.sort.text =
                view.context.let { context ->
                    when {
                        sortType == ProductReviewSortType.ByDate && sortDirection == ProductReviewSortDirection.Desc -> {
                            context.getString(R.string.sort_reviews_date_desc)
                        }
                        sortType == ProductReviewSortType.ByRating && sortDirection == ProductReviewSortDirection.Desc -> {
                            context.getString(R.string.sort_reviews_rating_desc)
                        }
                        sortType == ProductReviewSortType.ByRating && sortDirection == ProductReviewSortDirection.Asc -> {
                            context.getString(R.string.sort_reviews_rating_asc)
                        }
                        else -> ""
                    }
                }
            binding.reviewInfo.sort.setOnClickListener { onSortClick() }
            // Background and padding are set in both branches so a recycled holder never keeps the
            // previous item's last-element styling.
            binding.root.setBackgroundResource(
                if (isLastElement) {
                    R.drawable.products_cart_only_top_rounded
                } else {
                    R.drawable.products_not_last_cart_shape
                },
            )
            binding.root.updatePadding(
                bottom = if (isLastElement) 16.dpToPx() else 0,
            )
        }
    }

    /**
     * The link spans cover only the appended link text. For example, with a notice of 20
     * characters and a link of 8, the color, style and click spans all cover 20 to 28, so tapping
     * the notice part does nothing.
     */
    private fun createRestrictText(navigateToFeedBack: () -> Unit): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val text = view.context.getString(R.string.no_feedback)
        builder.append(text)
        val linkText = view.context.getString(R.string.leave_feedback)
        builder.inSpans(ForegroundColorSpan(view.context.getColor(R.color.colorPrimary))) {
            inSpans(StyleSpan(Typeface.NORMAL)) {
                append(linkText)
            }
        }
        // Only the appended link text is clickable
        builder.setSpan(
            object : ClickableSpan() {
                override fun onClick(view: View) {
                    navigateToFeedBack()
                }

                // Because super is not called, the default link color does not override the
                // ForegroundColorSpan, and no underline is drawn.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            },
            text.length,
            text.length + linkText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return builder
    }
}
