/*
 * Binds one review row of the destination info list. It shows the author name or an owner label, a
 * like or dislike icon chosen by rating, and the review text collapsed to three lines once it has
 * been laid out. Owner-only controls are shown, and delete, edit and claim clicks go to the item's
 * obtainEvent callback as events carrying the review id. onCreateViewItem fills the content first,
 * then styles the row by whether it is the last one. The listener field carries over between
 * binds, so a reused holder removes the old listener before adding a new one.
 */
package ru.renrevia.androidApp.presentation.adapters.maps.autodestinfoholders

import android.view.View
import android.view.ViewTreeObserver
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.renrevia.R
import ru.renrevia.androidApp.databinding.AutoDestReviewItemBinding
import ru.renrevia.androidApp.utils.dpToPx
import ru.renrevia.androidApp.utils.setVisible
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoEvent
import ru.renrevia.domain.maps.autodestinfo.AutoDestInfoVT
import ru.renrevia.utils.extentions.trimRepeatWhitesSpace
import ru.renrevia.utils.recycler.BaseHolder

class ReviewItemVH(private val view: View) : BaseHolder<AutoDestInfoVT>(view) {

    private val binding by viewBinding(AutoDestReviewItemBinding::bind)
    private var reviewPreDrawListener: ViewTreeObserver.OnPreDrawListener? = null
    private val maxLinesCount = 3

    override fun onCreateViewItem(content: AutoDestInfoVT) {
        // The cast throws if any other AutoDestInfoVT subtype is bound here, so the adapter must
        // route only ReviewItem to this holder.
        content as AutoDestInfoVT.ReviewItem
        setupReviewInfo(content)
        setupBackground(content.isLastElement)
    }

    private fun setupReviewInfo(content: AutoDestInfoVT.ReviewItem) = binding.run {
        val model = content.model
        val fio = model.owner?.fio?.trimRepeatWhitesSpace().orEmpty()
        val fioLabel = fio.ifEmpty { view.context.getString(R.string.noFioLabel) }
        reviewerFio.setVisible(!model.isOwner)
        reviewerFio.text = fioLabel
        // The colour is chosen from the raw fio rather than fioLabel, so the fallback "no name"
        // text is drawn in the secondary colour.
        reviewerFio.setTextColor(
            view.context.getColor(
                if(fio.isEmpty()) R.color.text_secondary_color else R.color.text_body_color
            )
        )
        ownerLabel.setVisible(model.isOwner)
        ownerFio.setVisible(model.isOwner)
        ownerFio.text = view.context.getString(R.string.bracketed_text, fioLabel)

        // A rating of 3 or more shows the like icon and 2 or less shows the dislike icon; for
        // example, 3 shows like only and 2 shows dislike only, so exactly one icon is visible for
        // any integer.
        likeReviewIcon.setVisible(model.rating > 2)
        disLikeReviewIcon.setVisible(model.rating < 3)
        reviewDate.text = model.created

        emptyReviewLabel.setVisible(model.review.isEmpty())
        // Both toggle buttons are hidden on every bind so a recycled row does not keep the
        // previous review's toggle; the pre-draw listener then decides.
        showMoreButton.setVisible(false)
        hideButton.setVisible(false)
        reviewTextTv.setVisible(model.review.isNotEmpty())
        reviewTextTv.text = model.review.trimRepeatWhitesSpace()

        // Once the text is laid out, collapse long reviews and offer the "show more" button
        reviewPreDrawListener?.let { reviewTextTv.viewTreeObserver.removeOnPreDrawListener(it) }
        // lineCount is only known after layout, so the check waits for the pre-draw pass. The
        // listener removes itself on its first call and returns true so the frame still draws.
        // Five lines set maxLines to 3 and show "show more"; three lines change nothing.
        reviewPreDrawListener = ViewTreeObserver.OnPreDrawListener {
            if(model.review.isEmpty()) reviewTextTv.viewTreeObserver.removeOnPreDrawListener(reviewPreDrawListener)
            else {
                // Checking hideButton keeps text that is already expanded from being collapsed
                // again.
                val isVisible = reviewTextTv.lineCount > maxLinesCount && hideButton.visibility != View.VISIBLE
                showMoreButton.setVisible(isVisible)
                if (isVisible) reviewTextTv.maxLines = maxLinesCount
                reviewTextTv.viewTreeObserver.removeOnPreDrawListener(reviewPreDrawListener)
            }
            true
        }

        reviewTextTv.viewTreeObserver.addOnPreDrawListener(reviewPreDrawListener)

        editReviewDate.setVisible(model.edited.isNotEmpty() && model.isOwner)
        editReviewDate.text = view.context.getString(R.string.you_edit_review, model.edited.lowercase())
        changeReviewContainer.setVisible(model.isOwner)

        deleteReviewBtn.setOnClickListener {
            content.obtainEvent.invoke(
                AutoDestInfoEvent.DeleteReviewClick(
                    model.id
                )
            )
        }
        editReviewBtn.setVisible(model.editable)
        editReviewBtn.setOnClickListener {
            content.obtainEvent.invoke(
                AutoDestInfoEvent.EditReviewClick(
                    model.id
                )
            )
        }
        claimBtn.setVisible(!model.isOwner)
        claimBtn.setOnClickListener {
            content.obtainEvent.invoke(
                AutoDestInfoEvent.ClaimReviewClick(
                    model.id
                )
            )
        }

        showMoreButton.setOnClickListener { changeTextState(false) }
        hideButton.setOnClickListener { changeTextState(true) }
    }

    /**
     * true restores the three-line limit and shows "show more"; false lifts the limit with
     * Int.MAX_VALUE and shows the hide button.
     */
    private fun changeTextState(isCollapsed: Boolean) = binding.run {
        showMoreButton.setVisible(isCollapsed)
        hideButton.setVisible(!isCollapsed)
        reviewTextTv.maxLines = if(isCollapsed) maxLinesCount else Int.MAX_VALUE
    }

    private fun setupBackground(isLastElement: Boolean) = binding.run {
        bottomDivider.setVisible(!isLastElement)
        root.setBackgroundResource(if(!isLastElement) R.color.background_primary_color else R.drawable.background_down_white_10)
        // The last row gets the rounded bottom background, 18dp bottom padding and no divider;
        // other rows get zero bottom padding.
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, if(!isLastElement) 0 else 18.dpToPx())
    }
}
