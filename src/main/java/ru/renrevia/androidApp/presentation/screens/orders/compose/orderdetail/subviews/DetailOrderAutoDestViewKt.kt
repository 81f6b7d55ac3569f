/*
 * Renders one order's pickup-point card inside the order detail screen, as a card that switches
 * between a short summary and an expanded view. The composable keeps only one piece of local
 * state, a saveable open/closed flag; everything else comes from the passed model and is pushed
 * back out through obtainEvent or changeScrollState. In the expanded view it hosts a caller-owned
 * map view and wraps it in the pointer modifier defined below. That modifier tells the caller when
 * a finger touches the map and when every finger has left it. The caller can then stop its own
 * scrolling for the length of a map gesture.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import android.content.Intent
import android.net.Uri
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.yandex.mapkit.mapview.MapView
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.orders.models.orderdetailinfo.OrderDetailsAutoDestInfo

/**
 * Draws the card from autoDestInfo and reports taps as IOrderDetailUdf events through obtainEvent.
 * mapView is created and owned by the caller; this composable only places it on screen while the
 * card is expanded. changeScrollState is called with false when a touch on the map starts and with
 * true when it ends, so the caller can lock and unlock the surrounding scroll.
 */
@Composable
fun DetailOrderAutoDest(
    autoDestInfo: OrderDetailsAutoDestInfo.AutoDestInfoModel,
    mapView: MapView,
    obtainEvent: (IOrderDetailUdf.Event) -> Unit,
    changeScrollState: (Boolean) -> Unit,
) {
    // Read during composition because the long-press handler runs outside it and cannot read
    // composition locals itself.
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current

    // Single source of truth for collapsed (false) versus expanded (true). rememberSaveable keeps
    // the choice across recreation of the screen, and it starts collapsed.
    val isOpenContacts = rememberSaveable { mutableStateOf(false) }

    // The outer padding lies outside the white rounded card and the 12.dp padding inside it.
    // animateContentSize is last in the chain, so the card's height change animates when
    // isOpenContacts flips and a whole branch below is swapped.
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(7.dp))
            .background(RenreviaTheme.colors.backgroundWhite, RectangleShape)
            .padding(12.dp)
            .animateContentSize()
    ) {
        // This id links appendInlineContent to the key of inlineContentMap. If the two strings
        // differ, no icon is drawn in the placeholder.
        val arrowContentId = "arrowId"
        val str = buildAnnotatedString {
            append("${autoDestInfo.name} ")
            appendInlineContent(arrowContentId)
        }
        // The placeholder reserves 20.sp by 20.sp in the text line, and the icon inside is 20.dp.
        // The trailing space added after the name keeps the icon off the last letter.
        val inlineContentMap = mapOf(Pair(
            arrowContentId,
            InlineTextContent(
                Placeholder(
                    width = 20.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                )
            ) {
                IconSpecial(
                    size = 20.dp,
                    id = R.drawable.ic_auto_dest
                )
            })
        )

        // Tapping the name together with its inline icon sends OpenLinkForOrderTransmission.
        // Nothing else on the card sends that event.
        Text(
            modifier = Modifier
                .clickableEnabled(true) { obtainEvent.invoke(IOrderDetailUdf.Event.OpenLinkForOrderTransmission) },
            text = str,
            color = RenreviaTheme.colors.textNormal,
            style = RenreviaTheme.typeface.body2,
            inlineContent = inlineContentMap,
        )

        // Тема с апектой
        if (autoDestInfo.own) {
            // This row appears only when the model's own flag is true. Otherwise nothing takes its
            // place, and the address follows directly after the 10.dp spacer.
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // Fixed 81 by 20 dp box, so the image is scaled into that size whatever its own
                // proportions.
                Image(
                    modifier = Modifier.size(81.dp, 20.dp),
                    painter = painterResource(2131230973),
                    contentDescription = "Renrevia.ru own autodest"
                )

                Spacer(Modifier.width(7.dp))
                Text(
                    text = stringResource(2131951761),
                    color = RenreviaTheme.colors.textGray,
                    style = RenreviaTheme.typeface.body4
                )
            }
        }

        // ------------------------------------------
        // Информация об аптеке
        Spacer(Modifier.size(10.dp))
        // Top alignment plus the icon's 3.dp top padding keeps the pin on the first line when a
        // long address wraps.
        Row(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Icon(
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(16.dp),
                painter = painterResource(R.drawable.ic_point_location_16),
                contentDescription = "Address info",
                tint = RenreviaTheme.colors.iconGray
            )

            Spacer(Modifier.width(3.dp))
            Text(
                text = autoDestInfo.address,
                style = RenreviaTheme.typeface.caption,
                color = RenreviaTheme.colors.textSemiTransparent
            )
        }

        Spacer(Modifier.size(10.dp))
        // ------------------------------------------
        if (!isOpenContacts.value) {
            // Collapsed summary of payment options. The cash icon is always drawn, and the other
            // two icons are appended only when their flags are set. For example, cashless = false
            // with qrCodePay = true gives cash, then the QR icon, with one 6.dp gap between them.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    text = stringResource(2131952741),
                    color = RenreviaTheme.colors.textGray,
                    style = RenreviaTheme.typeface.body4
                )

                Spacer(Modifier.width(12.dp))
                Icon(
                    modifier = Modifier
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_payment_cash),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                // Each optional icon brings its own leading spacer, so no trailing gap is left
                // when a flag is false.
                if (autoDestInfo.cashless) {
                    Spacer(Modifier.width(6.dp))
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        painter = painterResource(R.drawable.ic_payment_cashless),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }

                if (autoDestInfo.qrCodePay) {
                    Spacer(Modifier.width(6.dp))
                    Icon(
                        modifier = Modifier
                            .size(24.dp),
                        painter = painterResource(R.drawable.ic_payment_sbp),
                        contentDescription = null,
                        tint = Color.Unspecified
                    )
                }
            }

            Spacer(Modifier.height(6.dp))
            // Tapping here only flips local state to expanded; no event goes out to obtainEvent.
            Row(
                modifier = Modifier
                    .clickableEnabled(true) { isOpenContacts.value = true },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    text = stringResource(2131952666),
                    color = RenreviaTheme.colors.textOrange,
                    style = RenreviaTheme.typeface.body4
                )

                Spacer(Modifier.width(4.dp))
                Icon(
                    modifier = Modifier
                        .size(16.dp),
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.textOrange
                )
            }
        } else {

            // The factory returns the caller's existing view rather than building a new one. The
            // map therefore keeps its state when the card is collapsed and opened again, though it
            // leaves the layout while collapsed. The pointer modifier comes first in the chain, so
            // its touch area is the whole clipped 335.dp map.
            AndroidView(
                factory = { mapView },
                modifier = Modifier
                    .onPointerInteractionStartEnd(onPressed = { changeScrollState.invoke(false) },
                        onReleased = { changeScrollState.invoke(true) }
                    )
                    .clip(shape = RoundedCornerShape(10.dp))
                    .fillMaxWidth()
                    .height(335.dp)
            )

            Spacer(Modifier.size(10.dp))
            Text(
                text = stringResource(2131953084),
                color = RenreviaTheme.colors.textGray,
                style = RenreviaTheme.typeface.body4
            )

            Spacer(Modifier.size(4.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    modifier = Modifier
                        .size(24.dp),
                    painter = painterResource(R.drawable.ic_clock_icon),
                    contentDescription = null,
                    tint = Color.Unspecified
                )

                Spacer(Modifier.width(3.dp))
                Text(
                    text = autoDestInfo.workTime,
                    color = RenreviaTheme.colors.textSemiTransparent,
                    style = RenreviaTheme.typeface.caption
                )
            }

            Spacer(Modifier.size(14.dp))
            Text(
                text = stringResource(2131952763),
                color = RenreviaTheme.colors.textGray,
                style = RenreviaTheme.typeface.body4
            )

            // key(contact.number) ties each row's composition, including its remembered
            // interaction source, to the number. Reordering the list then moves the rows with
            // their numbers instead of rebinding them by position.
            autoDestInfo.phones.onEach { contact ->
                key(contact.number) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 4.dp),
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.Start
                    ) {

                        Icon(
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Top),
                            painter = painterResource(R.drawable.ic_phone_icon),
                            contentDescription = null,
                            tint = Color.Unspecified
                        )

                        Spacer(Modifier.width(4.dp))
                        Column {
                            // A short tap only reports PhoneNumberClicked and leaves the action to
                            // the event handler. A long press gives haptic feedback and opens the
                            // dialer itself. indication = null removes the ripple on both
                            // gestures.
                            Text(
                                text = contact.number,
                                modifier = Modifier
                                    .combinedClickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        onLongClick = {
                                            haptic.performHapticFeedback(
                                                HapticFeedbackType.LongPress
                                            )

                                            val intent = Intent(Intent.ACTION_DIAL).apply {
                                                // ACTION_DIAL with a tel: URI fills in the number in
                                                // the dialer without placing the call.
                                                data = Uri.parse("tel:${contact.number}")
                                            }
                                            context.startActivity(intent)
                                        },
                                        onClick = {
                                            obtainEvent.invoke(IOrderDetailUdf.Event.PhoneNumberClicked(contact.number))
                                        },
                                    ),
                                color = RenreviaTheme.colors.textPrimary,
                                style = RenreviaTheme.typeface.body2,
                            )
                            // isNotBlank hides the comment line and its spacer for empty and
                            // whitespace-only comments alike.
                            if (contact.comment.isNotBlank()) {
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = contact.comment,
                                    style = RenreviaTheme.typeface.body4,
                                    color = RenreviaTheme.colors.textGray
                                )
                            }
                        }
                    }
                }
            }

            Spacer(Modifier.size(14.dp))
            Text(
                text = stringResource(2131952741),
                color = RenreviaTheme.colors.textGray,
                style = RenreviaTheme.typeface.body4
            )

            Spacer(Modifier.size(4.dp))
            // Chips wrap onto new lines when the row is full, 8.dp apart within a line and 4.dp
            // between lines.
            FlowRow(
                Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                autoDestInfo.typesOfService.onEach { typesOfService ->
                    Box(
                        modifier = Modifier
                            .clip(shape = RoundedCornerShape(7.dp))
                            .background(RenreviaTheme.colors.backgroundOrangeLight)
                            .padding(horizontal = 6.dp, vertical = 2.dp)
                    ) {

                        // A null result from IconData means the chip shows text only; leadingIcon
                        // is passed as null rather than an empty slot.
                        val iconId = IconData.getDrawableIdByIconId(typesOfService.iconId)
                        MultiPlatformText(
                            text = typesOfService.description,
                            style = RenreviaTheme.typeface.body2,
                            color = RenreviaTheme.colors.textOrange,
                            leadingIcon = if (iconId != null)
                                makeCompose {
                                    Icon(
                                        modifier = Modifier
                                            .padding(end = 3.dp)
                                            .size(12.dp),
                                        painter = painterResource(iconId),
                                        contentDescription = null,
                                        tint = Color.Unspecified
                                    )
                                } else {
                                null
                            }
                        )
                    }
                }
            }

            Spacer(Modifier.height(6.dp))
            val colapsedButtonStyle = ButtonDefaults.buttonColors(
                backgroundColor = RenreviaTheme.colors.buttonBackground
            )

            // Sends CenterAtLocation; any map movement happens outside this composable.
            Button(
                modifier = Modifier,
                onClick = { obtainEvent.invoke(IOrderDetailUdf.Event.CenterAtLocation) },
                shape = RoundedCornerShape(4.dp),
                colors = colapsedButtonStyle,
                contentPadding = PaddingValues(start = 14.dp, top = 6.dp, end = 14.dp, bottom = 6.dp)
            ) {
                MultiPlatformText(
                    text = Res.history.orderTransmissionForwardOnMap,
                    style = RenreviaTheme.typeface.body2,
                    color = RenreviaTheme.colors.textWhite,
                )
            }

            Spacer(Modifier.height(6.dp))
            // Counterpart of the expand row above; it flips the state back to collapsed, and again
            // no event is sent.
            Row(
                modifier = Modifier
                    .clickableEnabled(true) { isOpenContacts.value = false },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {

                Text(
                    text = stringResource(2131952665),
                    color = RenreviaTheme.colors.textOrange,
                    style = RenreviaTheme.typeface.body4
                )

                Spacer(Modifier.width(4.dp))
                // Same arrow drawable as the expand row, turned 180 degrees so the two links point
                // in opposite directions.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f),
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = null,
                    tint = RenreviaTheme.colors.textOrange
                )
            }
        }
    }
}

