package ru.renrevia.androidApp.feature.productreviewbeggar.presentation.screen

import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.productreviewbeggar.presentation.screen.ProductReviewBeggarScreen as ProductReviewBeggarViewScreen
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productreviewbeggar.presentation.viewmodel.ProductReviewBeggarViewModel

/**
 * The view model comes from Koin with beggar.data as its parameter. State is collected only while
 * the lifecycle is at least STARTED.
 */
@Composable
fun ProductReviewBeggarScreen(
    beggar: Route.ProductReviewBeggar,
    model: ProductReviewBeggarViewModel = koinViewModel(
        parameters = { parametersOf(beggar.data) }
    )
) {
    // The alias selects the overload that takes state and obtainEvent.
    ProductReviewBeggarViewScreen(
        state = model.state.collectAsStateWithLifecycle().value,
        obtainEvent = model::obtainEvent
    )
}
