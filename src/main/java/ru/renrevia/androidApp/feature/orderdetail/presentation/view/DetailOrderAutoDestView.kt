/*
 * Draws one order's delivery point as a card. The card shows a tappable name with an inline arrow,
 * an optional own-delivery badge and the address. A saveable flag named collapsed switches between
 * two forms. While it is false, the card shows a short summary with payment icons and a "show
 * more" link. While it is true, the card shows a longer block with a static map, the address
 * again, contact phones, payment methods, a route button and a "hide" link. Taps that lead away
 * from the card go through the single onClick callback, while a long press on a phone number dials
 * it directly.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.map.StaticMapImage
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.dialPhone
import ru.renrevia.feature.core.domain.model.PharmacyPhonesModel
import ru.renrevia.feature.orderdetail.domain.model.OrderDetailsAutoDestInfo

/**
 * Reads everything from model on each recomposition and keeps no state of its own beyond the
 * collapsed toggle. onClick receives an empty string for a title tap, mapUrl for the map and route
 * button, and the number for a phone tap.
 */
@Composable
fun DetailOrderAutoDest(
    model: OrderDetailsAutoDestInfo.AutoDestInfoModel,
    onClick: (String) -> Unit
) {
    val mapUrl = model.mapUrl
    val hapticFeedback = LocalHapticFeedback.current
    val context = LocalContext.current
    // Starts false, so the card first appears in the short form. rememberSaveable keeps the choice
    // across recomposition and across activity recreation such as rotation. True means the long
    // block is shown: the "show more" row sets it and the "hide" row clears it.
    var collapsed by rememberSaveable { mutableStateOf(false) }

    // Modifier order matters here. The outer padding sets the gap around the card, clip and
    // background paint the rounded card, and the inner 12dp padding insets the content.
    // animateContentSize comes last, so the height change when collapsed flips is animated instead
    // of jumping.
    Column(
        modifier = Modifier
            .padding(top = 20.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(7.dp))
            .background(RenreviaTheme.colors.card, shape = RectangleShape)
            .padding(12.dp)
            .animateContentSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // The title is the name, a space, then an inline slot. The id "arrowId" must match the key
        // in inlineContent below, or the arrow is not drawn. For a name "Point A", the text reads
        // "Point A " followed by the arrow.
        val annotatedString = buildAnnotatedString {
            append("${model.autoDestName} ")
            appendInlineContent(id = "arrowId")
        }
        // The placeholder is sized in sp, so the 20 by 20 arrow grows with the user's font scale,
        // and it is centred vertically on the text line.
        val inlineContent = mapOf(
            "arrowId" to InlineTextContent(
                placeholder = Placeholder(
                    width = 20.sp,
                    height = 20.sp,
                    placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
                ),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_next_arrow),
                    contentDescription = null,
                )
            }
        )
        // A title tap calls onClick with an empty string, so the caller gets no URL or number from
        // this tap.
        Text(
            annotatedString,
            modifier = Modifier.clickableEnabled { onClick("") },
            color = RenreviaTheme.colors.title,
            style = RenreviaTheme.typography.body,
            inlineContent = inlineContent,
        )
        // The badge row appears only when autoDestOwn is true. The same flag is also passed to
        // StaticMapImage as autoDest in the long form.
        if (model.autoDestOwn) {
            Row(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_renrevia_in_delivery),
                    contentDescription = "Renrevia.ru own autodest",
                    modifier = Modifier.size(81.dp, 20.dp)
                )
                Spacer(Modifier.width(7.dp))
                Text(
                    text = stringResource(R.string.all_own_delivery),
                    style = RenreviaTheme.typography.label,
                    color = RenreviaTheme.colors.secondary
                )
            }
        }
        Spacer(Modifier.size(10.dp))
        // The address row appears in both forms, and the long form repeats the address under its
        // own heading. The row aligns to the top, and the icon's 3dp top padding moves it down
        // toward the first line of a wrapped address.
        Row(
            modifier = Modifier
                .padding(top = 2.dp)
                .fillMaxWidth(1f),
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_location),
                contentDescription = "Address info",
                tint = RenreviaTheme.colors.icon,
                modifier = Modifier
                    .padding(top = 3.dp)
                    .size(16.dp)
            )
            Spacer(Modifier.width(3.dp))
            Text(
                text = model.autoDestAddr,
                style = RenreviaTheme.typography.caption,
                color = RenreviaTheme.colors.text
            )
        }
        Spacer(Modifier.height(10.dp))
        // In the short form, only the payment icons and the "show more" link appear below the
        // address.
        if (collapsed.not()) {
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.all_payment),
                    style = RenreviaTheme.typography.label,
                    color = RenreviaTheme.colors.secondary
                )
                Spacer(Modifier.width(12.dp))
                // The cash icon is always shown, while cashless and qrCodePay each add one more
                // icon after a 6dp gap. For example, cashless true with qrCodePay false gives two
                // icons: cash, then the double icon.
                Icon(
                    painter = painterResource(R.drawable.ic_payment_cash),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
                if (model.cashless) {
                    Spacer(Modifier.width(6.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_payment_double),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
                if (model.qrCodePay) {
                    Spacer(Modifier.width(6.dp))
                    Icon(
                        painter = painterResource(R.drawable.ic_payment_online),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            // Setting collapsed to true removes this whole short block on the next recomposition
            // and composes the long block below instead.
            Row(
                modifier = Modifier.clickableEnabled { collapsed = true },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.all_show_more),
                    style = RenreviaTheme.typography.label,
                    color = RenreviaTheme.colors.accent
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_small_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = RenreviaTheme.colors.accent,
                )
            }
        }
        // The long form shows the map, the address, the contacts, the payment methods, the route
        // button and the hide link, in that order.
        if (collapsed) {
            // An empty mapUrl skips the map image here and also the route button further down, so
            // the long form then has no map entry at all.
            if (mapUrl.isNotEmpty()) {
                // aspectRatio derives the height from the full card width. For example, 260dp wide
                // gives 260 × 9 / 13 = 180dp tall. A tap on the map passes mapUrl to onClick.
                StaticMapImage(
                    modifier = Modifier
                        .clip(RoundedCornerShape(10.dp))
                        .fillMaxWidth(1f)
                        .aspectRatio(13f / 9f),
                    url = mapUrl,
                    autoDest = model.autoDestOwn,
                    onClick = { onClick(mapUrl) }
                )
                Spacer(Modifier.height(10.dp))
            }
            Text(
                text = stringResource(R.string.destination_delivery_address),
                style = RenreviaTheme.typography.label,
                color = RenreviaTheme.colors.secondary
            )
            Spacer(Modifier.height(4.dp))
            Row(
                modifier = Modifier.fillMaxWidth(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_address),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
                Spacer(Modifier.width(3.dp))
                Text(
                    text = model.autoDestAddr,
                    style = RenreviaTheme.typography.caption,
                    color = RenreviaTheme.colors.text
                )
            }
            Spacer(Modifier.height(14.dp))
            Text(
                text = stringResource(R.string.destination_contact_list),
                style = RenreviaTheme.typography.label,
                color = RenreviaTheme.colors.secondary
            )
            // Builds one row per phone, in model order. key(phone.number) ties each row's
            // composition, including its remembered interaction source, to the number instead of
            // the position, so a row keeps its state if the list changes order.
            model.phones.forEach { phone: PharmacyPhonesModel ->
                key(phone.number) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(1f)
                            .padding(top = 4.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Icon(
                            painter = painterResource(R.drawable.ic_phone),
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .align(Alignment.Top),
                            tint = Color.Unspecified,
                        )
                        Spacer(Modifier.width(4.dp))
                        Column {
                            // A tap passes the number to the caller, while a long press calls
                            // the dialer with haptic feedback. With indication null, neither shows a
                            // ripple.
                            Text(
                                text = phone.number,
                                style = RenreviaTheme.typography.body,
                                modifier = Modifier.combinedClickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = null,
                                    onLongClick = {
                                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                        dialPhone(context = context, number = phone.number)
                                    },
                                    onClick = { onClick(phone.number) }
                                ),
                                color = RenreviaTheme.colors.link
                            )
                            // The comment line appears only when the comment has non-whitespace
                            // text. A blank or spaces-only comment adds neither the text nor the
                            // 2dp spacer.
                            if (phone.comment.isNotBlank()) {
                                Spacer(Modifier.height(2.dp))
                                Text(
                                    text = phone.comment,
                                    style = RenreviaTheme.typography.label,
                                    color = RenreviaTheme.colors.secondary
                                )
                            }
                        }
                    }
                }
            }
            Spacer(Modifier.height(14.dp))
            Text(
                text = stringResource(R.string.all_payment),
                style = RenreviaTheme.typography.label,
                color = RenreviaTheme.colors.secondary
            )
            Spacer(Modifier.height(4.dp))
            // FlowRow moves icons to a new line when the width runs out. It puts 8dp between icons
            // and 4dp between lines, in place of the manual spacers used in the short form. The
            // rules for which icons appear are the same as in the short form.
            FlowRow(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_payment_cash),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = Color.Unspecified,
                )
                if (model.cashless) {
                    Icon(
                        painter = painterResource(R.drawable.ic_payment_double),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
                if (model.qrCodePay) {
                    Icon(
                        painter = painterResource(R.drawable.ic_payment_online),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                        tint = Color.Unspecified,
                    )
                }
            }
            if (mapUrl.isNotEmpty()) {
                Spacer(Modifier.height(6.dp))
                // The route button sends the same mapUrl as a tap on the map image, so the caller
                // cannot tell the two apart by the value.
                Button(
                    onClick = { onClick(mapUrl) },
                    shape = RoundedCornerShape(4.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.primary),
                    contentPadding = PaddingValues(start = 14.dp, top = 6.dp, end = 14.dp, bottom = 6.dp),
                ) {
                    Text(
                        text = stringResource(R.string.destination_route),
                        style = RenreviaTheme.typography.label
                    )
                }
            }
            Spacer(Modifier.height(6.dp))
            // Clearing collapsed returns the card to the short form. The arrow reuses the "show
            // more" drawable rotated by 180 degrees, so it points the other way.
            Row(
                modifier = Modifier.clickableEnabled { collapsed = false },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.all_hide),
                    style = RenreviaTheme.typography.label,
                    color = RenreviaTheme.colors.accent
                )
                Spacer(Modifier.width(4.dp))
                Icon(
                    painter = painterResource(R.drawable.ic_small_arrow),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .rotate(180f),
                    tint = RenreviaTheme.colors.accent,
                )
            }
        }
    }
}
