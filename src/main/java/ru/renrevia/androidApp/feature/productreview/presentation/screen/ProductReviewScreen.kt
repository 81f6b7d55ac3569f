/*
 * Obtains a ProductReviewViewModel from Koin, passing the route as its parameter, and hands the
 * model's state and event handler to ProductReviewContent.
 */
package ru.renrevia.androidApp.feature.productreview.presentation.screen

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.asStateFlow
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.parameter.parametersOf
import ru.renrevia.androidApp.feature.productreview.presentation.view.ProductReviewContent
import ru.renrevia.feature.core.domain.navigation.Route
import ru.renrevia.feature.productreview.presentation.viewmodel.ProductReviewViewModel

@Composable
fun productReviewScreen(
    product: Route.ReviewProduct,
    model: ProductReviewViewModel = koinViewModel { parametersOf(product) }
) {
    // The state is passed through asStateFlow, so the content can only observe it and must send
    // changes back through onEvent.
    ProductReviewContent(
        state = model.state.asStateFlow(),
        onEvent = model::onEvent
    )
}
