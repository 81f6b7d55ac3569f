/*
 * Renders the profile screen's discounts block: a clickable header row, then either shimmering
 * placeholders while loading or a horizontally scrolling row of discount cards.
 * UserDiscountsProfileView chooses between the two on isLoading. In the loaded case one
 * LazyListState is shared between FadingEdgesScrollableContent and the LazyRow it wraps, and each
 * UserDiscount variant maps to its own item composable. Header clicks call showMyDiscounts, and
 * only the promo-code card calls howGetDiscount.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.PersonalDiscountItem
import ru.renrevia.androidApp.ui.components.PersonalPromoCodeItem
import ru.renrevia.androidApp.ui.components.VitaminDiscountItem
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.domain.profile.UserDiscount

// Shimmering placeholders shown while the discounts are loading
@Composable
private fun UserDiscountsPlaceholder() {
	// The placeholder count is fixed and does not depend on how many discounts exist;
	// horizontalScroll lets the row scroll instead of clipping.
	Row(
		modifier = Modifier
			.padding(top = 8.dp)
			.fillMaxWidth()
			.horizontalScroll(rememberScrollState()),
		horizontalArrangement = Arrangement.spacedBy(6.dp)
	) {
		// spacedBy also adds 6dp after this spacer, so the first box starts 10 + 6 = 16dp from the
		// edge, matching the header's 16dp horizontal padding.
		Spacer(modifier = Modifier.width(10.dp))
		// Total width is 5 * 180 + 4 * 6 + 2 * (10 + 6) = 956dp.
		repeat(5) {
			Box(
				modifier = Modifier
					.size(180.dp, height = 32.dp)
					.clip(RoundedCornerShape(6.dp))
					.shimmer(true)
			)
		}
		Spacer(modifier = Modifier.width(10.dp))
	}
}

@Composable
fun UserDiscountsProfileView(
	isLoading: Boolean,
	discounts: List<UserDiscount>,
	showMyDiscounts: () -> Unit,
	howGetDiscount: () -> Unit
) {
	Column(
		modifier = Modifier
			.padding(top = 13.dp)
			.fillMaxWidth()
			.background(RenreviaTheme.colors.background, RectangleShape)
	) {
		// Keying remember on showMyDiscounts keeps the same lambda instance across recompositions
		// until the callback itself changes, so clickableEnabled gets a stable argument.
		val onHeaderClick = remember(showMyDiscounts) { { showMyDiscounts() } }
		Row(
			modifier = Modifier
				.padding(horizontal = 16.dp, vertical = 0.dp)
				.fillMaxWidth()
				.clickableEnabled(onHeaderClick),
			verticalAlignment = Alignment.CenterVertically
		) {
			Image(
				painter = painterResource(R.drawable.discount),
				contentDescription = "User discounts",
				modifier = Modifier.size(28.dp)
			)
			// weight(1f, true) takes all the remaining width, which pushes the arrow icon to the
			// far end of the row.
			Text(
				text = stringResource(R.string.persona_discounts_tittle),
				modifier = Modifier
					.padding(start = 8.dp)
					.weight(1f, true),
				style = RenreviaTheme.typography.body1,
				color = RenreviaTheme.colors.text
			)
			Image(
				painter = painterResource(R.drawable.ic_arrow),
				contentDescription = "Show user discounts",
				modifier = Modifier.size(16.dp)
			)
		}

		// While loading, discounts is not read at all.
		if (isLoading) {
			UserDiscountsPlaceholder()
		} else {
			// The wrapper and the LazyRow must receive this same state instance, so that the
			// fading edges follow the row's scroll position.
			val state = rememberLazyListState()
			FadingEdgesScrollableContent(
				modifier = Modifier
					.padding(top = 8.dp),
				state = state,
				color = RenreviaTheme.colors.background,
				32.dp
			) {
				LazyRow(state = state) {
					items(discounts) { discount ->
						when (discount) {
							is UserDiscount.PersonalDiscount -> PersonalDiscountItem(
								discount = discount.amount
							)
							// PersonalPromoCode is matched by equality rather than with is and
							// carries no amount; it is the only clickable card.
							UserDiscount.PersonalPromoCode -> {
								// Remembered per item, keyed on howGetDiscount, for the same
								// reason as the header click lambda.
								val onClick = remember(howGetDiscount) { { howGetDiscount() } }
								PersonalPromoCodeItem(
									onClick = onClick
								)
							}
							is UserDiscount.VitaminDiscount -> VitaminDiscountItem(
								discount = discount.amount
							)
						}
					}
				}
			}
		}
	}
}
