/*
 * Shows the success view after rating support and goes back to the previous screen when its
 * callback fires.
 */
package ru.renrevia.androidApp.feature.feedbackhistory.presentation.screen

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.feedbackhistory.presentation.view.SuccessRateFeedbackView
import ru.renrevia.feature.core.domain.navigation.CommonNavigator

@Composable
fun ThankRateSupportScreen() {
    SuccessRateFeedbackView {
        CommonNavigator.navigateBack()
    }
}
