/*
 * Shows the empty state of the orders list: a fixed-size illustration above a title and a centred
 * hint. All of it sits in a full-width, horizontally centred column with 12dp spacers at the top
 * and bottom. It takes no parameters and reads only resources and theme values.
 */
package ru.renrevia.androidApp.presentation.screens.orders.compose.orderslist.subviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun NoOrdersLabel() {
	Column(
		modifier = Modifier.fillMaxWidth(),
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		Spacer(modifier = Modifier.height(12.dp))
		// FillBounds stretches the drawable to exactly 232 by 132 dp, ignoring its aspect ratio.
		// The null contentDescription makes accessibility services treat the image as decorative.
		Image(
			painter = painterResource(R.drawable.no_products_icon),
			contentDescription = null,
			modifier = Modifier.size(232.dp, 132.dp),
			contentScale = ContentScale.FillBounds
		)
		Spacer(modifier = Modifier.height(28.dp))
		Text(
			text = stringResource(R.string.no_orders_yet_caption),
			color = RenreviaTheme.colors.textTitle,
			style = RenreviaTheme.typography.title,
		)
		Spacer(modifier = Modifier.height(12.dp))
		// The 28dp side padding narrows the hint, so long text wraps into centred lines instead of
		// running edge to edge.
		Text(
			text = stringResource(R.string.no_orders_yet_hint),
			modifier = Modifier.padding(horizontal = 28.dp),
			color = RenreviaTheme.colors.textSecondary,
			style = RenreviaTheme.typography.body,
			textAlign = TextAlign.Center,
		)
		Spacer(modifier = Modifier.height(12.dp))
	}
}
