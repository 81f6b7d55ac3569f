/*
 * Renders a rounded card that stacks an image, a title and a two-part description in one Column,
 * with a fixed gap between each. A click on the card is passed to the caller by sending
 * PartnerInviteFriendClickEvent to eventHandler. The banner keeps no state of its own. The
 * description is built as one annotated string, so its second part can take another colour while
 * keeping the same text style.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clikableUtil

@Composable
fun InviteFriendBanner(modifier: Modifier, eventHandler: (ParterPointsEvent) -> Unit) {
    // The caller's modifier is extended in this order: click handling, then the rounded
    // background, then inner padding. Because padding comes last, the 12/8 dp insets sit inside
    // the coloured shape.
    Column(
        modifier = modifier
            .clikableUtil(true) { eventHandler.invoke(PartnerInviteFriendClickEvent) }
            .background(
                color = RenreviaTheme.colors.bgColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 12.dp, vertical = 8.dp)
    ) {
        Image(
            painter = painterResource(id = R.drawable.invite_friend_image),
            contentDescription = "Invite friend image"
        )
        Spacer(modifier = Modifier.size(14.dp))
        Text(
            text = stringResource(R.string.invite_friend_banner_title),
            style = RenreviaTheme.typography.semiBold12,
            color = RenreviaTheme.colors.white
        )
        Spacer(modifier = Modifier.size(12.dp))
        Text(
            text = buildAnnotatedString {
                append(stringResource(R.string.invite_friend_banner_desciption_part_1))
                // The span changes only the colour. Part 2 keeps the regular10 style from the Text
                // and the grey base colour everywhere else.
                withStyle(
                    SpanStyle(
                        color = RenreviaTheme.colors.bordoTextColor
                    )
                ) {
                    append(stringResource(R.string.invite_friend_banner_desciption_part_2))
                }
            },
            style = RenreviaTheme.typography.regular10,
            color = RenreviaTheme.colors.grayText
        )
        // This trailing gap adds to the 8 dp vertical padding, so there is 12 dp below the
        // description but only 8 dp above the image.
        Spacer(modifier = Modifier.size(4.dp))
    }
}
