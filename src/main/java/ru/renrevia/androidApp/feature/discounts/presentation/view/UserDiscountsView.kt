/*
 * Renders the discounts section of a screen with Jetpack Compose. UserDiscountsScreen chooses
 * between the logged-in discount list and an activation prompt based on state.isLoggedIn, then
 * always adds the "other discounts" banners below. Every composable here reads only from
 * MainDiscountsViewState and holds no state of its own. Clicks travel upward only through onAction
 * as MainDiscountsScreenEvent values. Both header blocks set their top padding from whether
 * topBanners is empty, so the two branches line up the same way under the banners.
 */
package ru.renrevia.androidApp.feature.discounts.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryPillButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.androidApp.R
import ru.renrevia.feature.discounts.domain.model.MainDiscountsScreenEvent
import ru.renrevia.feature.discounts.domain.model.MainDiscountsViewState

@Composable
fun MainDiscountsContent(state: MainDiscountsViewState, onAction: (MainDiscountsScreenEvent) -> Unit) {
    // Top padding is 20 when there are no top banners and 0 otherwise. For example, an empty
    // topBanners list gives 20.dp above the title.
    val topPadding = if (state.topBanners.isEmpty()) 20 else 0
    val personalDiscount = state.personalDiscount
    // Only the bottom corners are rounded. The two padding calls stack, adding 16dp on each side
    // inside the variable top and fixed bottom padding, and children are spaced 10dp apart.
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .padding(top = topPadding.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        Text(
            text = stringResource(R.string.common_vit_discount),
            modifier = Modifier,
            color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.h2
        )
        // The vits card is shown to every logged-in user, even when all its amounts are zero.
        // Tapping it emits OpenMyVits.
        VitsDiscountView(
            vitaminsCount = state.vitsAmount,
            discountPercent = state.vitsDiscount,
            userDiscountsCount = state.vitsDiscountAmount,
            onClick = { onAction(MainDiscountsScreenEvent.OpenMyVits) }
        )
        // The personal discount card appears only for a strictly positive value, so a zero or
        // negative value hides it.
        if (personalDiscount > 0) {
            PersonalDiscountCard(personalDiscount)
        }
        // Adds one card per promocode in list order. An empty list adds nothing.
        state.promocodes.forEach {
            PersonalPromocodeCard(it)
        }
        // Each click handler captures its own progressive discount, so the emitted event tells the
        // handler which product card to open.
        state.progressiveDiscounts.forEach { progressive ->
            UserProgressiveDiscountView(
                discount = progressive,
                onClick = { onAction(MainDiscountsScreenEvent.OpenProgressiveDiscountProductCard(progressive)) }
            )
        }
    }
}

@Composable
fun FirstOrderDiscountBanner(onClick: () -> Unit) {
    // Padding comes before background and clickableEnabled, so both the 73dp-tall rounded
    // background and the tap area are inset 16dp from each side.
    Row(
        Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(73.dp)
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(10.dp)
            )
            .clickableEnabled(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        FirstOrderDiscountText()
        // Without weights, the Row measures the text first, so fillMaxSize gives the image only
        // the space that is left. The -8dp offset moves where the image is drawn without changing
        // the layout, and Fit keeps its aspect ratio.
        Image(
            painter = painterResource(R.drawable.im_reduce_for_client),
            contentDescription = "First order discount",
            modifier = Modifier
                .offset(y = (-8).dp)
                .fillMaxSize(),
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
fun FirstOrderDiscountText() {
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.common_reduce_for_client),
            color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.h2
        )
        Spacer(modifier = Modifier.height(2.dp))
        // The red discount text and the accent text share one style and one row, so they read as a
        // single line in two colours.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(R.string.common_discount_for_20_percent),
                color = RenreviaTheme.colors.textRed,
                style = RenreviaTheme.typography.body18SemiBold
            )
            Text(
                text = stringResource(R.string.common_for_first_order),
                color = RenreviaTheme.colors.textAccent2,
                style = RenreviaTheme.typography.body18SemiBold
            )
        }
    }
}

@Composable
fun EmptyDiscounts(withTitle: Boolean, onAction: (MainDiscountsScreenEvent) -> Unit) {
    // The top padding mirrors topPadding in MainDiscountsContent: 0dp when withTitle is true and
    // 20dp otherwise. The 40dp horizontal padding is wider than the 16dp used for the logged-in
    // content.
    Column(
        Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.backgroundPrimary,
                shape = RoundedCornerShape(
                    bottomStart = 20.dp,
                    bottomEnd = 20.dp
                )
            )
            .padding(
                top = if (withTitle) 0.dp else 20.dp,
                bottom = 16.dp
            )
            .padding(horizontal = 40.dp),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = stringResource(R.string.common_activate_vits_card),
            modifier = Modifier,
            color = RenreviaTheme.colors.textAccent2,
            style = RenreviaTheme.typography.h2,
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.common_save_your_favorite_medications),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.body,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The only action in this prompt sends the user to authentication through OpenAuthScreen.
        PrimaryPillButton(
            text = stringResource(R.string.common_get_vits_card),
            modifier = Modifier.fillMaxWidth(),
            height = 48.dp,
            onClick = { onAction(MainDiscountsScreenEvent.OpenAuthScreen) }
        )
    }
}

@Composable
fun UserDiscountsScreen(
    state: MainDiscountsViewState,
    onAction: (MainDiscountsScreenEvent) -> Unit
) {
    Column(
        Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // The logged-out branch receives topBanners.isNotEmpty() as withTitle, so both branches
        // get the same top padding for the same banner state.
        if (state.isLoggedIn) MainDiscountsContent(state, onAction)
        else EmptyDiscounts(state.topBanners.isNotEmpty(), onAction)
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(R.string.common_other_discounts),
            color = RenreviaTheme.colors.textBody,
            style = RenreviaTheme.typography.bodySemiBold
        )
        Spacer(modifier = Modifier.height(16.dp))
        // This banner is shown whether or not the user is logged in, and tapping it emits
        // OpenMonthlyPromocode.
        FirstOrderDiscountBanner(onClick = { onAction(MainDiscountsScreenEvent.OpenMonthlyPromocode) })
        // The invite banner appears only when referralReward is positive. Its modifier adds a 10dp
        // top gap and 16dp side insets to match the banner above.
        if (state.referralReward > 0) InviteFriendDiscountBanner(
            referralReward = state.referralReward,
            modifier = Modifier.padding(top = 10.dp).padding(horizontal = 16.dp),
            onClick = { onAction(MainDiscountsScreenEvent.InviteFriendBannerClick) })
        // Leaves a fixed 10dp gap at the end of the section, whether or not the invite banner was
        // shown.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
