/*
 * Draws a tappable card for a personal progressive discount: a fixed privilege label above the
 * vendor name taken from the model, laid over a stretched background image. The Box stacks its
 * children in order, so the image is drawn first and the text column on top of it. The card keeps
 * no state and only shows what it is given, and taps go straight to the caller's onClick.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.profile.userdiscounts.PersonalProgressiveDiscount

@Composable
fun UserProgressiveDiscountCard(model: PersonalProgressiveDiscount, onClick: () -> Unit) {
    // One shape is shared by clip and border so the clipped content and the outline follow the
    // same rounded corners.
    val shape = RoundedCornerShape(10.dp)
    val border = BorderStroke(1.dp, RenreviaTheme.colors.border)
    // heightIn sets only a minimum of 83dp, so the card can grow if the vendor name wraps onto
    // more lines. clip comes before background so the fill and the image are cut to the rounded
    // shape.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 83.dp)
            .clip(shape)
            .border(border, shape)
            .background(RenreviaTheme.colors.background)
            .clickable(true) { onClick() }
    ) {
        // matchParentSize sizes the image to the Box after the Column has been measured, so the
        // image never makes the card taller. FillBounds stretches it to both dimensions, which may
        // distort its aspect ratio.
        Image(
            painter = painterResource(R.drawable.discount_background_3),
            contentDescription = "Progressive discount info",
            modifier = Modifier.matchParentSize(),
            contentScale = ContentScale.FillBounds
        )

        // Declared after the image so the text is drawn above it.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                stringResource(R.string.label_privilege_progressive_discount),
                color = RenreviaTheme.colors.title,
                style = RenreviaTheme.typography.label
            )
            Spacer(Modifier.size(10.dp))
            // The vendor name is shown exactly as the model holds it.
            Text(
                model.goodVendorName,
                color = RenreviaTheme.colors.subtitle,
                style = RenreviaTheme.typography.body
            )
        }
    }
}
