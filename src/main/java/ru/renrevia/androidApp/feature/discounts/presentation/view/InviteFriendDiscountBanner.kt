/*
 * Draws a tappable referral banner 73 dp tall. A rounded, surface-colored background sits
 * underneath, with an image and the reward text layered over it. Both the image and the text are
 * centered, then pushed apart by padding.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.invitefriend.components.InviteFriendText
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun InviteFriendDiscountBanner(
    modifier: Modifier,
    referralReward: Int,
    onClick: () -> Unit,
) {
    // The caller's modifier is applied first, followed by full width, the fixed height and the
    // click handler, so the whole 73 dp box receives taps.
    Box(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .height(73.dp)
                .clickableEnabled(onClick)
        )
    ) {
        // This box is clipped before its background is drawn, so the surface color shows with 10
        // dp rounded corners. Because it is the first child, it is drawn under the image and the
        // text.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)
                .clip(RoundedCornerShape(10.dp))
                .background(RenreviaTheme.colors.surface)
        )
        // An end padding of 100 dp shifts the centered image left of the middle, leaving room for
        // the text.
        Image(
            painter = painterResource(id = R.drawable.ic_invite_banner_dark),
            modifier = Modifier
                .align(Alignment.Center)
                .padding(end = 100.dp),
            contentDescription = "Invite friend image"
        )

        // A start padding of 110 dp shifts the centered text to the right so it clears the image;
        // referralReward is shown through count.
        InviteFriendText(
            count = referralReward, modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 110.dp)
        )
    }
}
