/*
 * Renders a product card block that shows the lowest price across shelf-life variants above a
 * tappable row for the currently chosen variant. The spinner model supplies both values. The
 * minimum price is formatted once per value. The chosen variant's type, availability and hint
 * decide the row's title, its trailing price or unavailable text, and its caption. The row keeps
 * no selection state of its own: it only forwards taps to onClick and redraws from whatever
 * spinner it is given next.
 */
package ru.renrevia.androidApp.feature.productcard.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PriceText
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.PriceAndRestType
import ru.renrevia.feature.product.domain.model.ProductCardVT
import ru.renrevia.utils.formatDecimal

@Composable
fun ProductShelfLifeSpinner(
	modifier: Modifier,
	spinner: ProductCardVT.ShelfLifeSpinner,
	onClick: (Unit) -> Unit,
) {
	val variant = spinner.chosenShelfVariant

	// Keying remember on minPriceForVariants reruns formatDecimal only when that value changes, so
	// recompositions caused by other spinner fields reuse the already formatted string.
	val price = remember(spinner.minPriceForVariants) {
		formatDecimal(spinner.minPriceForVariants)
	}

	val colors = RenreviaTheme.colors
	val typography = RenreviaTheme.typography

	Box(
		modifier =
			modifier
				.background(color = colors.background)
				.padding(horizontal = 16.dp),
	) {
		// Only the top corners are rounded; the bottom edge stays square and is closed off by the
		// divider at the end of this column.
		Column(
			modifier =
				Modifier
					.fillMaxWidth()
					.clip(
						RoundedCornerShape(
							topStart = 4.dp,
							topEnd = 4.dp,
							bottomEnd = 0.dp,
							bottomStart = 0.dp,
						),
					).background(color = colors.surface),
			verticalArrangement = Arrangement.Top,
			horizontalAlignment = Alignment.Start,
		) {
			Spacer(modifier = Modifier.size(16.dp))

			// The clip and the border use the same 5.dp shape, so the background fill and its
			// outline meet at the corners.
			Column(
				modifier =
					Modifier
						.padding(horizontal = 8.dp)
						.fillMaxWidth()
						.clip(RoundedCornerShape(5.dp))
						.background(color = colors.background)
						.border(
							width = 1.dp,
							color = colors.border,
							shape = RoundedCornerShape(5.dp),
						),
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start,
			) {
				Text(
					text = stringResource(R.string.price_by_shelf_life_product_card, price),
					modifier = Modifier.padding(8.dp).fillMaxWidth(),
					color = colors.textPrimary,
					style = typography.body,
				)

				HorizontalDivider(
					modifier = Modifier.fillMaxWidth(),
					color = colors.divider,
				)

				// The whole row is the click target, and it passes Unit because the callback is
				// typed to take a Unit parameter.
				Row(
					modifier =
						Modifier
							.padding(horizontal = 8.dp, vertical = 10.dp)
							.fillMaxWidth()
							.clickableEnabled { onClick(Unit) },
					horizontalArrangement = Arrangement.Start,
					verticalAlignment = Alignment.CenterVertically,
				) {
					// Base variants show lifeTime directly, falling back to the unknown_alt string
					// when it is empty. Any other type wraps lifeTime in the
					// shelf_life_and_more_product_card string, even when lifeTime is empty.
					val title = if (variant.type == PriceAndRestType.Base) {
						variant.lifeTime.ifEmpty { stringResource(R.string.unknown_alt) }
					} else {
						stringResource(R.string.shelf_life_and_more_product_card, variant.lifeTime)
					}
					// weight(1f) gives the title column whatever width the price and chevron leave
					// over, while widthIn keeps at least 8.dp for it.
					Column(
						modifier =
							Modifier
								.weight(1f)
								.widthIn(min = 8.dp),
						verticalArrangement = Arrangement.Top,
						horizontalAlignment = Alignment.Start,
					) {
						Text(
							text = title,
							color = colors.secondary,
							style = typography.label,
						)
						// An empty hint omits the caption entirely, so the row reserves no height
						// for a blank line.
						if (variant.hint.isNotEmpty()) {
							Text(
								text = variant.hint,
								color = colors.hint,
								style = typography.caption,
							)
						}
					}
					// Unavailable variants show the not_exists_product_card text in place of a
					// price.
					if (variant.isAvailable) {
						PriceText(
							price = variant.price,
							priceStyle = typography.body,
							priceColor = colors.secondary,
						)
					} else {
						Text(
							text = stringResource(R.string.not_exists_product_card),
							color = colors.secondary,
							style = typography.body,
						)
					}
					// The right-pointing chevron is rotated 90 degrees clockwise so it points
					// down.
					Icon(
						painter = painterResource(id = R.drawable.icon_chevron_right),
						contentDescription = "Show more variants",
						modifier =
							Modifier
								.padding(start = 4.dp)
								.size(24.dp)
								.rotate(90f),
						tint = colors.icon,
					)
				}
			}

			Spacer(modifier = Modifier.size(16.dp))

			// This divider is inset 16.dp on each side inside the surface column.
			HorizontalDivider(
				modifier = Modifier.padding(horizontal = 16.dp).fillMaxWidth(),
				color = colors.divider,
			)
		}
	}
}
