/*
 * Shows categories as a vertical lazy list of tappable rows, each with a round thumbnail, the name
 * and a trailing icon. A tap hands that row's model back through the caller's callback. The list
 * holds no state of its own and draws only the list it is given.
 */
package ru.renrevia.androidApp.feature.allcategories.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.category.domain.model.CategoryCatalogModel

@Composable
fun AllCategoriesList(
   modifier: Modifier,
   list: List<CategoryCatalogModel>,
   toolbarPadding: Dp = 0.dp,
   onClick: (CategoryCatalogModel) -> Unit
) {
   // The caller's modifier goes first, then full size and 16dp side padding. The top inset adds
   // toolbarPadding to 20dp, so with 56dp the first row's content starts 96dp down: 20 plus 56,
   // plus the row's own 20dp.
   LazyColumn(
      modifier = modifier.then(Modifier.fillMaxSize().padding(horizontal = 16.dp)),
      contentPadding = PaddingValues(top = 20.dp + toolbarPadding, bottom = 24.dp)
   ) {
      // The index is ignored and no key is given, so rows are tracked by position.
      itemsIndexed(list) { _, model ->
         CategoryItem(model = model, onClick = { onClick(model) })
      }
   }
}

@Composable
fun CategoryItem(
   model: CategoryCatalogModel,
   onClick: () -> Unit
) {
   // Padding comes before clickableEnabled, so the 20dp gap between rows sits outside the touch
   // target.
   Row(
      modifier = Modifier
         .padding(top = 20.dp)
         .fillMaxWidth()
         .clickableEnabled { onClick() }
   ) {
      // Loads model.photo asynchronously, cropped to a 24dp circle on white; the placeholder
      // painter shows until the load completes.
      AsyncImage(
         model = model.photo,
         contentDescription = "Category image",
         modifier = Modifier
            .size(24.dp)
            .clip(CircleShape)
            .background(Color.White),
         placeholder = painterResource(2131231152),
         contentScale = ContentScale.Crop
      )
      // weight(1f) gives the name all width left after the image and icon, so a long name wraps
      // instead of pushing the icon off the row.
      Text(
         text = model.name,
         modifier = Modifier
            .padding(start = 12.dp)
            .weight(1f)
            .align(Alignment.CenterVertically),
         color = RenreviaTheme.colors.textPrimary,
         style = RenreviaTheme.typography.body1
      )
      Image(
         painter = painterResource(2131231118),
         contentDescription = "Open category",
         modifier = Modifier.padding(start = 4.dp)
      )
   }
}
