/*
 * Renders a tappable brand row for the product card. The row holds a 40 dp white thumbnail loaded
 * from the brand photo, the brand name with a fixed caption under it, and a trailing arrow icon.
 * Taps on the row go to onClick, which does nothing by default.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.domain.product.productcard.ProductCardVT

@Composable
fun ProductBrandPage(
	modifier: Modifier,
	model: ProductCardVT.BrandPage,
	onClick: () -> Unit = {}
) {
	// The brand name serves as both the image's accessibility description and the visible title,
	// so the two always match.
	val description = model.name
	// Background is applied before the padding, so the surface colour also fills the padded area.
	// Only top and horizontal padding are set, so the row has no bottom inset.
	Row(modifier = modifier.clickable(onClick = onClick)
		.background(RenreviaTheme.colors.surface)
		.padding(top = 16.dp)
		.padding(horizontal = 16.dp),
		verticalAlignment = Alignment.CenterVertically,
		horizontalArrangement = Arrangement.spacedBy(16.dp)
	) {
		// Clipping happens before the white background, so the background gets the 2 dp rounded
		// corners. The inner 2 dp padding leaves a white frame around the image.
		Box(modifier = Modifier.size(40.dp)
			.clip(RoundedCornerShape(2.dp))
			.background(Color.White)
			.padding(2.dp),
			contentAlignment = Alignment.Center
		) {
			// Crossfade fades the brand photo in once it loads. Crop fills the framed box and cuts
			// off any overflow instead of letterboxing.
			AsyncImage(
				model = ImageRequest.Builder(LocalContext.current)
					.data(model.photo)
					.crossfade(true)
					.build(),
				contentDescription = description,
				modifier = Modifier.fillMaxSize(),
				contentScale = ContentScale.Crop
			)
		}
		// A weight of 1 lets the text column take all width left over after the thumbnail and
		// icon, so long names cannot push the arrow off the row.
		Column(
			modifier = Modifier.weight(1f),
			horizontalAlignment = Alignment.Start
		) {
			// The name is limited to one line. The caption below has no limit and may wrap.
			Text(
				text = description,
				color = RenreviaTheme.colors.text,
				maxLines = 1,
				style = RenreviaTheme.typography.title
			)
			Text(
				text = stringResource(R.string.product_view_brand_page_description),
				color = RenreviaTheme.colors.secondaryText,
				style = RenreviaTheme.typography.title
			)
		}
		// A null description marks the arrow as decorative, so accessibility services skip it.
		Icon(
			painter = painterResource(R.drawable.ic_bottom),
			tint = RenreviaTheme.colors.icon,
			contentDescription = null
		)
	}
}
