/*
 * Builds the product card's top bar and the two small controls it uses. ProductCardToolbar lays
 * out a search toolbar, an optional favorite slot and a share button in one row. Each tap becomes
 * a ProductCardScreenEvent passed to obtainEvent, so the caller decides what every action does.
 * The favorite slot reads isKit, isLoading, isFavorite and product.code from the same viewState,
 * so it reflects whatever state the caller last supplied. ShareButton and FavoriteToggle only draw
 * icons and report clicks, and neither holds state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.productcard.subview

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.with
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.components.toolbar.SearchToolbar
import ru.renrevia.androidApp.utils.compose.clickable
import ru.renrevia.androidApp.utils.noRippleClickable
import ru.renrevia.domain.product.productcard.ProductCardViewState

@Composable
fun ProductCardToolbar(
	modifier: Modifier,
	viewState: ProductCardViewState,
	obtainEvent: (ProductCardScreenEvent) -> Unit
	) {
	Box(
		modifier = modifier,
		contentAlignment = Alignment.TopStart
	) {
		Row(
			modifier = Modifier.padding(horizontal = 16.dp).padding(top = 8.dp),
			verticalAlignment = Alignment.CenterVertically
		) {
			// A weight of 1 gives the search toolbar all width not taken by the favorite slot and
			// share button. animateContentSize smooths its resizing when that slot appears or
			// disappears.
			SearchToolbar(modifier = Modifier
				.weight(1f)
				.padding(end = 12.dp)
				.animateContentSize(),
				searchEnabled = true,
				back = {
					obtainEvent(ProductCardScreenEvent.Back)
			}, toCart = {
				obtainEvent(ProductCardScreenEvent.ToCart)
			}, openCatalog = {
				obtainEvent(ProductCardScreenEvent.OpenCatalog)
			}, openSearch = {
				obtainEvent(ProductCardScreenEvent.OpenSearch)
			})
			// When the product is a kit, the favorite slot and its 12 dp end padding are left out
			// entirely, and only the share button follows the search toolbar.
			if (!viewState.isKit) {
				// The fixed 32 dp height and minimum width keep the slot the same size while it
				// switches between spinner and heart. This stops the row from jumping when loading
				// starts or ends.
				AnimatedContent(
					targetState = viewState.isLoading,
					modifier = Modifier
						.padding(end = 12.dp)
						.height(32.dp)
						.sizeIn(minWidth = 32.dp),
					transitionSpec = { fadeIn() with(fadeOut()) }
				) { isLoading ->
					if (isLoading) {
						// fillMaxSize makes the spinner fill the 32 dp slot.
						CircularProgressIndicator(
							modifier = Modifier.fillMaxSize()
						)
					} else {
						// The product code is read from viewState when the click happens, so the
						// event carries the code of the product shown at that moment.
						FavoriteToggle(
							isFavorite = viewState.isFavorite,
							onClick = {
								obtainEvent(
									ProductCardScreenEvent.UpdateFavorite(
										code = viewState.product.code
									)
								)
							}
						)
					}
				}
			}
			ShareButton(
				onClick = {
					obtainEvent(
						ProductCardScreenEvent.Share
					)
				})
		}
	}
}

@Composable
fun ShareButton(
	onClick: () -> Unit
) {
	// The share icon is fixed at 24 dp and reports taps through the shared clickable helper.
	Image(
		painter = painterResource(id = R.drawable.ic_share),
		contentDescription = "Share product",
		modifier = Modifier
			.size(24.dp)
			.clickable(action = onClick)
	)
}

@Composable
fun FavoriteToggle(
	isFavorite: Boolean,
	onClick: () -> Unit
) {
	// Both transitions are None, so switching between filled and empty hearts happens instantly.
	// The label only names the animation for tooling.
	AnimatedContent(
		targetState = isFavorite,
		modifier = Modifier
			.size(24.dp)
			.noRippleClickable { onClick() },
		transitionSpec = {
			EnterTransition.None with ExitTransition.None
		},
		label = "Product favorite state animation"
	) { isFavorite ->
		if (isFavorite) {
			// The lambda's isFavorite shadows the parameter. AnimatedContent supplies the state
			// being drawn, which matters while old and new content briefly coexist.
			Image(
				painter = painterResource(R.drawable.ic_favorite_full),
				contentDescription = "Product added to favorites"
			)
		} else {
			Image(
				painter = painterResource(R.drawable.ic_favorite_empty),
				contentDescription = "Product is not in favorites"
			)
		}
	}
}
