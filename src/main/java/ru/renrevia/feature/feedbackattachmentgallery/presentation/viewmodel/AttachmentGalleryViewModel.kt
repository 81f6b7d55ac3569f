/*
 * Shows feedback attachments in a gallery, taking the list from the feedback repository's cache
 * instead of from the route. On creation it reads that list once, then either fills the state and
 * opens it at the route's position or, when there is nothing, navigates back after a pause. Screen
 * events are then handled on their own: close goes back, and download is turned into a
 * DownloadFile action with the attachment's URL.
 */
package ru.renrevia.feature.feedbackattachmentgallery.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackGalleryScreenAction
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackGalleryScreenEvent
import ru.renrevia.feature.feedbackattachmentgallery.domain.model.FeedbackGalleryViewState
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

/**
 * The gallery starts at index 0 with no attachments until the init coroutine has read the cache.
 */
class AttachmentGalleryViewModel(
    val route: Route.FeedbackAttachmentGallery,
    val feedbackRepository: IFeedbackRepository,
) : BaseSharedViewModel<FeedbackGalleryViewState, FeedbackGalleryScreenAction, FeedbackGalleryScreenEvent>(
    FeedbackGalleryViewState(
        startIndex = 0,
        attachments = listOf()
    )
) {

    init {
        viewModelScope.launch {
            val cached = feedbackRepository.getAndRemoveCachedAttachmentsList()
            // A null list and an empty list both take the leave-the-gallery path.
            if (!cached.isNullOrEmpty()) {
                // The route's position is applied only together with a non-empty list, so the
                // start index never changes while the gallery stays empty.
                state.value = state.value.copy(
                    startIndex = route.currentPosition,
                    attachments =  cached
                )
            } else {
                // Nothing to show: leave the gallery after a short pause
                delay(2.seconds)
                CommonNavigator.navigateBack()
            }
        }
    }

    override fun onEvent(event: FeedbackGalleryScreenEvent) {
        when (event) {
            FeedbackGalleryScreenEvent.OnCloseClick -> CommonNavigator.navigateBack()
            is FeedbackGalleryScreenEvent.DownloadClick -> sendEvent(FeedbackGalleryScreenAction.DownloadFile(event.attachment.fileUrl))
        }
    }
}
