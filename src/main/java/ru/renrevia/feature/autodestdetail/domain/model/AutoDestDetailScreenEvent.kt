/*
 * Sealed hierarchy of user and lifecycle inputs for the auto destination detail screen, covering
 * photos, routing, selection, reviews and paging.
 */
package ru.renrevia.feature.autodestdetail.domain.model

import ru.renrevia.feature.core.data.model.AutoDestReviewModel

sealed class AutoDestDetailScreenEvent {
    class OnPhotoClick(val position: Int) : AutoDestDetailScreenEvent()
    /**
     * Carries no coordinates, so they must come from elsewhere before a BuildRoute action is
     * produced.
     */
    object BuildRoute : AutoDestDetailScreenEvent()
    object ChooseAsAutoDest : AutoDestDetailScreenEvent()
    object AuthClick : AutoDestDetailScreenEvent()
    object RateAutoDestClick : AutoDestDetailScreenEvent()
    /**
     * Review events carry the whole review model, not just an identifier.
     */
    class EditReview(val review: AutoDestReviewModel) : AutoDestDetailScreenEvent()
    class DeleteReview(val review: AutoDestReviewModel) : AutoDestDetailScreenEvent()
    class ClaimReview(val review: AutoDestReviewModel) : AutoDestDetailScreenEvent()
    object OnBackClick : AutoDestDetailScreenEvent()
    /**
     * OnStart and OnStop arrive as a pair.
     */
    object OnStart : AutoDestDetailScreenEvent()
    object OnStop : AutoDestDetailScreenEvent()
    object LoadNextPage : AutoDestDetailScreenEvent()
}
