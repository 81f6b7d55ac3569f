/*
 * Renders the order-retention sheet from the view state of OrderRetentionViewModel and sends user
 * actions back to it. OrderRetentionScreen gets the model, which by default comes from
 * viewModel(), and hands a read-only state flow and an action callback to OrderRetentionContent.
 * OrderRetentionContent depends only on those two values, not on the model. While isLoading is
 * set, both text areas show shimmer placeholders. After loading, the date line and the order text
 * appear only when their values are present. The close button and the confirm button emit Close
 * and Confirm.
 */
package ru.renrevia.androidApp.presentation.screens.core.orderretention.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel

import java.time.format.DateTimeFormatter
import java.util.Locale

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaLocalDateTime
import kotlinx.datetime.toLocalDateTime
import kotlin.time.Instant

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.androidApp.ui.components.CloseDialogButtonSmall
import ru.renrevia.androidApp.ui.components.GlyphSmall
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.domain.core.models.orderretention.OrderRetentionViewState
import ru.renrevia.presentation.viewmodels.core.OrderRetentionAction
import ru.renrevia.presentation.viewmodels.core.OrderRetentionViewModel

//region ------ OrderRetentionScreen ------
@Composable
fun OrderRetentionScreen(model: OrderRetentionViewModel = viewModel()) {
    // asStateFlow needs viewState to be a MutableStateFlow. Passing the read-only view means the
    // content can only read state, and every change goes through handleAction.
    val stateFlow = model.viewState.asStateFlow()

    OrderRetentionContent(
        stateFlow = stateFlow,
        handleEvent = { model.handleAction(it) },
    )
}

@Composable
fun OrderRetentionContent(
    stateFlow: StateFlow<OrderRetentionViewState>,
    handleEvent: (OrderRetentionAction) -> Unit,
) {
    // Every later read goes through state.value, so the date, the loading branches and the order
    // text all follow the latest emitted state.
    val state = stateFlow.collectAsMutableState()

    // Formatted again whenever the retention date changes
    val date = remember(state.value.retentionDate) {
        // Null or empty gives no date. Any other text must be an ISO-8601 instant, or parse
        // throws. Keyed on the date, so a date that arrives after the first state is shown too.
        state.value.retentionDate
            ?.takeIf { it.isNotEmpty() }
            ?.let { Instant.parse(it) }
            ?.let {
                // Converts the instant to the device's current time zone before formatting, so the
                // day can differ from the UTC day. For example, 21:30 UTC seen in a UTC+3 zone is
                // 00:30 on the next day.
                val ldt = it.toLocalDateTime(TimeZone.currentSystemDefault())
                // The pattern gives a two-digit day and the full month name in Russian, so day 5
                // prints as "05" followed by the month.
                ldt.toJavaLocalDateTime().format(DateTimeFormatter.ofPattern("dd MMMM").withLocale(Locale("ru", "RU")))
            }
    }

    // Only the top corners are rounded, because the column forms the upper edge of the bottom
    // sheet.
    Column(
        modifier = Modifier
            .fillMaxWidth(1f)
            .clip(
                RoundedCornerShape(
                    topStart = 10.dp,
                    topEnd = 10.dp,
                )
            )
            .background(RenreviaTheme.colors.backgroundPrimary)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        GlyphSmall(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = 4.dp)
        )

        Spacer(Modifier.height(22.dp))

        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // If the state is not loading and there is no date, neither branch places anything, so
            // the close button moves to the start of the row instead of staying pushed to the end
            // by a weighted element.
            when {
                state.value.isLoading -> {
                    // Takes the remaining row width through weight and gives the placeholder a
                    // height of 24 dp.
                    Box(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .weight(1f, true)
                            .size(24.dp)
                            .clip(RoundedCornerShape(5))
                            .shimmer(true)
                    )
                }

                // The formatted date is the format argument of the invitation string.
                date != null -> Text(
                    text = stringResource(R.string.invitation_to_prolong_the_contract_before_date, date),
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.textSecondary,
                    modifier = Modifier
                        .padding(end = 16.dp)
                        .weight(1f, true)
                )
            }

            // The view model decides what Close does.
            CloseDialogButtonSmall(
                onClick = { handleEvent(OrderRetentionAction.Close) }
            )
        }

        Spacer(Modifier.height(12.dp))

        // The content description is a fixed English string and is not localized like the other
        // texts.
        Image(
            painter = painterResource(R.drawable.retention_card_image),
            contentDescription = "Order retention info",
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .size(
                    width = 124.dp,
                    height = 93.dp
                )
        )

        Spacer(Modifier.height(12.dp))

        // This branch checks daysBeforeRetention, not the date, so the order text can show even
        // when the date line above is empty.
        when {
            state.value.isLoading -> {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .clip(RoundedCornerShape(5))
                        .size(24.dp)
                        .shimmer(true)
                )
            }

            else -> {
                val days = state.value.daysBeforeRetention
                // If daysBeforeRetention is null after loading, no order text is shown, and the
                // image is followed directly by the spacers and the button.
                if (days != null) {
                    val orderNum = state.value.orderNum

                    Text(
                        text = buildAnnotatedString {
                            // days is used twice: once as the count that picks the plural form and
                            // once as the number placed into that form. The result then fills the
                            // order-agreement sentence.
                            append(stringResource(R.string.the_agreement_for_the_order, pluralStringResource(R.plurals.days, days, days)))
                            // Only the order-number part is bold. The three strings are joined in
                            // order: agreement, order number, then the need to prolong.
                            withStyle(
                                style = SpanStyle(
                                    fontWeight = FontWeight.Bold,
                                )
                            ) {
                                append(stringResource(R.string.out, orderNum))
                            }
                            append(stringResource(R.string.ended_need_to_prolong))
                        },
                        style = RenreviaTheme.typography.bodySmall,
                        color = RenreviaTheme.colors.textPrimary,
                        modifier = Modifier
                            .fillMaxWidth(1f)
                    )
                }
            }
        }

        Spacer(Modifier.height(22.dp))

        // Confirm is sent on every tap, including while the state is still loading.
        Button(
            text = stringResource(R.string.agree_to_end),
            modifier = Modifier
                .fillMaxWidth(1f),
            onClick = {
                handleEvent(OrderRetentionAction.Confirm)
            }
        )

        // Bottom spacer that keeps the button away from the lower edge of the sheet.
        Spacer(Modifier.height(22.dp))
    }
}
//endregion