// Вызывает onPressed при первом касании и onReleased, когда все указатели отпущены
@Composable
fun Modifier.onPointerInteractionStartEnd(
    onPressed: () -> Unit,
    onReleased: () -> Unit
): Modifier = pointerInput(onPressed, onReleased) {
    // awaitEachGesture restarts this block after each finished gesture, so the press and release
    // pair fires once per gesture. The block is keyed on both callbacks, so pointerInput restarts
    // it whenever either compares unequal to its previous value. That way the current callbacks
    // are always the ones called.
    awaitEachGesture {
        // requireUnconsumed = false lets the press be seen even if the map or another handler has
        // already consumed the down event.
        awaitFirstDown(requireUnconsumed = false)

        // Произошло нажатие на владельца
        onPressed.invoke()

        // Контролировать когда пользователь отпустил..
        do {
            // Keeps reading events until none of the pointers in the event is still down. For
            // example, finger A goes down and onPressed fires, then finger B goes down. When A
            // lifts, B is still pressed, so the loop continues. Once B lifts too, the loop exits.
            val event = awaitPointerEvent(PointerEventPass.Main)
        } while (event.changes.any { it.pressed })

        // Runs once per gesture, after the last finger lifts, which lets the caller switch
        // scrolling back on.
        onReleased.invoke()
    }
}
