/*
 * Renders the profile's discounts section: a tappable header row, then either a shimmering
 * placeholder strip or a horizontally scrolling row of discount chips. The caller owns the loading
 * flag and the list, and while isLoading is true the list is ignored. Once loaded, each
 * UserDiscount variant maps to its own chip builder. A single LazyListState is shared by the
 * LazyRow and the fading-edge wrapper so the fades follow scrolling. Taps leave through the two
 * callbacks, and only scroll positions are held here.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.horizontalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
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
import ru.renrevia.androidApp.utils.compose.shimmer
import ru.renrevia.feature.editprofile.domain.model.UserDiscount

// Placeholder chips shown while the discounts are loading
@Composable
fun UserDiscountsSkeleton() {
    // The top padding of 8dp matches the loaded strip, so the header does not shift when loading
    // ends. The total width is 10 + 5×180 + 6×6 + 10 = 956dp, so the row scrolls on most screens.
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth()
            .horizontalScroll(rememberScrollState()),
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // With spacedBy(6dp), the first chip starts at 10 + 6 = 16dp, which lines it up with the
        // header's 16dp horizontal padding.
        Spacer(modifier = Modifier.width(10.dp))
        repeat(5) {
            Box(
                modifier = Modifier
                    .size(180.dp, 32.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .shimmer(true)
            )
        }
        // This spacer mirrors the leading one, giving the same 16dp inset after the last chip.
        Spacer(modifier = Modifier.width(10.dp))
    }
}

@Composable
fun UserDiscountsProfileView(
    isLoading: Boolean,
    discounts: List<UserDiscount>,
    onHeaderClick: () -> Unit,
    onPromocodeClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 13.dp)
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
    ) {
        // Padding is applied before clickableEnabled, so the 16dp side margins sit outside the tap
        // area.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .clickableEnabled(onClick = { onHeaderClick() }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(R.drawable.user_discounts),
                contentDescription = "User discounts",
                modifier = Modifier.size(28.dp)
            )
            // weight(1f) makes the caption take the leftover width, which pushes the chevron to
            // the far edge.
            Text(
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f),
                text = stringResource(R.string.discounts_caption),
                style = RenreviaTheme.typography.titleMedium,
                color = RenreviaTheme.colors.textPrimary
            )
            Image(
                painter = painterResource(R.drawable.chevron_right),
                contentDescription = "Show user discounts",
                modifier = Modifier.size(16.dp)
            )
        }

        // The loading flag wins over the list, so a stale list is never shown while a reload runs.
        // An empty list outside loading gives an empty 32dp strip.
        if (isLoading) {
            UserDiscountsSkeleton()
        } else {
            // The state is remembered only inside this branch, so it is created fresh each time
            // loading ends and the scroll position resets after a reload.
            val state = rememberLazyListState()
            FadingEdgesScrollableContent(
                modifier = Modifier.padding(top = 8.dp),
                state = state,
                height = 32.dp,
                color = RenreviaTheme.colors.background,
                content = {
                    LazyRow(state = state) {
                        items(discounts) { discount ->
                            when (discount) {
                                is UserDiscount.PersonalDiscount -> {
                                    personalDiscountRow(value = discount.amount)
                                }
                                is UserDiscount.VitaminDiscount -> {
                                    vitaminsDiscountRow(value = discount.amount)
                                }
                                // PersonalPromoCode is matched by equality rather than by a type
                                // check. It is the only chip given a click handler here.
                                UserDiscount.PersonalPromoCode -> {
                                    promocodeRow(onClick = { onPromocodeClick() })
                                }
                            }
                        }
                    }
                }
            )
        }
    }
}
