/*
 * Draws a rounded card on the order screen with a tappable header leading to the user's discounts.
 * Below the header, a horizontally scrolling row shows one entry per UserDiscount in list. The
 * header calls onClick, and only the promo code entry calls onPromoClick; personal and vitamin
 * discount entries just show their amount. One remembered LazyListState is shared by
 * FadingEdgesScrollableContent and its LazyRow.
 */
package ru.renrevia.androidApp.feature.confirmorder.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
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
import ru.renrevia.androidApp.ui.components.FadingEdgesScrollableContent
import ru.renrevia.androidApp.ui.components.personalDiscountRow
import ru.renrevia.androidApp.ui.components.promocodeRow
import ru.renrevia.androidApp.ui.components.vitaminsDiscountRow
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.editprofile.domain.model.UserDiscount

@Composable
fun UserDiscountsOrderView(
  list: List<UserDiscount>,
  onClick: () -> Unit,
  onPromoClick: () -> Unit,
) {
  // Modifier order matters here. The first paddings (11 dp top, 16 dp sides) act as an outer
  // margin, the background with 20 dp corners is drawn in what remains, and the final 14 dp
  // vertical padding spaces the content inside the card.
  Column(
    modifier = Modifier
      .padding(top = 11.dp)
      .padding(horizontal = 16.dp)
      .fillMaxWidth()
      .background(RenreviaTheme.colors.background, shape = RoundedCornerShape(20.dp))
      .padding(vertical = 14.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The whole row (icon, title and chevron) is the tap target for onClick, not just the chevron.
    Row(
      modifier = Modifier
        .padding(horizontal = 14.dp)
        .fillMaxWidth()
        .clickableEnabled(onClick = { onClick() }),
      verticalAlignment = Alignment.CenterVertically,
      horizontalArrangement = Arrangement.Start
    ) {
      Image(
        painter = painterResource(id = R.drawable.percent),
        contentDescription = "User discounts",
        modifier = Modifier
          .size(24.dp)
      )
      Text(
        text = stringResource(R.string.personal_discounts),
        modifier = Modifier
          .padding(start = 8.dp),
        color = RenreviaTheme.colors.textSecondary,
        style = RenreviaTheme.typography.titleMedium
      )
      Image(
        painter = painterResource(id = R.drawable.chevron_small_right),
        contentDescription = "Show user discounts",
        modifier = Modifier
          .padding(start = 4.dp)
          .size(14.dp)
      )
    }
    // Declared inside the Column, so it is remembered at this point in the card and keeps the
    // discount row's scroll offset across recompositions.
    val state = rememberLazyListState()
    FadingEdgesScrollableContent(
      modifier = Modifier
        .padding(top = 8.dp),
      state = state,
      color = RenreviaTheme.colors.background,
      height = 32.dp, // Фиксированная высота градиента
      content = {
        LazyRow(
          state = state
        ) {
          // No key is given, so entries are tracked by position. The branch for each entry depends
          // only on its kind: a PersonalDiscount passes its amount to personalDiscountRow, and a
          // VitaminDiscount passes its amount to vitaminsDiscountRow.
          items(list) { current ->
            when (current) {
              is UserDiscount.PersonalDiscount -> {
                personalDiscountRow(value = current.amount)
              }

              is UserDiscount.VitaminDiscount -> {
                vitaminsDiscountRow(value = current.amount)
              }

              // Matched by equality against the single PersonalPromoCode value rather than by
              // type. This entry passes no amount and forwards taps to onPromoClick.
              UserDiscount.PersonalPromoCode -> {
                promocodeRow(onClick = { onPromoClick() })
              }
            }
          }
        }
      }
    )
  }
}
