/*
 * Draws the order-confirmation card, which shows either autodest details or city delivery details,
 * followed by an order button. AutoDestOrderInfoContent reads CreateOrderViewState and picks the
 * detail block: AutoDestInfoDetails when autoDestModel is non-null, otherwise CityDeliveryInfo
 * when cityModel is non-null, and no block when both are null. Every user action leaves through
 * one Boolean callback, so the caller tells an info-icon tap (true) from an order-button press
 * (false) by that flag alone. AutoDestInfoDetails holds its own expand/collapse flag for payment
 * info, while CityDeliveryInfo holds no state and assembles one styled sentence from string
 * resources.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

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
import ru.renrevia.androidApp.ui.components.PaymentTypeIcons
import ru.renrevia.androidApp.ui.components.PaymentTypeList
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.confirmorder.domain.model.CreateOrderViewState
import ru.renrevia.feature.confirmorder.domain.model.OrderAutoDestInfo
import ru.renrevia.feature.confirmorder.domain.model.OrderCityInfo

/**
 * [onAction] is called with `true` when the info icon is tapped and with `false` when the order button is pressed.
 */
@Composable
fun AutoDestOrderInfoContent(state: CreateOrderViewState, onAction: (Boolean) -> Unit) {
    // Reading the model once into a local val lets the branch below smart-cast it to non-null. It
    // also makes the detail block and the button label depend on the same value within one
    // composition.
    val autoDestModel = state.autoDestModel
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(20.dp)
            )
            .padding(horizontal = 14.dp)
            .padding(top = 12.dp, bottom = 6.dp),
    ) {
        // The title has weight 1f, so it takes whatever width is left after the two footnote texts
        // beside it in this row are measured. A long title therefore shrinks or wraps rather than
        // pushing those texts off the row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.autodest_title),
                color = RenreviaTheme.colors.textAccent,
                style = RenreviaTheme.typography.h2
            )
            // This header resource depends only on isUserLogin: autodest_info_header when logged
            // in, autodest_guest_info_header otherwise. The description next to it is the same for
            // both cases.
            Text(
                text =
                    stringResource(
                        if (state.isUserLogin) R.string.autodest_info_header else R.string.autodest_guest_info_header
                    ),
                color = RenreviaTheme.colors.textGrey,
                style = RenreviaTheme.typography.FootnoteRegular
            )
            Text(
                text = stringResource(R.string.autodest_info_description),
                style = RenreviaTheme.typography.FootnoteRegular,
                color = RenreviaTheme.colors.textBody
            )
        }
        Spacer(modifier = Modifier.height(14.dp))
        // The autodest model takes priority over the city model. If both are null, the card shows
        // only the title row, the spacers and the button, and the button reads fast_order because
        // autoDestModel is null.
        if (autoDestModel != null) AutoDestInfoDetails(
            info = autoDestModel,
            onAction = onAction
        )
        else
            state.cityModel?.let { CityDeliveryInfo(info = it) }
        Spacer(modifier = Modifier.height(6.dp))
        // The button is always shown and always reports false. Its label uses the same null test
        // as the detail block above, so just_order appears exactly when AutoDestInfoDetails is
        // shown.
        Button(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            onClick = { onAction(false) },
            content = {
                Text(
                    text = stringResource(
                        if (autoDestModel != null)
                            R.string.just_order
                        else
                            R.string.fast_order
                    )
                )
            }
        )
    }
}

