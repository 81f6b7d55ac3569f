/*
 * Shows the given title above a decorative full-width illustration, with 16dp above the block and
 * 10dp between title and image.
 */
package ru.renrevia.androidApp.presentation.screens.core.invitefriend.compose.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun InviteFriendTitleWithCatImage(titleText: String) {
    Column(
        modifier = Modifier
            .padding(top = 16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The Text does not fill the width and the column aligns children to the start, so
        // TextAlign.Center only centres wrapped lines against each other within the text's own
        // width, inset 35dp per side.
        Text(
            text = titleText,
            modifier = Modifier.padding(horizontal = 35.dp),
            color = RenreviaTheme.colors.textTitle,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.header
        )

        // A null content description marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(R.drawable.girl_and_cat_image),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 10.dp)
                .fillMaxWidth(),
            alignment = Alignment.Center,
        )
    }
}
