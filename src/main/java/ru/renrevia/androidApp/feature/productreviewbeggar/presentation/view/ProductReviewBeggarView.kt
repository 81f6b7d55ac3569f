/*
 * Routes the review-request sheet's view state to its per-state composable and cross-fades between
 * them. AnimatedContent keys on the state's class, so a fade runs only when the kind of state
 * changes, for example Carousel to ThankYou. A new state of the same kind redraws in place without
 * a transition.
 */
package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarEvent
import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState

@Composable
internal fun ProductReviewBeggarScreen(
    state: ProductReviewBeggarViewState,
    onAction: (ProductReviewBeggarEvent) -> Unit
) {
    AnimatedContent(
        targetState = state,
        modifier = Modifier
            .fillMaxSize(),
        transitionSpec = { ProductReviewBeggarTransition() },
        label = "product_review_beggar_screen",
        contentKey = { it::class }
    ) {
        ProductReviewBeggarContent(it, onAction)
    }
}

/**
 * The incoming state fades in while the outgoing one fades out at the same time.
 */
private fun ProductReviewBeggarTransition() = fadeIn() togetherWith fadeOut()

@Composable
private fun ProductReviewBeggarContent(state: ProductReviewBeggarViewState, onAction: (ProductReviewBeggarEvent) -> Unit) {
    val modifier = Modifier.fillMaxWidth()
    // The when is exhaustive over four states. Loading is matched by equality and needs no state
    // data, while the other three are matched by type and passed through.
    when (state) {
        ProductReviewBeggarViewState.Loading -> ProductReviewBeggarLoading(modifier)
        is ProductReviewBeggarViewState.Carousel -> ProductReviewBeggarCarousel(modifier, state, onAction)
        is ProductReviewBeggarViewState.ReviewForm -> ProductReviewBeggarReviewForm(modifier, state, onAction)
        is ProductReviewBeggarViewState.ThankYou -> ThankYouContent(modifier, state, onAction)
    }
}
