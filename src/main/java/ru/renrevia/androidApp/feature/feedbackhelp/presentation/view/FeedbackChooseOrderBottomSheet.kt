/*
 * Shows a modal bottom sheet where the user picks which order their feedback concerns: no order,
 * one of the listed orders, or an older order. The sheet composable only wraps the content
 * composable, which keeps a local draft selection that changes with each tap on a row. Nothing is
 * reported while the user browses; the draft goes to onSelect only when the confirm button is
 * pressed. That button is enabled only while the draft differs from the incoming selection. Each
 * option row animates its background between the selected and surface colours as the draft
 * changes.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import kotlin.Pair

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedback.presentation.view.FeedbackOrderProductsPhotoList
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType
import ru.renrevia.utils.fNullableDecimal

/**
 * Hosts FeedbackChooseOrderContent in a Material 3 ModalBottomSheet whose visibility is driven by
 * the caller's SheetState. It uses zero content insets, so window insets add no padding to the
 * sheet content. onDismiss is used both for sheet dismissal requests and for the close button
 * inside the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FeedbackChooseOrderBottomSheet(
    state: SheetState,
    selected: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    orders: List<FeedbackOrderInfo>,
    onSelect: (Pair<SelectedOrderType, FeedbackOrderInfo?>) -> Unit,
    onDismiss: () -> Unit,
) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = state,
        shape = RoundedCornerShape(
            topStart = 10.dp,
            topEnd = 10.dp
        ),
        containerColor = RenreviaTheme.colors.surface,
        dragHandle = { BottomSheetHandle(32.dp) },
        contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
        content = {
            FeedbackChooseOrderContent(
                selected = selected,
                orders = orders,
                onSelect = onSelect,
                onDismiss = onDismiss,
            )
        }
    )
}

@Composable
fun FeedbackChooseOrderContent(
    selected: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    orders: List<FeedbackOrderInfo>,
    onSelect: (Pair<SelectedOrderType, FeedbackOrderInfo?>) -> Unit,
    onDismiss: () -> Unit
) {
    // The draft starts as the caller's pair. It is remembered with no key, so a later change to
    // selected during the same composition does not overwrite the user's pending choice.
    var selectedState by remember { mutableStateOf(selected) }
    // Pair equality compares the type and the order info. With selected = (None, null), tapping
    // "none" keeps the button disabled, while tapping an order makes it (Order, info) and enables
    // it.
    val selectedButtonEnabledState by remember {
        derivedStateOf { selected != selectedState }
    }
    // Capped at 70% of the available height, so a long order list cannot make the sheet fill the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            Text(
                text = stringResource(R.string.feedback_choose_order_bottom_sheet_title),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.titleMedium
            )
            // The weighted spacer takes the free width and pushes the close button to the end of
            // the title row.
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton(
                onClick = { onDismiss() }
            )
        }
        Spacer(Modifier.height(16.dp))
        // weight(1f) gives the scrolling list whatever height the header and button leave, so the
        // confirm button always stays visible below it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(2.dp),
        ) {
            // The "none" and "old" rows are matched by type alone, because their pairs carry no
            // order info.
            NoneOrderOption(
                selected = selectedState.first == SelectedOrderType.None,
                onClick = { selectedState = SelectedOrderType.None to null }
            )
            orders.forEach {
                // Keying by id ties each row's remembered animation state to its order, not to its
                // position, so reordering the list does not move a highlight to another row.
                key(it.id) {
                    // A row is highlighted when its id equals the draft's order id. For None or
                    // Old the second value is null, so the comparison is false and no order row is
                    // highlighted.
                    OrderOptionItem(
                        info = it,
                        selected = it.id == selectedState.second?.id,
                        onClick = { selectedState = SelectedOrderType.Order to it }
                    )
                }
            }
            OldOrderOption(
                selected = selectedState.first == SelectedOrderType.Old,
                onClick = { selectedState = SelectedOrderType.Old to null }
            )
        }
        Spacer(Modifier.height(16.dp))
        // Confirming only forwards the draft through onSelect. This content never closes the sheet
        // or calls onDismiss on confirm; closing is left to the caller.
        PrimaryButton(
            text = stringResource(R.string.feedback_choose_order_bottom_sheet_choose),
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(134.dp),
            isEnabled = selectedButtonEnabledState,
            onClick = { onSelect(selectedState) }
        )
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun OrderOptionItem(
    info: FeedbackOrderInfo,
    selected: Boolean,
    onClick: () -> Unit,
) {
    // Animates the row colour whenever the selected flag changes, giving a fade instead of an
    // instant switch on each tap.
    val backgroundState by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.surface,
        label = "Order background animation"
    )

    // Fixed at 61 dp so order rows line up with the "none" and "old" rows, which use the same
    // height. The background is drawn before the padding, so the rounded highlight covers the
    // whole row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(
                color = backgroundState,
                shape = RoundedCornerShape(
                    5.dp
                )
            )
            .padding(
                horizontal = 8.dp,
                vertical = 4.dp)
            .clickableEnabled({ onClick() })
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // The title is inserted into a format string resource instead of being shown raw.
            Text(
                text = stringResource(R.string.feedback_order_name, info.title),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.bodyLarge
            )
            Text(
                text = info.date,
                modifier = Modifier.padding(start = 8.dp),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.bodyMedium
            )
            // Pushes the price to the end of the row, after the title and date.
            Spacer(modifier = Modifier.weight(1f))
            // The price is formatted by fNullableDecimal before it goes into the price string
            // resource.
            Text(
                text = stringResource(R.string.price, info.price.fNullableDecimal()),
                modifier = Modifier.padding(start = 4.dp),
                color = RenreviaTheme.colors.onSurface,
                style = RenreviaTheme.typography.bodySmall
            )
        }
        Spacer(modifier = Modifier.height(2.dp))
        // Shows the order's products as photos beneath the header line.
        FeedbackOrderProductsPhotoList(
            info.products,
            5
        )
    }
}

/**
 * Option for feedback not tied to any order; tapping it sets the draft to (None, null). It has no
 * inner padding, so the text's 8 dp start padding matches the 8 dp horizontal padding of the order
 * rows.
 */
@Composable
fun NoneOrderOption(
    selected: Boolean,
    onClick: () -> Unit,
) {
    val backgroundState by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.surface,
        label = "Order background animation"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(
                color = backgroundState,
                shape = RoundedCornerShape(
                    5.dp
                )
            )
            .clickableEnabled({ onClick() })
    ) {
        Text(
            text = stringResource(R.string.feedback_order_option_none),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.bodySmall
        )
    }
}

/**
 * Option for an older order that is not in the list; tapping it sets the draft to (Old, null). It
 * uses the same height, shape and colour animation as the other rows.
 */
@Composable
fun OldOrderOption(
    selected: Boolean,
    onClick: () -> Unit,
) {
    val backgroundState by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.surface,
        label = "Order background animation"
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(
                color = backgroundState,
                shape = RoundedCornerShape(
                    5.dp
                )
            )
            .clickableEnabled({ onClick() })
    ) {
        // Unlike the "none" row, which uses bodySmall, this label is set in bodyLarge.
        Text(
            text = stringResource(R.string.feedback_order_option_old),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            color = RenreviaTheme.colors.onSurface,
            style = RenreviaTheme.typography.bodyLarge
        )
    }
}
