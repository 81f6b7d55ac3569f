/*
 * Shows a panel where the user picks which order their feedback is about: no order, one of the
 * given orders, or an older order. ChooseOrderScreen keeps a local copy of the selection, seeded
 * from `selected`, and each row tap rewrites only that copy. Nothing is reported until the confirm
 * button is pressed, which hands the pair to `onOrderSelected`. The pair's first element is the
 * kind of choice; the second is the chosen order for Fresh and null for None and Old. OrderItem,
 * NoneOrderOption and OldOrderOption are stateless rows that take a selected flag and animate
 * their background between the theme's selected and unselected colors.
 */
package ru.renrevia.androidApp.feature.feedbackhelp.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.feature.feedback.presentation.view.ProductPhotosRow
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.feedbackhelp.domain.model.FeedbackOrderInfo
import ru.renrevia.feature.feedbackhelp.domain.model.SelectedOrderType

@Composable
fun ChooseOrderScreen(
    selected: Pair<SelectedOrderType, FeedbackOrderInfo?>,
    orders: List<FeedbackOrderInfo>,
    onOrderSelected: (Pair<SelectedOrderType, FeedbackOrderInfo?>) -> Unit,
    onClose: () -> Unit
) {
    // Keyed on `selected`, so a new value from the caller discards the user's uncommitted choice
    // and restarts from it.
    var selectedState by remember(selected) { mutableStateOf(selected) }
    // The confirm button is enabled only once the selection differs from the initial one
    val isChanged by remember(selected) { derivedStateOf { selectedState != selected } }
    // Takes 70% of the available height, so a long order list scrolls inside the panel instead of
    // growing it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.7f)
            .padding(horizontal = 16.dp)
    ) {
        Spacer(modifier = Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.choose_order),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.title
            )
            Spacer(modifier = Modifier.weight(1f))
            CloseDialogButton(onClick = onClose)
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The weight gives the scrolling list only the space left after the header and button, so
        // the confirm button stays visible however many orders there are.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // Picking this clears the order slot to null, so no OrderItem row matches the id check
            // below and only this row shows as selected.
            NoneOrderOption(
                selected = selectedState.first == SelectedOrderType.None,
                onClick = { selectedState = SelectedOrderType.None to null }
            )
            orders.forEach { info ->
                key(info.id) {
                    // Compares ids rather than whole objects, so the row still shows as selected
                    // when the caller passes an equal order under a different instance.
                    val isSelected = info.id == selectedState.second?.id
                    OrderItem(
                        info = info,
                        selected = isSelected,
                        onClick = { selectedState = SelectedOrderType.Fresh to info },
                    )
                }
            }
            // Like the None option, this stores null as the order, so it is told apart from None
            // only by the type in the first element.
            OldOrderOption(
                selected = selectedState.first == SelectedOrderType.Old,
                onClick = { selectedState = SelectedOrderType.Old to null }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        // Sends the local pair as it stands; if the caller does not change `selected` in response,
        // the local state is kept and the button stays enabled.
        PrimarySquareButton(
            onClick = { onOrderSelected(selectedState) },
            text = stringResource(R.string.choose),
            enabled = isChanged,
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .width(134.dp)
        )
        Spacer(Modifier.height(32.dp))
    }
}

@Composable
fun OrderItem(
    info: FeedbackOrderInfo,
    selected: Boolean,
    onClick: () -> Unit
) {
    // Animates between the two theme colors whenever `selected` flips instead of switching at
    // once; the same pattern is used by the other two option rows.
    val background by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.unselected,
        label = "Order background animation"
    )
    // The fixed 61.dp height matches the None and Old option rows, so all choices in the list line
    // up at equal size.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(background, RoundedCornerShape(5.dp))
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .clickableEnabled(onClick = onClick)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = stringResource(R.string.order_number, info.orderNumber),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.bodySemiBold
            )
            Text(
                text = info.createdDate,
                modifier = Modifier.padding(start = 8.dp),
                color = RenreviaTheme.colors.text,
                style = RenreviaTheme.typography.body12Normal
            )
            Spacer(modifier = Modifier.weight(1f))
            // The weighted spacer before this pushes the price to the row's end, after the order
            // number and date.
            PriceText(
                price = info.orderSum,
                modifier = Modifier.padding(start = 4.dp),
                priceColor = RenreviaTheme.colors.text,
                priceStyle = RenreviaTheme.typography.price
            )
        }
        Spacer(Modifier.height(2.dp))
        ProductPhotosRow(
            images = info.photoList,
            index = 5
        )
    }
}

@Composable
fun NoneOrderOption(
    selected: Boolean,
    onClick: () -> Unit
) {
    val background by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.unselected,
        label = "Order background animation"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(background, RoundedCornerShape(5.dp))
            .clickableEnabled(onClick = onClick)
    ) {
        // Uses the price text style, while the Old option uses bodySemiBold, so the two text-only
        // rows differ in look, not only in label.
        Text(
            text = stringResource(R.string.no_order),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.price
        )
    }
}

@Composable
fun OldOrderOption(
    selected: Boolean,
    onClick: () -> Unit
) {
    val background by animateColorAsState(
        targetValue = if (selected) RenreviaTheme.colors.selected else RenreviaTheme.colors.unselected,
        label = "Order background animation"
    )
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(61.dp)
            .background(background, RoundedCornerShape(5.dp))
            .clickableEnabled(onClick = onClick)
    ) {
        Text(
            text = stringResource(R.string.collapse_old_order),
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 8.dp),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.bodySemiBold
        )
    }
}
