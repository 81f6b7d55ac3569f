package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.productreviewbeggar.presentation.view.ProductReviewBeggarScreen as ProductReviewBeggarViewScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productreviewbeggar.presentation.viewmodel.ProductReviewBeggarViewModel

/**
 * The view model comes from Koin with beggar as its parameter. State is collected only while
 * the lifecycle is at least STARTED.
 */
@Composable
internal fun ProductReviewBeggarScreen(
    beggar: Route.ProductReviewBeggar,
    model: ProductReviewBeggarViewModel = koinViewModel(
        parameters = { parametersOf(beggar) }
    )
) {
    // The alias selects the overload that takes state and onAction.
    ProductReviewBeggarViewScreen(
        state = model.state.collectAsStateWithLifecycle().value,
        onAction = model::obtainEvent
    )
}
