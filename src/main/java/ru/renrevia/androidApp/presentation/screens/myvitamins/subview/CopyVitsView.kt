/*
 * Draws a rounded card about copying vits. It shows an image, a fixed header and a caller-supplied
 * subtitle. When showHoardHint is true, it also shows a tappable hint row that calls onHoardClick.
 * Callers size and place the card through modifier, and the defaults leave the hint hidden with a
 * no-op click.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun CopyVitsView(modifier: Modifier, subtitle: String, showHoardHint: Boolean = false, onHoardClick: () -> Unit = {}) {
    // Background comes before padding, so the rounded fill covers the 10dp horizontal and 8dp
    // vertical inset; in the other order the padding would sit outside the card colour.
    Column(modifier = modifier.background(RenreviaTheme.colors.cardBackground, RoundedCornerShape(10.dp)).padding(10.dp, 8.dp), horizontalAlignment = Alignment.Start) {
        // The Column aligns children to the start, so the image is centred explicitly; its 23dp
        // top padding adds to the card's 8dp, giving 31dp above it.
        Image(painter = painterResource(R.drawable.ic_rouble_to_vit), contentDescription = "Rouble to vit", modifier = Modifier.padding(top = 23.dp).align(Alignment.CenterHorizontally))
        Spacer(modifier = Modifier.size(31.dp))
        Text(text = stringResource(R.string.header_copy_vits), style = RenreviaTheme.typography.title, color = RenreviaTheme.colors.textPrimary)
        Spacer(modifier = Modifier.size(14.dp))
        Text(text = subtitle, style = RenreviaTheme.typography.body, color = RenreviaTheme.colors.textSecondary)

        // The 14dp spacer is inside the condition, so hiding the hint also removes its gap.
        if (showHoardHint) {
            Spacer(modifier = Modifier.size(14.dp))
            // The whole row is the click target, covering both the text and the arrow icon.
            Row(modifier = Modifier.align(Alignment.CenterHorizontally).clickableEnabled(true) { onHoardClick() }, verticalAlignment = Alignment.CenterVertically) {
                Text(text = stringResource(R.string.prompt_how_to_hoard), style = RenreviaTheme.typography.body, color = RenreviaTheme.colors.accent)
                Spacer(modifier = Modifier.size(4.dp))
                Icon(painter = painterResource(R.drawable.ic_arrow_next_rounded), contentDescription = "Show how to hoard", modifier = Modifier.size(14.dp), tint = RenreviaTheme.colors.accent)
            }
        }
        // This bottom gap is added in both cases, after the subtitle or after the hint row.
        Spacer(modifier = Modifier.size(6.dp))
    }
}
