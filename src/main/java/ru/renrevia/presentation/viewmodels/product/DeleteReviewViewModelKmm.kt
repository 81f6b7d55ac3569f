/*
 * Deletes one review, either a product review or an auto-dest review, and signals the screen when
 * that succeeds. The review id and type come from the navigation route in the SavedStateHandle.
 * deleteReview chooses the repository by type, and both paths emit Unit on closeDeleteSuccessfully
 * or send a message to the inherited onShowStringError.
 */
package ru.renrevia.presentation.viewmodels.product

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.kodein.di.instance
import ru.renrevia.base.BaseViewModel
import ru.renrevia.di.Inject
import ru.renrevia.feature.core.domain.repository.IAutoDestReviewRepository
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.product.domain.repository.IProductReviewRepository
import ru.renrevia.feature.product.domain.model.ReviewType
import ru.renrevia.ktor.processError

abstract class DeleteReviewViewModelKmm(savedStateHandle: SavedStateHandle) : BaseViewModel() {

    private val reviewRepository: IProductReviewRepository = Inject.di.instance()
    private val autoDestReviewRepository: IAutoDestReviewRepository = Inject.di.instance()

    /**
     * No replay or buffer is set, so a success emitted while nothing collects is dropped.
     */
    private val _closeDeleteSuccessfully = MutableSharedFlow<Unit>()
    val closeDeleteSuccessfully: SharedFlow<Unit> = _closeDeleteSuccessfully.asSharedFlow()

    /**
     * Decoded once at construction, so reviewId and type stay fixed for this ViewModel.
     */
    private val navParam: Route.DeleteReview = savedStateHandle.toRoute()

    fun deleteReview() {
        // Every type other than ReviewType.Product goes to the auto-dest repository.
        if (navParam.type == ReviewType.Product) {
            deleteProductReview()
        } else {
            deleteAutoDestReview()
        }
    }

    private fun deleteProductReview() {
        launchDefault {
            // On failure, a message is shown only when processError returns non-null; a missing
            // alertError message becomes an empty string.
            reviewRepository.deleteProductReview(reviewId = navParam.reviewId).onSuccess {
                _closeDeleteSuccessfully.emit(Unit)
            }.onFailure { error ->
                error.processError()?.let { onShowStringError.tryEmit(it.alertError?.message ?: "") }
            }
        }
    }

    private fun deleteAutoDestReview() {
        launchDefault {
            // Same success and failure handling as deleteProductReview; only the repository
            // differs.
            autoDestReviewRepository.deleteReview(reviewId = navParam.reviewId).onSuccess {
                _closeDeleteSuccessfully.emit(Unit)
            }.onFailure { error ->
                error.processError()?.let { onShowStringError.tryEmit(it.alertError?.message ?: "") }
            }
        }
    }
}
