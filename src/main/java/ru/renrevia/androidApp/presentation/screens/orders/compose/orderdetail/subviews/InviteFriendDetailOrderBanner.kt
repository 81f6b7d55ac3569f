/*
 * Draws a tappable order-detail banner whose outer Box stacks a 78 dp rounded card, an image and a
 * text label in one space, each centered and then shifted by padding so image and text sit side by
 * side.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderdetail.subviews

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.invitefriend.components.InviteFriendText
import ru.renrevia.androidApp.utils.compose.clickableItem

@Composable
fun InviteFriendDetailOrderBanner(
    modifier: Modifier,
    textResId: Int,
    onBannerClick: () -> Unit
) {
    // The caller's modifier comes first, so any padding it adds lies outside the clickable ripple
    // area.
    Box(
        modifier.then(
            Modifier
                .fillMaxWidth()
                .clickableItem(showRipple = true) {
                    onBannerClick()
                }
        )
    ) {
        // clip rounds the rectangular background to the border's 10 dp corners.
        Box(
            Modifier
                .fillMaxWidth()
                .height(78.dp)
                .align(Alignment.Center)
                .border(
                    BorderStroke(
                        1.dp, RenreviaTheme.colors.border
                    ),
                    shape = RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(RenreviaTheme.colors.background, RectangleShape)
        )
        // End padding of 100 dp moves the image left of center; the Box takes its tallest child's
        // height, so a taller image grows the banner around the centered card.
        InviteFriendImage(
            Modifier
                .align(Alignment.Center)
                .padding(top = 8.dp)
                .padding(end = 100.dp)
        )
        // Start padding of 110 dp moves the text right of center.
        InviteFriendText(Modifier.align(Alignment.Center).padding(start = 110.dp), textResId)
    }
}

/**
 * Position comes only from the passed modifier.
 */
@Composable
fun InviteFriendImage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.kesha),
        contentDescription = "Invite friend image",
        modifier = modifier
    )
}
