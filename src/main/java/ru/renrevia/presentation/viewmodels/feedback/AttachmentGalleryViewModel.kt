/*
 * Fills a gallery with feedback attachments when the view model is created. It reads the cached
 * attachment list from the repository, maps each item to AttachmentHistoryModel and takes the
 * start index from the route position. If the list is null or empty, the state is left unchanged
 * and the gallery navigates back after a pause.
 */
package ru.renrevia.presentation.viewmodels.feedback

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.kodein.di.instance
import ru.renrevia.di.Inject
import ru.renrevia.domain.feedback.models.AttachmentHistoryModel
import ru.renrevia.feature.feedback.domain.repository.IFeedbackRepository
import ru.renrevia.domain.feedback.models.feedbackgallery.FeedbackGalleryScreenAction
import ru.renrevia.domain.feedback.models.feedbackgallery.FeedbackGalleryScreenEvent
import ru.renrevia.domain.feedback.models.feedbackgallery.FeedbackGalleryViewState
import ru.renrevia.feature.core.domain.navigation.CommonNavigator
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.utils.viewmodelutils.BaseSharedViewModel

class AttachmentGalleryViewModel(savedStateHandle: SavedStateHandle) :
    BaseSharedViewModel<FeedbackGalleryViewState, FeedbackGalleryScreenAction, FeedbackGalleryScreenEvent>(
        FeedbackGalleryViewState()
    ) {

    private val feedbackRepository: IFeedbackRepository = Inject.instance()

    /**
     * currentPosition is passed on as startIndex unchanged, and this code never compares it with
     * the number of attachments.
     */
    private val galleryRoute = savedStateHandle.toRoute<Route.FeedbackAttachmentGallery>()

    init {
        viewModelScope.launch {

            // Nothing to show: close the gallery after a short pause.
            val photoUris = feedbackRepository.getAndRemoveCachedAttachmentsList().takeIf { !it.isNullOrEmpty() } ?: run {
                // The pause runs in viewModelScope, so if the view model is cleared during it, the
                // coroutine is cancelled and navigateBack is never called.
                delay(2_000)
                CommonNavigator.navigateBack()
                return@launch
            }
            // Only attachments and startIndex change, and the rest of the state is copied from
            // state.value.
            updateState(
                state.value.copy(
                    attachments = photoUris.map { AttachmentHistoryModel(it.fileUrl, it.fileName, it.fileType) },
                    startIndex = galleryRoute.currentPosition,
                )
            )
        }
    }
}
