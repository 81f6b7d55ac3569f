package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import ru.renrevia.feature.productreviewbeggar.domain.model.ProductReviewBeggarViewState

@Composable
fun ProductReviewBeggarScreen(
    state: ProductReviewBeggarViewState,
    onAction: (ProductReviewBeggarAction) -> Unit
) {
    // contentKey uses the state's class, so the transition runs only when the state type changes.
    // Updates within one type recompose in place without animating.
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
