/*
 * Shows a fixed info card with no inputs besides its modifier: a centred image, then a bold title
 * and a description. They are stacked in a rounded Column filled with the theme's bg colour. All
 * text and the image come from resources, and nothing on the card reacts to clicks or holds state.
 */
package ru.renrevia.androidApp.presentation.screens.myvitamins.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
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
fun VitsDiscountInfo(modifier: Modifier) {
    Column(
        modifier = modifier
            .background(
                color = RenreviaTheme.colors.bg,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(horizontal = 10.dp, vertical = 8.dp)
    ) {
        // Only the image is centred; both Text items stay aligned to the start. Its 18 dp top
        // padding adds to the Column's 8 dp, leaving 26 dp above the image.
        Image(
            modifier = Modifier.padding(top = 18.dp).align(Alignment.CenterHorizontally),
            painter = painterResource(id = R.drawable.ic_discount_interval),
            contentDescription = "Discount interval"
        )
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            text = stringResource(R.string.vits_discount_info_title),
            style = RenreviaTheme.typography.body12Bold,
            color = RenreviaTheme.colors.white
        )
        Spacer(modifier = Modifier.size(14.dp))
        Text(
            text = stringResource(R.string.vits_discount_info_description),
            style = RenreviaTheme.typography.body10Normal,
            color = RenreviaTheme.colors.textGrey
        )
        // This trailing gap adds to the 8 dp bottom padding, leaving 14 dp below the description.
        Spacer(modifier = Modifier.size(6.dp))
    }
}