@Composable
fun AutoDestInfoDetails(info: OrderAutoDestInfo, onAction: (Boolean) -> Unit) {
    // This flag is toggled by tapping the payment row further down and drives both the arrow
    // rotation and the choice between list and icons. Because it uses remember rather than
    // rememberSaveable, it starts collapsed again whenever this composable re-enters composition
    // or the activity is recreated.
    var isQrExpanded by remember {
        mutableStateOf(false)
    }

    // The arrow angle animates between 0 and 180 degrees, so it flips when expanded. The animated
    // value is read by rotate on the arrow image, so each animation frame only redraws that image.
    val arrowRotation by animateFloatAsState(
        targetValue = if (isQrExpanded) 180f else 0f,
        label = "Arrow rotation animation"
    )

    // animateContentSize comes before padding, so the height change when the payment icons are
    // swapped for the list, or back, is animated over the whole padded box. The background is
    // applied before the padding, so it also covers the 14dp inset.
    Column(
        modifier = Modifier
            .background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(4.dp)
            )
            .animateContentSize()
            .fillMaxWidth()
            .padding(14.dp),
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Text(
                        modifier = Modifier.weight(1f),
                        text = info.name,
                        color = RenreviaTheme.colors.textAccent,
                        style = RenreviaTheme.typography.body
                    )
                    Image(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .clickableEnabled(
                                onClick = { onAction(true) }
                            ),
                        painter = painterResource(id = R.drawable.question),
                        contentDescription = "Show autodest info"
                    )
                }
            )
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Image(
                        painter = painterResource(R.drawable.farm),
                        contentDescription = "Autodest address"
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        text = info.address,
                        color = RenreviaTheme.colors.fontSecondary,
                        style = RenreviaTheme.typography.Footnote
                    )
                }
            )
            Spacer(modifier = Modifier.height(12.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Image(
                        painter = painterResource(R.drawable.calendar_gray),
                        contentDescription = "Autodest worktime",
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .align(Alignment.CenterVertically)
                            .weight(1f),
                        text = info.workTime,
                        color = RenreviaTheme.colors.fontSecondary,
                        style = RenreviaTheme.typography.Footnote
                    )
                }
            )
            Spacer(modifier = Modifier.height(10.dp))
            Row(
                modifier = Modifier.clickableEnabled(onClick = { isQrExpanded = !isQrExpanded }),
                content = {
                    Text(
                        text = stringResource(R.string.paying),
                        color = RenreviaTheme.colors.fontSecondary,
                        style = RenreviaTheme.typography.Footnote
                    )
                    Image(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .rotate(arrowRotation),
                        painter = painterResource(id = R.drawable.dropdown_arrow),
                        contentDescription = "Show payment info",
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            if (isQrExpanded) {
                // When expanded, the payment list is shown with the same two flags as the
                // collapsed icons. Switching between the two views therefore never changes which
                // payment types appear.
                PaymentTypeList(
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .fillMaxWidth(),
                    showQrCode = info.qrCodePay,
                    showCard = info.cashless,
                )
            }
            else {
                // In the collapsed state, which is the initial one, the compact icons are shown
                // instead of the list.
                PaymentTypeIcons(
                    modifier = Modifier.fillMaxWidth(),
                    showQrCode = info.qrCodePay,
                    showCard = info.cashless,
                )
            }
        }
    )
}

@Composable
fun CityDeliveryInfo(info: OrderCityInfo) {
    // As in the autodest block, the background comes before the padding, so the secondary colour
    // fills the 16dp inset around the content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backgroundSecondary,
                shape = RoundedCornerShape(4.dp)
            )
            .padding(16.dp),

        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                content = {
                    Image(
                        painter = painterResource(R.drawable.warning_with_border),
                        contentDescription = "City delivery info"
                    )
                    Text(
                        modifier = Modifier
                            .padding(start = 12.dp)
                            .align(Alignment.CenterVertically),
                        text = buildAnnotatedString {
                            // The sentence is built in a fixed order: lead text, accented bold
                            // count, city phrase, bold day phrase, then closing text. Only the two
                            // withStyle blocks change the styling, and every other append inherits
                            // the Text's fontSecondary colour and FootnoteRegular style.
                            append(stringResource(R.string.sebek_only_service_text))
                            withStyle(
                                style = SpanStyle(
                                    color = RenreviaTheme.colors.textAccent,
                                    fontWeight = FontWeight.ExtraBold
                                )
                            ) {
                                // autoDestCount is passed twice. The first use selects the plural
                                // form and the second fills the format argument. For example, a
                                // count of 3 picks the form for 3 and puts "3" into the text.
                                append(
                                    pluralStringResource(
                                        R.plurals.pharmacies_available,
                                        info.autoDestCount,
                                        info.autoDestCount
                                    )
                                )
                            }
                            // city_after_city is formatted with prepositionalName as its argument.
                            // This makes the city phrase a formatted resource rather than a
                            // concatenation, so translations can move the name within the phrase.
                            append(stringResource(R.string.city_after_city, info.prepositionalName))
                            withStyle(
                                style = SpanStyle(fontWeight = FontWeight.ExtraBold)
                            ) {
                                // Only the values 0 and 1 get relative words; every other value
                                // shows deliveryDate as supplied. For example, daysUntilDelivery =
                                // 2 shows the deliveryDate text, and so would a negative value,
                                // because nothing here checks the range.
                                append(
                                    when (info.daysUntilDelivery) {
                                        0 -> stringResource(R.string.today)
                                        1 -> stringResource(R.string.tomorrow)
                                        else -> info.deliveryDate
                                    }
                                )
                            }
                            // The closing text is appended after the styled day span, so it uses
                            // the base style again rather than bold.
                            append(stringResource(R.string.and_we_will_call))
                        },
                        style = RenreviaTheme.typography.FootnoteRegular,
                        color = RenreviaTheme.colors.fontSecondary
                    )
                }
            )
            Spacer(modifier = Modifier.height(8.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Image(
                        painter = painterResource(R.drawable.rub),
                        contentDescription = "Payment delivery info"
                    )
                    Text(
                        modifier = Modifier.padding(start = 8.dp),
                        text = stringResource(R.string.city_payment_info),
                        style = RenreviaTheme.typography.FootnoteRegular,
                        color = RenreviaTheme.colors.fontSecondary
                    )
                }
            )
        }
    )
}
