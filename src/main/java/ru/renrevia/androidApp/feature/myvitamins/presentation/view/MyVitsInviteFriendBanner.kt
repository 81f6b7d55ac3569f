/*
 * Draws a tappable invite card: an image, a title, and a two-part caption whose second part is
 * shown in the accent color. A tap anywhere on the card sends InviteFriendBannerClick through the
 * given callback, and the banner keeps no state of its own.
 */
package ru.renrevia.androidApp.feature.myvitamins.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

import ru.renrevia.feature.vitamins.domain.model.MyVitaminsScreenEvent

@Composable
fun InviteFriendBanner(modifier: Modifier, onInviteFriendClick: (MyVitaminsScreenEvent) -> Unit) {
    // clickableEnabled comes before background and padding, so the whole rounded card, including
    // its 12 and 8 dp inner padding, is the tap target.
    Column(
        modifier = modifier
            .clickableEnabled { onInviteFriendClick.invoke(MyVitaminsScreenEvent.InviteFriendBannerClick) }
            .background(RenreviaTheme.colors.accentBackground, RoundedCornerShape(10.dp))
            .padding(horizontal = 12.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxWidth fixes the width first, so size(84.dp) can set only the height: the image
        // box is full width and 84 dp tall, with the picture fitted and centred inside it.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .size(84.dp),
            painter = painterResource(R.drawable.ic_invite_friend),
            contentDescription = "Invite friend image"
        )
        Spacer(Modifier.size(14.dp))
        Text(
            text = stringResource(R.string.invite_friend_title),
            style = RenreviaTheme.typography.subtitle,
            color = RenreviaTheme.colors.textTitle
        )
        Spacer(Modifier.height(12.dp))
        // The caption is built during composition because stringResource must be called from a
        // composable; the two parts are joined with no separator, so any space between them must
        // come from the resource text.
        val text = buildAnnotatedString {
            append(stringResource(R.string.invite_friend_text_1))
            // SpanStyle's first parameter is the colour, so only the second part takes textAccent,
            // and the first keeps textSecondary from the Text call.
            withStyle(SpanStyle(RenreviaTheme.colors.textAccent)) {
                append(stringResource(R.string.invite_friend_text_2))
            }
        }
        Text(
            text = text,
            style = RenreviaTheme.typography.caption,
            color = RenreviaTheme.colors.textSecondary
        )
        // This adds to the column's 8 dp bottom padding, leaving 12 dp below the caption.
        Spacer(Modifier.height(4.dp))
    }
}
