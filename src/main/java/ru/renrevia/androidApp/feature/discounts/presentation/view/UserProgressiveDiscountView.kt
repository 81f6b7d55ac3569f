/*
 * Draws a rounded, clickable card that layers a stretched background image under a fixed label and
 * the vendor name from the given PersonalProgressiveDiscount. The Box supplies the card's shape,
 * border, fill and click handling. Its two children are the image and the text column, drawn in
 * that order so the text sits on top.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.profile.domain.model.PersonalProgressiveDiscount

/**
 * Card with the user's progressive discount.
 */
@Composable
fun UserProgressiveDiscountView(discount: PersonalProgressiveDiscount, onClick: () -> Unit) {
    // Clip comes before border and background so the fill is cut to the 10dp rounded corners. The
    // height is at least 83dp but grows with the text column. clickableEnabled is chained last and
    // receives the caller's onClick.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 83.dp)
            .clip(RoundedCornerShape(10.dp))
            .border(1.dp, RenreviaTheme.colors.inputNormal, RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.backgroundPrimary)
            .clickableEnabled(onClick = onClick)
    ) {
        // matchParentSize sizes the image to the Box only after the Column has been measured, so
        // the background never makes the card taller. FillBounds stretches it to both edges,
        // ignoring its aspect ratio.
        Image(
            modifier = Modifier.matchParentSize(),
            painter = painterResource(R.drawable.progressive_discount_info_bg),
            contentScale = ContentScale.FillBounds,
            contentDescription = "Progressive discount info"
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = stringResource(R.string.personal_progressive_discount_on),
                color = RenreviaTheme.colors.textBody,
                style = RenreviaTheme.typography.titleStyle
            )

            Spacer(modifier = Modifier.size(10.dp))

            // goodVendorName is the only value read from discount; it appears under the label
            // after the 10dp gap.
            Text(
                text = discount.goodVendorName,
                color = RenreviaTheme.colors.textColor,
                style = RenreviaTheme.typography.bodyStyle
            )
        }
    }
}
