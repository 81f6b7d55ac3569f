/*
 * Draws the invite-a-friend banner on the order detail screen: a rounded, bordered card with an
 * image on its left and the bonus text on its right, and the whole area responds to taps. Its
 * three children are stacked in one Box. Each child is centred, then moved sideways with padding
 * instead of being placed in a row. The caller supplies the outer modifier, the count that goes to
 * InviteFriendText, and the click handler.
 */
package ru.renrevia.androidApp.feature.orderdetail.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun InviteFriendDetailOrderBanner(
    modifier: Modifier,
    count: Int,
    onClick: () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clickableEnabled { onClick() }
    ) {
        // The card layer is 78 dp high. Because clip comes before background, the fill gets
        // rounded corners. The border comes earlier in the chain, so it is drawn over that clipped
        // fill.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(78.dp)
                .align(Alignment.Center)
                .border(
                    width = 1.dp,
                    color = RenreviaTheme.colors.border,
                    shape = RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(RenreviaTheme.colors.background, RectangleShape)
        )
        // The 100 dp end padding moves the centred image to the left of the middle. The 8 dp top
        // padding lowers it a little inside its centred slot.
        InviteFriendImage(
            modifier = Modifier
                .align(Alignment.Center)
                .padding(top = 8.dp)
                .padding(end = 100.dp)
        )
        // The 110 dp start padding moves the centred text to the right, so it sits beside the
        // image and does not overlap it.
        InviteFriendText(
            count = count,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(start = 110.dp)
        )
    }
}

@Composable
fun InviteFriendImage(modifier: Modifier) {
    Image(
        painter = painterResource(id = R.drawable.pic_invite_friend),
        modifier = modifier,
        contentDescription = "Invite friend image",
    )
}
