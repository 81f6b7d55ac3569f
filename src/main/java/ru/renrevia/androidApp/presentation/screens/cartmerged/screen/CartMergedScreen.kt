/*
 * Builds the cart-merged notice as one column: a centred handle glyph, a title row with a close
 * button, centred body text and a centred pill button, separated by 22 dp spacers. Colours and
 * text styles come from RenreviaTheme, and all text comes from string resources.
 */
package ru.renrevia.androidApp.presentation.screens.cartmerged.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.Glyph

@Composable
fun CartMergedScreen() {
    // The clip gives the column 10 dp rounded top corners and square bottom corners; the
    // background uses RectangleShape, so the clip alone shapes the corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp))
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
    ) {
        // The handle sits 4 dp below the top edge and is centred within the column.
        Glyph(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.height(22.dp))
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the title take whatever width the close button leaves, so a long
            // title wraps instead of pushing the button out of the row; 6 dp keeps them apart.
            Text(
                modifier = Modifier
                    .padding(end = 6.dp)
                    .weight(1f),
                text = stringResource(R.string.cart_merged_dialog_title),
                color = RenreviaTheme.colors.textPrimary,
                style = RenreviaTheme.typography.title
            )
            CloseDialogButton(onClick = {})
        }
        Spacer(modifier = Modifier.height(22.dp))
        // The text fills the width inside 16 dp of padding on each side, so TextAlign.Center
        // centres it within that padded area.
        Text(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.cart_merged_dialog_text),
            style = RenreviaTheme.typography.body,
            color = RenreviaTheme.colors.text,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(22.dp))
        // padding comes before widthIn, so the 120 dp minimum applies to the button itself.
        // Including the 16 dp on each side, the slot is at least 152 dp wide, and the 22 dp bottom
        // padding spaces the button from the sheet's lower edge.
        PrimaryPillButton(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 22.dp)
                .align(Alignment.CenterHorizontally)
                .widthIn(min = 120.dp),
            text = stringResource(id = R.string.cart_merged_dialog_close_btn_title),
            onClick = {}
        )
    }
}
