/*
 * Renders the mini-shop goods screen from a MiniShopGoodsViewState flow. A back-toolbar container
 * titled with the shop name wraps either an empty-state placeholder or the shared DiscountsView
 * with hint, subcategories and products. Every user action, back included, goes out through one
 * DiscountsEvent callback, so the view holds no state of its own beyond the collected flow.
 */
package ru.renrevia.androidApp.presentation.screens.category.minishop.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R.drawable
import ru.renrevia.androidApp.R.string
import ru.renrevia.androidApp.presentation.screens.discounts.compose.DiscountsView
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.domain.category.minishop.MiniShopGoodsViewState
import ru.renrevia.domain.discounts.DiscountsEvent

/**
 * Shows a centered cart icon above a "not filled" message; the caller's modifier decides how much
 * space it takes.
 */
@Composable
public fun MiniShopPlaceholder(modifier: Modifier): Unit {
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.Companion.CenterHorizontally
  ) {
    Image(
        painter = painterResource(drawable.ic_cart_big),
        contentDescription = null,
    )
    Spacer(modifier = Modifier.Companion.height(22.dp))
    Text(
        text = stringResource(string.minishop_not_filled),
        style = RenreviaTheme.typography.h1,
        color = RenreviaTheme.colors.menuVisitedLink
    )
  }
}

@Composable
public fun MiniShopGoodsView(
    viewStateFlow: StateFlow<MiniShopGoodsViewState>,
    obtainEvent: (DiscountsEvent) -> Unit
) {
  val viewState by viewStateFlow.collectAsMutableState()
  // The container receives the loading flag directly, so loading is shown around whichever content
  // branch is chosen below.
  backToolbarScreenContainer(
      title = viewState.miniShopName,
      actions = {},
      isLoading = viewState.isLoading,
      onBackClick = { obtainEvent(DiscountsEvent.BackClick) }
  ) {
    // The placeholder appears only once loading has finished with no products. For example,
    // products=[] with isLoading=true still selects DiscountsView, and products=[] with
    // isLoading=false selects the placeholder.
    if (viewState.products.isEmpty() && !viewState.isLoading) {
      MiniShopPlaceholder(modifier = Modifier.Companion.fillMaxSize())
    } else {
      DiscountsView(
          obtainEvent = obtainEvent,
          modifier = Modifier.Companion.padding(it),
          hint = viewState.hint,
          subcategories = viewState.subcategories,
          selectedSubcategory = viewState.selectedSubcategory,
          products = viewState.products
      )
    }
  }
}
