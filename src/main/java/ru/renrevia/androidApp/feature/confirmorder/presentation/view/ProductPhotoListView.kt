/*
 * Shows the order's cart products as a horizontally scrolling strip of photo thumbnails. When
 * there is at least one product, a tappable "all positions" link below the strip calls onClick.
 * One LazyListState is created here and handed to both FadingEdgesScrollableContent and the
 * LazyRow inside it, so the two share the same scroll position. Each thumbnail is a 54 dp square
 * with 6 dp rounded corners and a white fill, loaded from the product's photoUrl.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.ProductPhotoView
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.domain.model.CartProductModel

@Composable
fun ProductPhotoListView(
  list: List<CartProductModel>,
  onClick: () -> Unit,
) {
  // Remembered across recompositions so the strip keeps its scroll offset. The same instance must
  // reach both the fading container and the LazyRow below.
  val state = rememberLazyListState()

  Column(
    modifier = Modifier
      .padding(top = 12.dp)
      .fillMaxWidth(),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {

    // The 54 dp height given here equals the 54 dp thumbnail size, so the container is exactly one
    // row of photos tall.
    FadingEdgesScrollableContent(
      modifier = Modifier
        .fillMaxWidth(),
      state = state,
      color = RenreviaTheme.colors.background,
      height = 54.dp, // Фиксированная высота градиента
      content = {
        LazyRow(
          state = state,
          contentPadding = PaddingValues(horizontal = 14.dp),
          horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
          // Items are keyed by position, not by product. Keys therefore stay unique even if the
          // same product appears twice, but a product that moves to another index is treated as a
          // different item.
          itemsIndexed(list, key = { index, _ -> index }) { _, item ->
            ProductPhotoView(
              modifier = Modifier
                .size(54.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(Color.White),
              url = item.photoUrl
            )
          }
        }
      }
    )

    // With an empty list the strip is still composed but shows no photos, and this link is left
    // out entirely.
    if (list.isNotEmpty()) {
      Row(
        modifier = Modifier
          .padding(horizontal = 16.dp)
          .padding(top = 16.dp)
          .clickableEnabled(onClick = { onClick() }),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
      ) {
        Text(
          text = stringResource(R.string.all_positions),
          color = RenreviaTheme.colors.textPrimary,
          style = RenreviaTheme.typography.labelLarge
        )
        Icon(
          painter = painterResource(id = R.drawable.chevron_medium_right),
          contentDescription = "Show more products",
          modifier = Modifier
            .padding(start = 6.dp),
          tint = RenreviaTheme.colors.accent
        )
      }
    }
  }
}
