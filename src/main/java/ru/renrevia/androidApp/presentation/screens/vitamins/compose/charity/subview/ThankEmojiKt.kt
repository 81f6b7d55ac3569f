/*
 * Shows a horizontally centered column with an image and a title-styled text taken from a string
 * resource. The column fills the width and has fixed vertical gaps: 30dp above the image and 19dp
 * between the image and the text. The image has a null content description, so accessibility
 * services treat it as decorative.
 */
package ru.renrevia.androidApp.presentation.screens.vitamins.compose.charity.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun thankEmoji() {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(30.dp))
        Image(
            painter = painterResource(R.drawable.ic_garter_pointer),
            contentDescription = null
        )
        Spacer(modifier = Modifier.height(19.dp))
        Text(
            text = stringResource(id = R.string.returnText),
            color = RenreviaTheme.colors.primary,
            style = RenreviaTheme.typography.title
        )
    }
}
