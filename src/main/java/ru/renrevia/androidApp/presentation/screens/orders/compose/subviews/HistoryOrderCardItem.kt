/*
 * Renders one past order as a rounded card: the order number and date on the left, a status pill
 * on the right, the total sum, a row of product photos and a repeat button. Every value and both
 * callbacks come from the OrderHistoryModel. Tapping the card runs onOrderCardClick. The button
 * gives haptic feedback and then runs onRepeatOrderClick. The photo row picks its item sizing from
 * how many photos there are.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.subviews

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.R
import ru.renrevia.androidApp.components.ButtonMain
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickWithRipple
import ru.renrevia.domain.orders.OrderHistoryModel

@Composable
fun HistoryOrderCardItem(
    orderModel: OrderHistoryModel,
) {
    // This is read during composition because the button's onClick lambda runs later, outside
    // composition, where a CompositionLocal cannot be read.
    val localHapticFeedback = LocalHapticFeedback.current

    // The top padding comes before the background and click modifiers, so the 8dp gap above each
    // card is neither coloured nor clickable.
    Box(
        modifier = Modifier
            .padding(top = 8.dp)
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(20.dp)
            )
            .clickWithRipple(orderModel.onOrderCardClick),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            // SpaceBetween pushes the number and date column to the start and the status pill to
            // the end. The 8dp Spacer between them keeps at least that much gap when the texts are
            // long.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Column {
                    Text(
                        text = stringResource(
                            R.string.order_history_number_format,
                            orderModel.orderNum
                        ),
                        color = RenreviaTheme.colors.textAccent,
                        style = RenreviaTheme.typography.bodySemiBold
                    )
                    Text(
                        text = stringResource(R.string.orders_list_order_from_date, orderModel.orderDate),
                        color = RenreviaTheme.colors.textSecondary,
                        style = RenreviaTheme.typography.caption
                    )
                }
                Spacer(modifier = Modifier.width(8.dp))
                // The pill colour depends only on isReceived: grey when the order is received and
                // red otherwise. Its label comes from statusText. The two padding calls add 6dp on
                // each side, 2dp on top and 3dp below.
                Text(
                    modifier = Modifier
                        .align(alignment = Alignment.Top)
                        .background(
                            color = if (orderModel.isReceived) RenreviaTheme.colors.iconGrey else RenreviaTheme.colors.iconRed,
                            shape = RoundedCornerShape(60.dp)
                        )
                        .padding(horizontal = 6.dp)
                        .padding(top = 2.dp, bottom = 3.dp),
                    text = orderModel.statusText,
                    color = RenreviaTheme.colors.buttonPrimaryText,
                    style = RenreviaTheme.typography.body11Bold,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The sum is inserted into the price_with_rouble format string exactly as the model
            // holds it, with no formatting applied here.
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = stringResource(R.string.price_with_rouble, orderModel.sum),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.h2,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // With exactly six photos the items stretch instead of using a fixed size
            val isSixPhotos = orderModel.listProductsPhotos.count() == 6
            // Scrolling is disabled, so any photos that do not fit in the row width are cut off
            // and cannot be reached by swiping.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                userScrollEnabled = false,
                horizontalArrangement = Arrangement.spacedBy(
                    if (isSixPhotos) 0.dp else 5.dp
                )
            ) {

                // Every photo uses the modifier chosen here for the photo count.
                items(orderModel.listProductsPhotos) {
                    // Each of the six photos gets a sixth of the row width. The 2.5dp side padding
                    // inside that width leaves a 5dp gap between neighbours, matching the spacing
                    // used in the other case. For example, on a 300dp row each item is 50dp wide
                    // and its image is 45dp wide.
                    val modifier = if (isSixPhotos) {
                        Modifier
                            .fillParentMaxWidth(1f / 6)
                            .height(50.dp)
                            .padding(horizontal = 2.5.dp)
                    } else {
                        // Otherwise each photo is a fixed 50dp square with 5dp between photos.
                        // Fewer photos leave empty space at the end of the row, and more overflow
                        // past its edge.
                        Modifier.size(50.dp)
                    }
                    SmallPhotoItem(modifier = modifier, link = it)
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
            // The haptic feedback is performed before onRepeatOrderClick, so the user feels it
            // even if the callback navigates away.
            ButtonMain(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(R.string.order_repeat),
                backgroundColor = RenreviaTheme.colors.backgroundSecondary,
                textColor = RenreviaTheme.colors.textAccent2,
                onClick = {
                    localHapticFeedback.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    orderModel.onRepeatOrderClick()
                }
            )
        }
    }
}
