/*
 * Binds one review item: the author's name or an owner label, the rating, the dates, the review
 * text, the owner or non-owner action buttons, and an optional representative reply. Both text
 * blocks start clamped to three lines. A one-shot pre-draw listener checks the laid-out line count
 * and shows a show-more button only when the text overflows. Tapping that button lifts the clamp
 * and hides it. The action buttons pass the review id to callbacks carried by the item.
 */
package ru.renrevia.androidApp.presentation.adapters.product.allreviewsviewholder

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.TypefaceSpan
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.inSpans
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.ReviewListItemBinding
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.product.models.AllProductReviewVT
import ru.renrevia.domain.product.models.AllProductReviewVT.ReviewItemViewType
import ru.renrevia.domain.product.models.RepresentativeReviewModel
import ru.renrevia.utils.RenreviaRatingBar
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.recycler.BaseHolder

class ItemReviewViewHolder(
    val view: View
) : BaseHolder<AllProductReviewVT>(view) {

    /**
     * The binding is bound lazily to the holder's item view, so the same view widgets are reused
     * across binds.
     */
    private val binding: ReviewListItemBinding by viewBinding(ReviewListItemBinding::bind)

    /**
     * Each bind replaces these listeners. The fields only keep the latest instance, and each
     * listener removes itself after it runs once.
     */
    private lateinit var reviewPreDrawListener: ViewTreeObserver.OnPreDrawListener
    private lateinit var representativePreDrawListener: ViewTreeObserver.OnPreDrawListener

    /**
     * Serves both as the clamp and as the marker of the collapsed state in isShowMoreButton.
     */
    private val maxLinesCount = 3
    override fun onCreateViewItem(content: AllProductReviewVT) {
        (content as ReviewItemViewType).let {
            setupReviewInfo(it)
            setupRepresentativeReply(it.model.response)
        }
    }

    private fun setupReviewInfo(content: ReviewItemViewType) {
        with(binding) {
            content.model.let { reviewItem ->
                val fio = reviewItem.fioOwner.trimRepeatWhitesSpace()
                // Exactly one of the plain name and the styled owner label is visible, depending
                // on isOwner.
                reviewerFio.setVisible(!reviewItem.isOwner)
                reviewerFio.text = fio
                ownerLabel.setVisible(reviewItem.isOwner)
                ownerLabel.text = createOwnerFio(fio)
                RenreviaRatingBar.setRating(ratingBar, reviewItem.rating.toFloat())
                reviewDate.text = reviewItem.formattedCreatedDate
                boughtInRenreviaRu.setVisible(reviewItem.boughtFromUs)
                // An empty review hides the text view and shows the empty-review label instead.
                reviewTextTv.setVisible(reviewItem.review.isNotEmpty())
                reviewTextTv.text = reviewItem.review.trimRepeatWhitesSpace()
                emptyReviewLabel.setVisible(reviewItem.review.isEmpty())
                // The clamp is reset on every bind because a recycled holder may still have the
                // unlimited maxLines set by collapseReview.
                reviewTextTv.maxLines = maxLinesCount
                // Line count is known only after layout, so check it once before the first draw
                reviewPreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        isShowMoreButton(
                            tv = reviewTextTv,
                            button = showMoreButton
                        )
                        // The listener removes itself so the check runs once per bind and not
                        // before every frame.
                        reviewTextTv.viewTreeObserver.removeOnPreDrawListener(this)
                        // Returning true lets the current draw go ahead.
                        return true
                    }
                }
                reviewTextTv.viewTreeObserver.addOnPreDrawListener(
                    reviewPreDrawListener
                )
                showMoreButton.setOnClickListener {
                    collapseReview(reviewTextTv, showMoreButton)
                }
                // The edit date is shown only to the owner and only when it is non-empty. Its text
                // is still set when it is hidden.
                editReviewDate.setVisible(
                    reviewItem.formattedEditDate.isNotEmpty()
                            && reviewItem.isOwner
                )
                editReviewDate.text = view.context.getString(
                    R.string.you_edit_review,
                    reviewItem.formattedEditDate.lowercase()
                )
                changeReviewContainer.setVisible(reviewItem.isOwner)
                deleteReviewBtn.setOnClickListener {
                    content.deleteReviewClick.invoke(reviewItem.id)
                }
                // The edit button sits inside changeReviewContainer, which only the owner sees,
                // and is further limited to editable reviews.
                editReviewBtn.setVisible(reviewItem.editable)
                editReviewBtn.setOnClickListener {
                    content.editReviewClick.invoke(reviewItem.id)
                }
                // Only other users can report a review, so the owner never sees the claim button.
                claimBtn.setVisible(!reviewItem.isOwner)
                claimBtn.setOnClickListener {
                    content.claimReviewClick.invoke(reviewItem.id)
                }
            }
        }
    }

    private fun isShowMoreButton(tv: TextView, button: LinearLayout) {
        // The button is shown only while the clamp is active and the text overflows it. For
        // example, 5 lines with maxLines 3 shows the button. 3 lines, or an expanded view with
        // maxLines Int.MAX_VALUE, hides it.
        button.setVisible(
            tv.lineCount > maxLinesCount && tv.maxLines == maxLinesCount
        )
    }

    private fun setupRepresentativeReply(model: RepresentativeReviewModel?) {
        with(binding) {
            // The container is visible only for a non-null reply flagged isRepresentative. A
            // non-representative reply still gets its fields filled below, but stays hidden.
            representativeReplyContainer.setVisible(model?.isRepresentative == true)
            // When there is no reply, the fields keep whatever a recycled bind left in them, which
            // is harmless because the container is hidden.
            if (model != null) {
                representativeName.text = model.authorName.trimRepeatWhitesSpace()
                representativeAnswerDate.text = model.created
                representativeAnswerTv.text = model.text.trimRepeatWhitesSpace()
                representativeAnswerTv.maxLines = maxLinesCount
                representativePreDrawListener = object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        isShowMoreButton(
                            tv = representativeAnswerTv,
                            button = representativeShowMoreButton
                        )
                        representativeAnswerTv.viewTreeObserver.removeOnPreDrawListener(this)
                        return true
                    }
                }
                representativeAnswerTv.viewTreeObserver.addOnPreDrawListener(
                    representativePreDrawListener
                )
                representativeShowMoreButton.setOnClickListener {
                    collapseReview(
                        tv = representativeAnswerTv,
                        button = representativeShowMoreButton
                    )
                }
            }
        }
    }

    /**
     * Expanding is one-way: the button stays hidden until the next bind restores the clamp.
     */
    private fun collapseReview(tv: TextView, button: LinearLayout) {
        button.setVisible(false)
        tv.maxLines = Int.MAX_VALUE
    }

    /**
     * Builds the owner label: the your-review string with the body text color and a medium
     * sans-serif typeface, followed by the name formatted through bracketed_text with no styling.
     */
    private fun createOwnerFio(fio: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            val yourReviewString = view.context.getString(R.string.your_review_label)
            val color = view.context.getColor(R.color.text_body_color)
            // The nested spans cover only the text appended inside them, so the bracketed name
            // added afterwards keeps the default look.
            inSpans(ForegroundColorSpan(color)) {
                inSpans(
                    StyleSpan(Typeface.NORMAL),
                    TypefaceSpan("sans-serif-medium")
                ) {
                    append(yourReviewString)
                }
            }
            append(
                view.context.getString(
                    R.string.bracketed_text, fio
                )
            )
        }
    }
}
