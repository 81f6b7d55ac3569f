/*
 * Shows a fixed, centered image above an accented semibold message, with set vertical gaps, all
 * taken from resources since the function has no parameters.
 */
package ru.renrevia.androidApp.feature.charity.presentation.view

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
fun ThankEmoji() {
    Column(modifier = Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(30.dp))
        // The image has no content description, so accessibility services skip it and announce
        // only the text below.
        Image(painter = painterResource(R.drawable.ic_new_year_emoji), contentDescription = null)
        Spacer(modifier = Modifier.height(19.dp))
        Text(
            text = stringResource(R.string.info_top_up_charity_score), color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.bodySemiBold
        )
    }
}
