/*
 * Draws a fixed-height tappable banner: a rounded primary-colored backdrop with a gift picture and
 * an invite-count text over it, pushed apart by asymmetric padding. It holds no state; the caller
 * supplies the count and the click callback.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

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
    text: Int,
    onBannerClick: () -> Unit
) {
    // A tap anywhere on the 73dp area calls onBannerClick.
    Box(
        modifier = modifier.fillMaxWidth().height(73.dp).clickableEnabled(true) { onBannerClick() }
    ) {
        // Drawn first, so it lies beneath the picture and text; clipping before background keeps
        // the color inside the 10dp rounded corners.
        Box(modifier = Modifier
            .fillMaxSize()
            .align(Alignment.Center)
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.primary)
        )
        // Centering a node that carries 100dp of end padding puts the picture 50dp left of the
        // middle.
        Image(
            modifier = Modifier.align(Alignment.Center).padding(end = 100.dp),
            painter = painterResource(R.drawable.gift),
            contentDescription = "Invite friend image"
        )
        // Likewise, 110dp of start padding puts the text 55dp right of the middle, on the other
        // side of the picture.
        InviteFriendText(
            count = text,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 110.dp)
        )
    }
}
