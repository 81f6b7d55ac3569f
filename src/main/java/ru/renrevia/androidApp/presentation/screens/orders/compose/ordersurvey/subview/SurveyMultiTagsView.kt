/*
 * Shows a multi-choice tag step of an order survey: a centered title, the choices from
 * viewState.multiTagChoices wrapped into rows, and a Next button pinned to the bottom. Everything
 * drawn here is read from viewState, and the only event this view sends is OnNextSurvey, with its
 * enabled state taken from viewState.isNextBtnEnabled.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.ordersurvey.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyEvent
import ru.renrevia.domain.orders.models.ordersurvey.OrderSurveyViewState

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SurveyMultiTagsView(
    viewState: OrderSurveyViewState,
    obtainEvent: (OrderSurveyEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape)
            .padding(horizontal = 16.dp),
    ) {
        // The 46 dp bottom padding reserves room for the Next button aligned to the Box's bottom
        // edge, so the last tags can scroll above it rather than under it.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = 46.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(14.dp))
            Text(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(horizontal = 24.dp),
                text = viewState.title,
                color = RenreviaTheme.colors.title,
                textAlign = TextAlign.Center,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.height(20.dp))
            // FlowRow wraps tags onto a new line when the width runs out, with 16 dp between tags
            // and between rows, and each row centered.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Each tag adds its own top padding to the 16 dp row spacing: 22 dp (8 + 14) when
                // viewState.isEnd is true, otherwise 15 dp, so rows end up 38 dp or 31 dp apart,
                // and the first row also sits that much below the title spacer. Only each choice's
                // title and its selected and enabled flags are passed on.
                viewState.multiTagChoices.forEachIndexed { _, item ->
                    SurveyTagItemView(
                        modifier = Modifier
                            .padding(top = if (viewState.isEnd) (8 + 14).dp else 15.dp),
                        title = item.title,
                        isSelected = item.isSelected,
                        isEnabled = item.isEnabled,
                    )
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
        }
        // Drawn after the Column in the same Box, the button lies over the scrolling content at
        // the bottom center and is at least 92 dp wide.
        PrimaryButton(
            modifier = Modifier
                .widthIn(min = 92.dp)
                .align(Alignment.BottomCenter),
            text = stringResource(id = R.string.next),
            isEnabled = viewState.isNextBtnEnabled,
            onClick = {
                obtainEvent(OrderSurveyEvent.OnNextSurvey)
            },
        )
    }
}
