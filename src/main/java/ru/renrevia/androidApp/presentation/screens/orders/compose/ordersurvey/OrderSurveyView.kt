/*
 * Draws the order survey bottom sheet from an OrderSurveyViewState and reports user actions
 * through the obtainEvent callback; it holds no state of its own. The dialogState value picks both
 * the 144dp header image and which of four step views fills the middle, and step changes
 * cross-fade. Each step view gets the whole view state and the same callback, and the close button
 * emits CloseClick.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.SubcomposeAsyncImage
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.disabled_text
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyScreenEvent
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyViewState
import ru.renrevia.domain.orders.models.ordersurvey.SurveyDialogStateEnum

@Composable
fun OrderSurveyView(
    viewState: OrderSurveyViewState,
    obtainEvent : (OrderSurveyScreenEvent) -> Unit
) {
    // The sheet has a fixed 540dp height with only the top corners rounded. Children placed later
    // in this Box are drawn over the Column, which keeps the drag handle and close button on top
    // of the header image.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(540.dp)
            .clip(RoundedCornerShape(10.dp,10.dp,0.dp,0.dp))
            .background(RenreviaTheme.colors.background)
    ) {
        Column (
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The header is chosen outside AnimatedContent, so it switches at once when
            // dialogState changes while the body below is still fading.
            when(viewState.dialogState) {
                SurveyDialogStateEnum.Email -> {
                    Image(
                        painterResource(R.drawable.order_survey_email_pic),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(144.dp)
                            .background(RenreviaTheme.colors.surface)
                    )
                }
                else -> {
                    // Every state other than Email loads the header from viewState.imageUrl
                    // through Coil, while the Email state uses a bundled drawable instead.
                    SubcomposeAsyncImage(
                        model = viewState.imageUrl,
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(144.dp)
                    )
                }
            }
            // Incoming content fades in over 220ms after a 90ms delay, while outgoing content
            // fades out in 90ms, so the two barely overlap. weight(1f) gives this area the height
            // left by the 144dp header and the 32dp bottom spacer: 540 - 144 - 32 = 364dp.
            AnimatedContent(
                targetState = viewState.dialogState,
                transitionSpec = {
                    fadeIn(animationSpec = tween(220, delayMillis = 90)) togetherWith
                        fadeOut(animationSpec = tween(90))
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                label = "OrderSurveyView"
            ) { targetState ->
                when (targetState) {
                    // The branch is picked from the lambda's targetState, not from
                    // viewState.dialogState, so the leaving step keeps drawing its own view while
                    // it fades out. Each view still receives the current full viewState.
                    SurveyDialogStateEnum.Main -> {
                        MainView(
                            state = viewState,
                            clickEvent = obtainEvent
                        )
                    }
                    SurveyDialogStateEnum.Comment -> {
                        CommentView(
                            state = viewState,
                            clickEvent = obtainEvent
                        )
                    }
                    SurveyDialogStateEnum.Email -> {
                        EmailView(
                            state = viewState,
                            clickEvent = obtainEvent
                        )
                    }
                    SurveyDialogStateEnum.Done -> {
                        DoneView(
                            state = viewState,
                            clickEvent = obtainEvent
                        )
                    }
                }

            }
            // Keeps 32dp free below the step content at the bottom of the sheet.
            Spacer(Modifier.height(32.dp))
        }
        // Drag handle at the top of the dialog
        Box (
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.TopCenter)
                .size(38.dp,4.dp)
                .background(disabled_text, CircleShape)
        )
        // Pinned to the top-right corner above the header. A tap only forwards CloseClick and
        // leaves any dismissal to whatever handles the events.
        IconButton(
            onClick = { obtainEvent(OrderSurveyScreenEvent.CloseClick) },
            modifier = Modifier
                .padding(top = 18.dp, end = 12.dp)
                .size(24.dp)
                .align(Alignment.TopEnd)
        ) {
            Icon(Icons.Default.Close, contentDescription = null)
        }
    }
}
