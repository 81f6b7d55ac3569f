/*
 * Draws the top-rounded card that shows an invite link, copies it to the clipboard on tap, and
 * offers a separate share action. The only local state is the copied flag, held with remember.
 * Tapping the link row copies the link through the context's clipboard helper and sets the flag.
 * AnimatedContent reacts to the flag by swapping the copy icon for a done icon. The share row does
 * nothing itself and only calls shareLinkClick.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable

/**
 * With an empty link, the link row still draws its rounded background and still reacts to taps,
 * but shows neither text nor icon.
 */
@Composable
internal fun InviteFriendBySocialNets(
    link: String,
    shareLinkClick: () -> Unit
) {

    // The first tap sets this flag, so the icon switches to the done image and stays there. The link
    // is copied on every tap, not only when the flag turns on.
    var isCodeCopied by remember { mutableStateOf(false) }
    // The context is read during composition so the click lambda, which runs later, can reach the
    // clipboard.
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .padding(top = 14.dp)
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backGround,
                shape = RoundedCornerShape(
                    topStart = 20.dp,
                    topEnd = 20.dp
                )
            )
            .padding(horizontal = 16.dp)
    ) {
        Text(
            text = stringResource(R.string.invite_friend_invite_a_friend),
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.accentTextColor,
            style = RenreviaTheme.typography.h2,
            textAlign = TextAlign.Center,
        )

        Text(
            text = stringResource(R.string.invite_friend_subtitle),
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.textThirdColor,
            style = RenreviaTheme.typography.bodySemiBold,
            textAlign = TextAlign.Center
        )

        // The whole row is the tap target, not just the icon. A tap copies the link from the
        // current composition under the fixed clip label "label".
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.newBackgroundColor,
                    shape = RoundedCornerShape(10.dp)
                )
                .padding(horizontal = 12.dp, vertical = 10.dp)
                .clickable(showRipple = true) {
                    context.clipboardManager().copy("label", link)
                    isCodeCopied = true
                },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (link.isNotEmpty()) {
                // weight(1f, fill = false) lets the link take at most the width left beside the
                // spacer and icon, without forcing it to fill that width. A short link keeps the
                // icon right beside it. A long link is cut to one ellipsized line, and its height
                // is capped at 20dp.
                Text(
                    modifier = Modifier
                        .heightIn(max = 20.dp)
                        .weight(weight = 1f, fill = false),
                    text = link,
                    color = RenreviaTheme.colors.fieldTextColor,
                    style = RenreviaTheme.typography.h2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Spacer(
                    modifier = Modifier.width(10.dp)
                )
                // The target state is a drawable resource id, so the animation runs only when the
                // chosen id changes. The content lambda receives the id of each state being drawn,
                // so old and new icons each render from their own id during the transition.
                AnimatedContent(
                    targetState = if (isCodeCopied) {
                        R.drawable.ic_green_done
                    } else {
                        R.drawable.ic_copy
                    },
                    label = "",
                    content = { image ->
                        Image(
                            painter = painterResource(
                                id = image
                            ),
                            contentDescription = ""
                        )
                    }
                )
            }
        }

        // The share row centres its children. The text's non-filling weight lets a long label
        // shrink while still leaving room for the spacer and the 24dp icon.
        Row(
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 22.dp)
                .fillMaxWidth()
                .clickable(showRipple = true) {
                    shareLinkClick.invoke()
                },
            horizontalArrangement = Arrangement.Center
        ) {
            Text(
                text = stringResource(R.string.invite_friend_share_in),
                modifier = Modifier
                    .weight(1f, fill = false),
                color = RenreviaTheme.colors.accentTextColor,
                style = RenreviaTheme.typography.h2,
            )

            Spacer(
                modifier = Modifier.width(10.dp)
            )
            // The share icon is tinted with vkColor, unlike the accent-coloured label beside it.
            Image(
                painter = painterResource(id = R.drawable.invite_friend_share_icon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                colorFilter = ColorFilter.tint(RenreviaTheme.colors.vkColor)
            )
        }
    }
}
