/*
 * Builds an order-confirmation sheet. A column takes 90% of the available height, has rounded top
 * corners and puts a header row above a scrollable body. The state comes from the StateFlow
 * through collectAsMutableState, and each field is read through viewState.value. Every user action
 * is passed out as an OrderCreatedEvent through obtainEvent, so none is handled here. The body
 * always shows the header and thank-you views, and it shows the Floctory block only when the state
 * allows it.
 */
package ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.flow.StateFlow

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview.FloctoryView
import ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview.OrderCreatedHeaderView
import ru.renrevia.androidApp.presentation.screens.cart.ordercreated.compose.subview.ThankForOrderView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.cart.ordercreated.OrderCreatedEvent
import ru.renrevia.domain.cart.ordercreated.OrderCreatedViewState

import unnamed.LoadingPlaceholder

@Composable
fun OrderCreatedView(
    viewStateFlow: StateFlow<OrderCreatedViewState>,
    obtainEvent: (OrderCreatedEvent) -> Unit
) {
    val viewState = viewStateFlow.collectAsMutableState()
    // The connection is attached last in the modifier chain, so scrolling of the inner
    // verticalScroll column can be shared with a scrolling host outside Compose.
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // imePadding comes before fillMaxHeight, so the 0.9 fraction applies to the height left above
    // the keyboard. For example, with 1000px of room and a 300px keyboard, the sheet is 0.9 × 700
    // = 630px tall, and its background does not cover the keyboard area.
    Column(
        modifier = Modifier
            .imePadding()
            .fillMaxHeight(0.9f)
            .fillMaxWidth(1f)
            .background(
                color = RenreviaTheme.colors.sheetBackground,
                shape = RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                    bottomStart = 0.dp,
                    bottomEnd = 0.dp
                )
            )
            .nestedScroll(nestedScrollInteropConnection)
    ) {
        Glyph(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )

        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f)
        ) {
            // A weight of 1f with fill gives the status all the row width the close button leaves
            // free. The 54dp end padding keeps the text clear of the button.
            OrderStatus(
                modifier = Modifier
                    .weight(weight = 1f, fill = true)
                    .padding(
                        end = 54.dp,
                    ),
                viewState.value.isLoading,
                viewState.value.orderNum
            )

            // The button only emits CloseDialog, so dismissing the sheet is left to whoever
            // handles the event.
            CloseDialogButton(
                modifier = Modifier
                    .padding(
                        end = 4.dp,
                    ),
                onClick = {
                    obtainEvent.invoke(OrderCreatedEvent.CloseDialog)
                }
            )
        }

        // weight(1f) gives the body only the height left under the header row. This bounded height
        // lets verticalScroll scroll the content inside the sheet instead of growing it.
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            OrderCreatedHeaderView(
                viewState.value,
                obtainEvent
            )

            // When the flag is set but timerSeconds is null, FloctoryView still appears but its
            // timer draws nothing.
            if (viewState.value.isFloctoryExist) {
                FloctoryView(
                    timerSeconds = viewState.value.timerSeconds,
                    obtainEvent = obtainEvent
                )
            }

            ThankForOrderView(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        top = 14.dp,
                    )
                    .padding(horizontal = 40.dp)
            )

            // The fixed 28dp spacer leaves empty room after the last item when the body is
            // scrolled to its end.
            Spacer(
                modifier = Modifier
                    .size(28.dp)
            )
        }
    }
}

/**
 * Shows one of three things inside the caller's modifier: a 40dp placeholder while loading, the
 * formatted order number, or nothing when loading has finished without a number.
 */
@Composable
fun OrderStatus(
    modifier: Modifier,
    isLoading: Boolean,
    orderNum: String?
) {
    Box(
        modifier = modifier
    ) {
        if (isLoading) {
            LoadingPlaceholder(
                Modifier
                    .fillMaxWidth(1f)
                    .height(40.dp),
                true
            )
        } else {
            // return@Box leaves only the Box content lambda. The empty Box still takes its
            // weighted width, so the close button keeps its place at the end of the row.
            if (orderNum == null)
                return@Box
            Text(
                modifier = Modifier.fillMaxWidth(1f),
                text = stringResource(R.string.your_order, orderNum),
                style = RenreviaTheme.typography.orderNumberTextStyle,
                color = RenreviaTheme.colors.blackDarkBlack
            )
        }
    }
}
