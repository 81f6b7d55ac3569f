/*
 * Renders the order-confirmation card listing the user's discounts: a tappable header row that
 * calls showMyDiscounts, then a horizontally scrolling strip with one item per UserDiscount. The
 * strip's LazyRow and FadingEdgesScrollableContent share one remembered list state. Personal and
 * vitamin discounts show their amounts, while the promo-code entry passes its tap on to
 * howGetDiscount.
 */
package ru.renrevia.androidApp.presentation.screens.cart.confirmorder.compose.components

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
import ru.renrevia.androidApp.ui.components.PersonalPromoCodeItem
import ru.renrevia.androidApp.ui.components.UserDiscountItem
import ru.renrevia.androidApp.ui.components.VitaminCard
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.profile.UserDiscount

@Composable
fun UserDiscountsOrderView(
    discounts: List<UserDiscount>,
    showMyDiscounts: () -> Unit,
    howGetDiscount: () -> Unit
) {
    // Modifier order sets the layout: the 11dp top and 16dp side padding fall outside the rounded
    // onPrimary background, and the last 14dp vertical padding falls inside it.
    Column(
        modifier = Modifier
            .padding(top = 11.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .background(color = RenreviaTheme.colors.onPrimary, shape = RoundedCornerShape(20.dp))
            .padding(vertical = 14.dp)
    ) {
        // The 14dp side padding comes before clickableEnabled, so it lies outside the tap area.
        // The icon, title and chevron inside it all trigger showMyDiscounts.
        Row(
            modifier = Modifier
                .padding(horizontal = 14.dp)
                .fillMaxWidth(1f)
                .clickableEnabled(onClick = showMyDiscounts),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_vitamin_discount),
                contentDescription = "User discounts",
                modifier = Modifier.size(24.dp)
            )
            Text(
                text = stringResource(id = R.string.my_discounts),
                modifier = Modifier.padding(start = 8.dp),
                style = RenreviaTheme.typography.h3Normal500,
                color = RenreviaTheme.colors.blackText
            )
            Image(
                painter = painterResource(id = R.drawable.ic_chevron_right),
                contentDescription = "Show user discounts",
                modifier = Modifier
                    .padding(start = 4.dp)
                    .size(14.dp)
            )
        }

        // The same state goes to both the fading wrapper and the LazyRow, so both read one scroll
        // position.
        val lazyListState = rememberLazyListState()
        // The 32.dp is passed by position between named arguments, so its meaning follows the
        // parameter order of FadingEdgesScrollableContent. The color equals the card background.
        FadingEdgesScrollableContent(
            modifier = Modifier.padding(top = 8.dp),
            state = lazyListState,
            color = RenreviaTheme.colors.onPrimary,
            32.dp,
            content = {
                LazyRow(state = lazyListState) {
                    // Items have no key, so they are tracked by position. With an empty list the
                    // row is empty but the header still shows.
                    items(discounts) { item ->
                        when (item) {
                            is UserDiscount.PersonalDiscount -> {
                                UserDiscountItem(amount = item.amount)
                            }

                            is UserDiscount.VitaminDiscount -> {
                                VitaminCard(vitamins = item.amount)
                            }

                            // PersonalPromoCode is matched by value rather than with is, as a
                            // single instance that carries no amount.
                            UserDiscount.PersonalPromoCode -> {
                                PersonalPromoCodeItem {
                                    howGetDiscount()
                                }
                            }
                        }
                    }
                }
            }
        )
    }
}
