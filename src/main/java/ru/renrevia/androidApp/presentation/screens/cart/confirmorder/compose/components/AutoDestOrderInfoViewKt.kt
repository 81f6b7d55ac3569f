/*
 * Builds the order confirmation card for the cart screen with Jetpack Compose. renderOrderInfo
 * draws a header and a confirm button. Between them it shows either the pickup point details from
 * renderAutoDestInfo or, when the view state has no pickup point, the city delivery summary from
 * renderCityInfo. Data flows one way, from CreateOrderViewState into the layout, and user actions
 * go back only as ConfirmOrderEvents passed to the caller's eventHandler. The only local state is
 * the expand flag inside renderAutoDestInfo.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.renderPayments
import ru.renrevia.androidApp.ui.components.renderPaymentsBrief
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.androidApp.utils.compose.clickableWithoutIndication
import ru.renrevia.domain.cart.createorder.CreateOrderViewState
import ru.renrevia.domain.cart.createorder.OrderAutoDestInfo
import ru.renrevia.domain.cart.createorder.OrderCityInfo

/**
 * Holds no state of its own and redraws from viewState on each recomposition. Taps are forwarded
 * to eventHandler instead of being handled here.
 */
@Composable
fun renderOrderInfo(viewState: CreateOrderViewState, eventHandler: (ConfirmOrderEvents) -> Unit) {
    // Modifier order matters here. The first two paddings come before background, so they act as a
    // 16dp outer margin. The paddings after background inset the content inside the rounded card.
    // Moving them before background would paint the card into the margin.
    Column(
            modifier = Modifier
                    .padding(top = 16.dp)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .background(RenreviaTheme.palette.bgInactive, RoundedCornerShape(20.dp))
                    .padding(horizontal = 14.dp)
                    .padding(
                            top = 12.dp,
                            bottom = 6.dp
                    )
    ) {
        // Children with weight are measured after the unweighted ones. So the two status texts
        // keep their natural width, and the caption gets whatever width is left, wrapping if it
        // needs to.
        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                    text = stringResource(R.string.t_confirm_your_order_caption),
                    modifier = Modifier
                            .weight(1f),
                    color = RenreviaTheme.palette.textActive,
                    style = RenreviaTheme.fonts.body2
            )
            // The login flag picks one of two phrasings of the same status line. No other part of
            // the card depends on it.
            Text(
                    text = stringResource(if (viewState.isUserLogin) R.string.t_are_purchased_in_autodest_with_user_loginned else R.string.t_are_purchased_in_autodest_with_user_not_loginned),
                    color = RenreviaTheme.palette.textPrimary,
                    style = RenreviaTheme.fonts.subtext2
            )
            Text(
                    text = stringResource(R.string.t_payed_when_you_get),
                    color = RenreviaTheme.palette.textTertiary,
                    style = RenreviaTheme.fonts.subtext2
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // Pickup point info takes priority. The let call on a composable returns Unit, which is
        // non-null, so the Elvis branch runs only when autoDestInfo is null. If both autoDestInfo
        // and cityInfo are null, nothing is drawn between the two spacers.
        viewState.autoDestInfo?.let { autoDestInfo -> renderAutoDestInfo(autoDestInfo, eventHandler) }
                ?: viewState.cityInfo?.let { cityInfo ->
                    renderCityInfo(
                            cityInfo
                    )
                }
        Spacer(modifier = Modifier.size(6.dp))

        // The click always sends the same ConfirmButtonClick event, whichever card is shown. Only
        // the label changes, so the handler must use its own state to tell the cases apart.
        Button(
                onClick = { eventHandler(ConfirmOrderEvents.ConfirmButtonClick) },
                modifier = Modifier.align(Alignment.CenterHorizontally),
                content = {
                    val textResId =
                        if (viewState.autoDestInfo != null) R.string.t_select_payment_way
                        else R.string.t_continue_to_place_order
                    Text(
                            text = stringResource(textResId),
                            color = RenreviaTheme.palette.textSelect,
                            style = RenreviaTheme.fonts.subboldbody
                    )
                }
        )
    }
}

/**
 * Shows one pickup point: its name, an info icon, the address, the working hours and the accepted
 * payment types. The payment list can be expanded and collapsed locally. The only event it can
 * raise is ShowAutodestInfoDialog.
 */
