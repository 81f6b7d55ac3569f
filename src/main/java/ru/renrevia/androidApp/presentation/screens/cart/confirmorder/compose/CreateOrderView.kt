/*
 * Lays out the confirmation screen as a single LazyColumn. The rows are a header with order and
 * destination details, a saved-payment-method button and a pay section with the total. Every row
 * reads from one CreateOrderViewState snapshot. Only the payment and pay rows get obtainEvent to
 * send events back. headerSection is called directly in the list scope rather than inside an item
 * block, so it adds its own list items.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.cart.createorder.CreateOrderScreenEvent
import ru.renrevia.domain.cart.createorder.CreateOrderViewState

@Composable
fun CreateOrderView(
    viewState: CreateOrderViewState,
    topPadding: Float = 0f,
    obtainEvent: (CreateOrderScreenEvent) -> Unit,
) {
    // The top padding comes from the toolbar container. The fixed 26 dp at the bottom keeps the
    // last row clear of the screen's bottom edge.
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(color = RenreviaTheme.colors.background, shape = RectangleShape),
        contentPadding = PaddingValues(top = topPadding.dp, bottom = 26.dp),
    ) {
        // isRussianPost is passed true when any of isRussianPost, isPickup or isDelivery is set.
        // For example, a pickup-only order still gets true, so only showDeliveryInfo and
        // showPickupInfo tell delivery and pickup apart.
        headerSection(
            orderID = viewState.orderID,
            addressText = viewState.addressText,
            isRussianPost = viewState.isRussianPost || viewState.isPickup || viewState.isDelivery,
            showDeliveryInfo = viewState.isDelivery,
            destinationTitle = viewState.destinationTitle,
            destinationDetails = viewState.destinationDetails,
            showPickupInfo = viewState.isPickup,
            pickupTitle = viewState.pickupTitle,
            pickupDetails = viewState.pickupDetails,
            additionalInfo = viewState.additionalInfo,
            orderIndex = viewState.orderIndex,
            courierInfo = viewState.courierInfo,
            orderComment = viewState.orderComment,
            showChangePostAddress = viewState.showChangePostAddress,
            isFromCart = viewState.isFromCart,
        )
        // The two payment counts decide what the saved-payment-method button shows; its taps go
        // out through obtainEvent.
        item {
            SavedPaymentMethodButtonView(
                payMainCount = viewState.payMainCount,
                paySecondCount = viewState.paySecondCount,
                obtainEvent = obtainEvent
            )
        }
        // isEmpty is passed alongside totalAmount, so the pay section can react to an empty order.
        item {
            FabPaySection(
                totalAmount = viewState.totalAmount,
                isEmpty = viewState.isEmpty,
                obtainEvent = obtainEvent
            )
        }
    }
}
