/*
 * Renders one personal promocode as a rounded card whose height grows with its content. The card
 * shows a title with a threshold sum, then optional lines for the discount sum, the percent and
 * the end date, and finally a row with the code and a copy icon. The threshold is derived once per
 * promocode from the minimum cart sum, or from twice the discount sum, inside remember. Tapping
 * the code row puts the promocode name on the system clipboard through the context taken from
 * LocalContext.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.profile.domain.model.PersonalPromocode
import ru.renrevia.utils.fNullableDecimal

/**
 * Only the title and the code row always appear. Each other line is emitted only when its field is
 * non-null.
 */
@Composable
fun PersonalPromocodeCard(promocode: PersonalPromocode) {
    val discountSum = promocode.discountSum
    val minCartSum = promocode.minCartSum
    val context = LocalContext.current
    // heightIn sets only a minimum, so the card grows past 83 dp when optional lines appear.
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .heightIn(min = 83.dp)
                .clip(RoundedCornerShape(10.dp))
                .border(
                    BorderStroke(1.dp, RenreviaTheme.colors.border),
                    RoundedCornerShape(10.dp)
                )
                .background(RenreviaTheme.colors.backgroundSecondary),
    ) {
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(R.drawable.bg_card_promocode),
            contentDescription = "Promocode info",
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Without a positive minimum cart sum, twice the discount sum is shown instead
            val maxSum = remember(promocode) {
                // minCartSum = 0.0 and discountSum = 300.0 give 600.0. minCartSum = 1500.0 gives
                // 1500.0 whatever the discount is. If both are null or not positive, maxSum is
                // null.
                minCartSum?.takeIf { it > 0.0 }
                    ?: discountSum?.takeIf { it > 0.0 }?.times(2.0)
            }
            // toInt truncates rather than rounds, so 499.9 shows as 499. A null maxSum selects the
            // string without a number.
            Text(
                text = maxSum?.let { stringResource(R.string.promocode_from_rubles, it.toInt()) }
                    ?: stringResource(R.string.promocode_from),
                style = RenreviaTheme.typography.title,
                color = RenreviaTheme.colors.textPrimary
            )
            discountSum?.let {
                // substringBefore returns the whole text when it has no dot. For the plural count,
                // every non-digit character is dropped before parsing. If no digits remain or the
                // number overflows Int, the count falls back to the truncated raw value.
                val formattedSum = it.fNullableDecimal().substringBefore(".")
                Text(
                    text = pluralStringResource(
                        id = R.plurals.rubles_promocode,
                        count = formattedSum.filter { char -> char.isDigit() }.toIntOrNull() ?: it.toInt(),
                        formattedSum
                    ),
                    modifier = Modifier.padding(top = 10.dp),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textSecondary
                )
            }
            // The percent is truncated, so 12.5 shows as 12.
            promocode.discountPercent?.let {
                Text(
                    text = stringResource(R.string.send_order_from, it.toInt()),
                    modifier = Modifier.padding(top = 10.dp),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textSecondary
                )
            }
            // The end date is passed into the string unformatted.
            promocode.endDate?.let {
                Text(
                    text = stringResource(R.string.promocode_valid, it),
                    modifier = Modifier.padding(top = 6.dp),
                    style = RenreviaTheme.typography.body,
                    color = RenreviaTheme.colors.textTertiary
                )
            }
            Spacer(Modifier.height(4.dp))
            // background and border come before clickableEnabled and padding after it, so the tap
            // area covers the padded row. remember keeps one lambda instance until the context or
            // the promocode changes.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RenreviaTheme.colors.background, RoundedCornerShape(5.dp))
                    .border(
                        BorderStroke(1.dp, RenreviaTheme.colors.border),
                        RoundedCornerShape(5.dp)
                    )
                    .clickableEnabled(
                        remember(context, promocode) {
                            {
                                // Copies the promocode to the clipboard
                                val clipboard =
                                    context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                                // The clip is given a null label, and it replaces whatever the
                                // clipboard held before.
                                clipboard.setPrimaryClip(ClipData.newPlainText(null, promocode.name))
                            }
                        }, false
                    )
                    .padding(start = 8.dp, top = 2.dp, end = 8.dp, bottom = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1F) centers the code in the width left beside the icon.
                Text(
                    text = promocode.name,
                    modifier = Modifier
                        .weight(1F)
                        .padding(end = 6.dp),
                    style = RenreviaTheme.typography.body,
                    textAlign = TextAlign.Center,
                    color = RenreviaTheme.colors.textAccent
                )
                Icon(
                    painter = painterResource(R.drawable.ic_copy),
                    contentDescription = "Copy promocode",
                    tint = RenreviaTheme.colors.icon
                )
            }
        }
    }
}