@Composable
fun renderAutoDestInfo(
        autoDestInfo: OrderAutoDestInfo,
        eventHandler: (ConfirmOrderEvents) -> Unit
) {
    // Because remember has no key, the flag survives recomposition even if a different
    // autoDestInfo is passed in. Because it is not rememberSaveable, it resets to collapsed when
    // the composable leaves the composition or the activity is recreated.
    var showPayments by remember {
        mutableStateOf(false)
    }
    // The rotation follows showPayments. For example, tapping while collapsed changes the target
    // from 0 to 180, so the chevron turns to point up while the full list is shown. Tapping again
    // animates it back to 0.
    val rotationDegree by animateFloatAsState(
            targetValue = if (showPayments) 180f else 0f,
            label = "Arrow rotation animation"
    )

    // animateContentSize smooths the height change when the payment area switches between its
    // brief and full forms. Without it, the card would jump in size on each toggle.
    Column(
            modifier = Modifier
                    .background(
                            RenreviaTheme.palette.bgSecondary,
                            RoundedCornerShape(4.dp)
                    )
                    .animateContentSize()
                    .fillMaxWidth()
                    .padding(14.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            // With weight(1f), a long name wraps within the remaining width instead of pushing the
            // info icon out of the row.
            Text(
                    text = autoDestInfo.name,
                    modifier = Modifier
                            .weight(1f),
                    color = RenreviaTheme.palette.textActive,
                    style = RenreviaTheme.fonts.body3
            )
            // The icon does not open anything itself. It only emits ShowAutodestInfoDialog, so the
            // dialog appears only if the caller's handler shows one.
            Image(
                    painterResource(id = R.drawable.ic_info),
                    contentDescription = "Show autodest info",
                    modifier = Modifier
                            .padding(start = 8.dp)
                            .clickable(
                                    onClick = {
                                        eventHandler(ConfirmOrderEvents.ShowAutodestInfoDialog)
                                    }
                            )
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                    painterResource(id = R.drawable.ic_location),
                    contentDescription = "Autodest address"
            )
            // Uses the same layout as the work time row below: an icon plus a weighted text, so
            // long addresses wrap beside the icon.
            Text(
                    text = autoDestInfo.address,
                    modifier = Modifier
                            .padding(start = 6.dp)
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                    color = RenreviaTheme.palette.textSecondary,
                    style = RenreviaTheme.fonts.subtext3
            )
        }
        Spacer(modifier = Modifier.height(12.dp))
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                    painterResource(id = R.drawable.ic_clock),
                    contentDescription = "Autodest worktime"
            )
            Text(
                    text = autoDestInfo.workTime,
                    modifier = Modifier
                            .padding(start = 6.dp)
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                    color = RenreviaTheme.palette.textSecondary,
                    style = RenreviaTheme.fonts.subtext3
            )
        }
        Spacer(modifier = Modifier.size(10.dp))
        // Tapping the title toggles between the full and the brief payment list
        Row(
                modifier = Modifier
                        .clickableWithoutIndication(true) { showPayments = !showPayments }
        ) {
            Text(
                    text = stringResource(R.string.t_acceptable_payment_type_title),
                    color = RenreviaTheme.palette.textSecondary,
                    style = RenreviaTheme.fonts.subtext3
            )
            // Only this icon rotates. The tap target is the whole Row around it, so tapping the
            // title text also toggles the list.
            Image(
                    painterResource(id = R.drawable.ic_chevron_down),
                    contentDescription = "Show payment info",
                    modifier = Modifier
                            .padding(start = 6.dp)
                            .rotate(rotationDegree)
            )
        }
        Spacer(modifier = Modifier.height(8.dp))

        // Both branches get the same paymentTypes and qrCodePaymentType. Only the way they are
        // presented differs.
        if (showPayments) {
            renderPayments(
                    Modifier
                            .padding(top = 4.dp)
                            .fillMaxWidth(),
                    autoDestInfo.paymentTypes,
                    autoDestInfo.qrCodePaymentType
            )
        } else {
            renderPaymentsBrief(Modifier.fillMaxWidth(), autoDestInfo.paymentTypes, autoDestInfo.qrCodePaymentType)
        }
    }
}

/**
 * Stateless and raises no events. It is shown when no pickup point is selected and summarises
 * delivery within the user's city.
 */
@Composable
fun renderCityInfo(cityInfo: OrderCityInfo) {
    Column(
            modifier = Modifier
                    .fillMaxWidth()
                    .background(
                            RenreviaTheme.palette.bgSecondary,
                            RoundedCornerShape(4.dp)
                    )
                    .padding(16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth()) {
            Image(
                    painterResource(id = R.drawable.ic_location_flag),
                    contentDescription = "City delivery info"
            )
            // The sentence is built from five pieces in a fixed order: the shops lead-in, the
            // highlighted pickup point count, the delivery phrase with the city name, the bold
            // delivery day, and the price note. Reordering the appends would break the sentence's
            // grammar.
            val deliveryText = buildAnnotatedString {
                append(stringResource(R.string.t_our_shops_in_city))
                withStyle(
                        SpanStyle(
                                color = RenreviaTheme.palette.buttonsPrimaryDefault,
                                fontWeight = FontWeight.ExtraBold
                        )
                ) {
                    // countAutoDest is passed twice: once to pick the plural form and once as the
                    // format argument. For example, a count of 3 selects the form for 3 and puts 3
                    // into the text.
                    append(
                            pluralStringResource(
                                    R.plurals.t_with_count_autodest_format,
                                    cityInfo.countAutoDest,
                                    cityInfo.countAutoDest
                            )
                    )
                }
                // The city name must already be in prepositional case, because it is inserted
                // directly into the format string.
                append(
                        stringResource(
                                R.string.t_will_deliver_tommorow_format,
                                cityInfo.inPrepositionalCaseCityName
                        )
                )

                withStyle(
                        SpanStyle(
                                fontWeight = FontWeight.ExtraBold
                        )
                ) {
                    append(
                            when (cityInfo.deliveryDays) {
                                0 -> stringResource(R.string.t_today)
                                1 -> stringResource(R.string.t_tommorow)
                                else -> cityInfo.deliveryDate
                            }
                    )
                }
                append(stringResource(R.string.t_low_price_cost))
            }
            Text(
                    text = deliveryText,
                    modifier = Modifier
                            .padding(start = 12.dp)
                            .align(Alignment.CenterVertically),
                    color = RenreviaTheme.palette.textSecondary,
                    style = RenreviaTheme.fonts.subtext2
            )
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The second row holds a fixed note about payment and delivery with a shopping bag icon.
        // It does not depend on cityInfo.
        Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                    painterResource(id = R.drawable.ic_shopping_bag_red),
                    contentDescription = "Payment delivery info"
            )
            Text(
                    text = stringResource(R.string.t_payment_delivery_info),
                    modifier = Modifier.padding(start = 8.dp),
                    color = RenreviaTheme.palette.textSecondary,
                    style = RenreviaTheme.fonts.subtext2
            )
        }
    }
}
