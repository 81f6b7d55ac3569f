/*
 * Draws an 80dp rounded banner thumbnail for a mini shop, loaded asynchronously by Coil with a
 * crossfade. An advertising label sits in the top-end corner when the ad model is visible. The
 * public entry point renders nothing for an empty URL. The private composable does the drawing and
 * turns label taps into DiscountsEvent.AdvertisingLabelClick.
 */
package ru.renrevia.androidApp.presentation.screens.category.minishop.compose.subview

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import ru.renrevia.androidApp.ui.components.AdvertisingLabel
import ru.renrevia.domain.core.models.banners.AdvModel
import ru.renrevia.domain.discounts.DiscountsEvent

@Composable
public fun MiniShopBannerImage(
  modifier: Modifier,
  imageUrl: String,
  adv: AdvModel?,
  obtainEvent: (DiscountsEvent) -> Unit,
) {
  // An empty URL emits no composable at all, so the caller's layout gets neither a box nor space
  // for it.
  if (imageUrl.isNotEmpty()) {
    BannerImageWithLabel(
      modifier = modifier,
      imageUrl = imageUrl,
      adv = adv,
      obtainEvent = { obtainEvent(it) }
    )
  }
}

@Composable
private fun BannerImageWithLabel(
  modifier: Modifier,
  imageUrl: String,
  adv: AdvModel?,
  obtainEvent: (DiscountsEvent) -> Unit,
) {
  // Clipping after sizing rounds the corners of both the image and the overlaid label to the same
  // 8dp shape.
  Box(
    modifier = modifier
      .size(80.dp)
      .clip(RoundedCornerShape(8.dp))
  ) {
    AsyncImage(
      model = ImageRequest.Builder(LocalContext.current)
        .data(imageUrl)
        .crossfade(true)
        .build(),
      contentDescription = "MiniShop banner",
      modifier = Modifier.Companion.fillMaxSize(),
      contentScale = ContentScale.Companion.FillBounds
    )

    // A null adv and an adv with isVisible false both hide the label.
    if (adv?.isVisible == true) {
      AdvertisingLabel(
        modifier = Modifier.Companion.padding(top = 2.dp, end = 2.dp).align(Alignment.Companion.TopEnd),
        onClick = { obtainEvent(DiscountsEvent.AdvertisingLabelClick) }
      )
    }
  }
}
