/*
 * Turns one ProductReview into bindable fields for a review or comment row. The init block posts
 * the name, rating, text, formatted date and rating visibility, plus a comment count when the
 * review has children. clickComment() fires a one-shot event. Items match by review id, and
 * content also compares the whole review and both flags.
 */
package ru.renrevia.screen.product.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import java.util.Locale
import ru.renrevia.R
import ru.renrevia.base.BaseViewModel
import ru.renrevia.base.SingleLiveEvent
import ru.renrevia.base.binding.list.Diffable
import ru.renrevia.base.call
import ru.renrevia.screen.productreviews.domain.model.ProductReview
import ru.renrevia.utils.Utils

class ReviewItemViewModel constructor(
        val review: ProductReview,
        val isShowCommentButton: Boolean = true,
        val isComment: Boolean = false
) : BaseViewModel(), Diffable {

    val name = MutableLiveData<String>()
    val rating = MutableLiveData<Float>()
    val message = MutableLiveData<String>()
    val date = MutableLiveData<String>()
    val isShowRating = MutableLiveData<Boolean>()
    val reviewTextResIdAndAmount = MutableLiveData<Pair<Int, Int>>()

    val click = SingleLiveEvent<Unit>()
    val clickComment = SingleLiveEvent<Unit>()

    init {
        // postValue hands each value to the main thread for later delivery, so these fields can
        // still read null right after construction.
        name.postValue(
                when {
                    // Own reviews get a fixed label, chosen by isComment; any other review shows
                    // the author capitalized with a Russian locale.
                    review.own && !isComment -> "Ваш отзыв"
                    review.own && isComment -> "Ваш комментарий"
                    else -> review.author.capitalize(Locale("ru", "RU"))
                }
        )

        rating.postValue(review.rating?.toFloat())
        message.postValue(review.text)
        date.postValue(Utils.dateFormatIso8601(review.date, "dd MMMM yyyy"))
        // Comment rows hide the rating.
        isShowRating.postValue(!isComment)
        // A null or empty children list leaves the count unset; three children post the reviews
        // plural resource with 3.
        review.children?.let {
            if (it.isNotEmpty()) reviewTextResIdAndAmount.postValue(
                    R.plurals.review_comments_count to it.size
            )
        }
    }

    fun click() {

    }

    fun clickComment() {
        clickComment.call()
    }

    override fun isItemTheSameAs(other: Any?): Boolean {
        return when (other is ReviewItemViewModel) {
            false -> false
            true -> review.id == other.review.id
        }
    }

    override fun isContentTheSameAs(other: Any?): Boolean {
        return other is ReviewItemViewModel
                && review == other.review
                && isShowCommentButton == other.isShowCommentButton
                && isComment == other.isComment
    }
}
