/*
 * Renders a personal promo code as a card whose code row copies the code to the system clipboard
 * when tapped. The card starts with a fixed title. It then shows optional lines for the amount,
 * percentage and expiry, one for each non-null field of `PersonalPromocode`. The tap handler is
 * built by `PromocodeClickAction` and cached with `remember` for the current context and promo
 * code. Because the card has only a minimum height, it grows to fit whichever optional lines are
 * present.
 */
package ru.renrevia.androidApp.presentation.screens.profile.userdiscounts.compose.components

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.profile.userdiscounts.PersonalPromocode
import ru.renrevia.utils.toFormattedString

@Composable
fun PersonalPromocodeView(promocode: PersonalPromocode) {
    // The composition's Context is captured here so the click action can look up the clipboard
    // service later, outside composition.
    val context = LocalContext.current
    // `heightIn(min = 83.dp)` rather than a fixed height lets the card stretch when the amount,
    // percent and date lines all appear. The card keeps the same clip-then-border order as the
    // discount card, so its corners match.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .heightIn(min = 83.dp)
            .clip(shape = RoundedCornerShape(10.dp))
            .border(
                width = 1.dp,
                color = RenreviaTheme.colors.outline,
                shape = RoundedCornerShape(10.dp)
            )
            .background(color = RenreviaTheme.colors.background)
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_promocode),
            modifier = Modifier.fillMaxWidth(1f),
            contentDescription = "Discount info",
            contentScale = ContentScale.Crop
        )
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(12.dp)
        ) {
            Text(
                text = stringResource(id = R.string.profile_promocode_personal_title),
                color = RenreviaTheme.colors.primary,
                style = RenreviaTheme.typography.title
            )
            // The text is cut at the first "." of the formatted amount. For example, "1500.50"
            // shows as "1500", while a string with no period passes unchanged. A null amount omits
            // the line entirely.
            promocode.amount?.let { amount ->
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    text = stringResource(
                        id = R.string.profile_person_promocode_total_text_pattern,
                        amount.toFormattedString().split(".").first()
                    ),
                    color = RenreviaTheme.colors.secondary,
                    style = RenreviaTheme.typography.body
                )
            }

            // A null percent drops this line; otherwise the percent value fills the description
            // pattern.
            promocode.percent?.let { percent ->
                Text(
                    modifier = Modifier
                        .padding(top = 10.dp),
                    text = stringResource(
                        id = R.string.profile_personal_promocode_description_pattern,
                        percent
                    ),
                    color = RenreviaTheme.colors.secondary,
                    style = RenreviaTheme.typography.body
                )

            }
            // The expiry line only appears when `validDate` is set. It uses the link colour and a
            // smaller 6dp top gap than the other optional lines.
            promocode.validDate?.let { validDate ->
                Text(
                    modifier = Modifier
                        .padding(top = 6.dp),
                    text = stringResource(id = R.string.profile_promocode_valid_date_pattern, validDate),
                    color = RenreviaTheme.colors.link,
                    style = RenreviaTheme.typography.body
                )
            }

            Spacer(modifier = Modifier.height(4.dp))
            // The background and border are applied before the click modifier, and the padding
            // after it. As a result, the tap area covers the whole outlined box, including its
            // 8dp/2dp inner padding. `remember` keys on both context and promocode, so a new promo
            // code rebuilds the handler and a stale code is never copied.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(
                        color = RenreviaTheme.colors.surface,
                        shape = RoundedCornerShape(5.dp)

                    )
                    .border(
                        width = 1.dp,
                        color = RenreviaTheme.colors.outline,
                        shape = RoundedCornerShape(5.dp)
                    )
                    .clickableEnabled(
                        onClick = remember(context, promocode) { PromocodeClickAction(context, promocode) }
                    )
                    .padding(horizontal = 8.dp, vertical = 2.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // `weight(1f)` lets the code take all the space left by the copy icon, and the
                // text is centred within that space.
                Text(
                    modifier = Modifier
                        .weight(1f)
                        .padding(end = 6.dp),
                    text = promocode.code,
                    textAlign = TextAlign.Center,
                    color = RenreviaTheme.colors.onSurface,
                    style = RenreviaTheme.typography.body
                )

                Icon(
                    modifier = Modifier,
                    painter = painterResource(id = R.drawable.ic_copy),
                    contentDescription = "Copy promocode",
                    tint = RenreviaTheme.colors.icon
                )
            }
        }
    }
}

/**
 * The function returns a lambda rather than running at once, so it can be passed as an onClick and
 * remembered. The lambda places the code on the clipboard as plain text under the label "Personal
 * promocode". If the clipboard service cannot be obtained, the safe call skips the copy without
 * any error or feedback.
 */
private fun PromocodeClickAction(
    context: Context,
    promocode: PersonalPromocode
): () -> Unit = {
    val clipboard = ContextCompat.getSystemService(context, ClipboardManager::class.java)
    val clipData = ClipData.newPlainText("Personal promocode", promocode.code)
    clipboard?.setPrimaryClip(clipData)
}
