/*
 * Closed set of inputs the detail screen can send, so a `when` over it can cover every case
 * without an else branch; the review events carry the affected review model, and the photo click
 * carries an index.
 */
package ru.renrevia.domain.maps.autodestdetail

import ru.renrevia.data.core.model.autodest.AutoDestReviewModel

sealed class AutoDestDetailScreenEvent {
    /**
     * Position of the tapped photo; nothing here checks it against any list's bounds.
     */
    class OnPhotoClick(val photoIndex: Int) : AutoDestDetailScreenEvent()
    class EditReview(val model: AutoDestReviewModel) : AutoDestDetailScreenEvent()
    class ClaimReview(val model: AutoDestReviewModel) : AutoDestDetailScreenEvent()
    class DeleteReview(val model: AutoDestReviewModel) : AutoDestDetailScreenEvent()
    object AuthClick : AutoDestDetailScreenEvent()
    object OnBackClick : AutoDestDetailScreenEvent()
    object OnStart : AutoDestDetailScreenEvent()
    object OnStop : AutoDestDetailScreenEvent()
    object ChooseAsAutoDest : AutoDestDetailScreenEvent()
    object RateAutoDestClick : AutoDestDetailScreenEvent()
    /**
     * Carries no page number or cursor.
     */
    object LoadNextPage : AutoDestDetailScreenEvent()
}
