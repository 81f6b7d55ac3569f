/*
 * Lays out the survey dialog: a 144 dp header image, a body that fades between the e-mail step and
 * the question step, a bottom spacer, and a close button pinned over the top-end corner. All user
 * input leaves through the single onEvent callback. The view keeps no state of its own and only
 * renders the state it is given.
 */
package ru.renrevia.androidApp.feature.ordersurvey.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyScreenEvent
import ru.renrevia.feature.ordersurvey.domain.model.OrderSurveyViewState
import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum

@Composable
fun OrderSurveyView(
    state: OrderSurveyViewState,
    onEvent: (OrderSurveyScreenEvent) -> Unit,
) {
    // The fixed 540 dp height gives the column's fillMaxSize and the body's weight(1f) a bounded
    // height to fill. The body gets what remains after the 144 dp header and the 32 dp spacer,
    // which is 540 - 144 - 32 = 364 dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(540.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The e-mail step shows a static header, the other steps show the survey image
            if (state.dialogState == SurveyDialogStateEnum.Email) {
                Image(
                    painter = painterResource(id = R.drawable.ic_survey_header_email),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(144.dp)
                        .background(color = RenreviaTheme.colors.backgroundPrimary),
                    contentScale = ContentScale.Crop
                )
            } else {
                // Loaded asynchronously from state.imageUrl with no placeholder, so this area
                // stays blank until the image arrives, or stays blank if loading fails.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(144.dp),
                    contentScale = ContentScale.Crop,
                )
            }

            // Because contentKey is dialogState, the fade runs only when the step changes. A new
            // state with the same step, such as a changed answer selection, updates the shown
            // content in place without animating.
            AnimatedContent(
                targetState = state,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                transitionSpec = { fadeIn() togetherWith fadeOut() },
                label = "OrderSurveyView",
                contentKey = { it.dialogState },
            ) { props ->
                when (props.dialogState) {
                    // Every step other than Email falls to the else branch and is drawn by the
                    // question view, including any enum value added later.
                    SurveyDialogStateEnum.Email ->
                        SurveyEmailScreen(
                            state = props,
                            onAction = onEvent,
                        )

                    else ->
                        SurveyQuestionView(
                            viewState = props,
                            onEvent = onEvent,
                        )
                }
            }
            Spacer(
                modifier = Modifier
                    .height(32.dp)
            )
        }

        // Declared after the Column, so it is drawn on top of the header image. A click only sends
        // CloseBtnClick, and closing the dialog is left to whoever handles the event.
        IconButton(
            onClick = { onEvent(OrderSurveyScreenEvent.CloseBtnClick) },
            modifier = Modifier
                .padding(top = 18.dp, end = 12.dp)
                .size(24.dp)
                .align(Alignment.TopEnd),
            content = { AsyncImage(model = R.drawable.ic_close, contentDescription = null) },
        )
    }

}
