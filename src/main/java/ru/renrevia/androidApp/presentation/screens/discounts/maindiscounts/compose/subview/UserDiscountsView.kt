/*
 * Renders the user section of the discounts screen with Jetpack Compose. UserDiscounts picks a
 * logged-in or guest block based on MainDiscountsViewState.isLoggedIn. It then always adds a
 * read-more caption and the first-order banner, plus an invite banner when the referral reward is
 * positive. Every click becomes a DiscountsScreen.DiscountsViewEvents value passed up through one
 * event callback, and no composable here keeps state of its own. Both top blocks drop their top
 * padding when top banners exist, so they sit flush beneath them.
 */
package ru.renrevia.androidApp.presentation.screens.discounts.maindiscounts.compose.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.androidApp.utils.compose.clickableWithIndication
import ru.renrevia.domain.discounts.models.maindiscounts.MainDiscountsViewState

/**
 * Shows the signed-in block: a title, the Vits card, an optional personal discount, then every
 * promocode and progressive discount, spaced 10dp apart. The card is rounded only at the bottom
 * corners, and its 20dp top padding applies only when state.topBanners is empty.
 */
@Composable
fun LoggedInDiscounts(
    state: MainDiscountsViewState,
    eventHandler: (DiscountsScreen.DiscountsViewEvents) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors().surface,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            )
            .padding(top = if (state.topBanners.isEmpty()) 20.dp else 0.dp, bottom = 16.dp)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.profile_info),
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().title
        )
        // The install action is sent as OnInstallVitsClick, which carries no data.
        VitsDiscountCard(
            amountVits = state.vitsAmount,
            vitsDiscount = state.vitsDiscount,
            discountAmount = state.vitsDiscountAmount,
            onInstallVitsClick = { eventHandler.invoke(DiscountsScreen.DiscountsViewEvents.OnInstallVitsClick) },
        )

        // Zero or negative values hide this row, so only a positive discount is shown.
        if (state.personalDiscount > 0) {
            PersonalDiscountContent(count = state.personalDiscount)
        }

        // Adds one view per promocode in list order, and an empty list adds nothing.
        state.promocodes.forEach {
            PersonalPromocodeView(it)
        }

        // Each lambda captures its own discount, so a tap sends the event for the card that was
        // tapped.
        state.progressiveDiscounts.forEach { discount ->
            UserProgressiveDiscountCard(
                model = discount,
                onClick = { eventHandler.invoke(DiscountsScreen.DiscountsViewEvents.OnUserProgressiveDiscountClick(discount)) }
            )
        }
    }
}

/**
 * A fixed 73dp tappable card. The padding comes before the background, so the surface colour is
 * inset 16dp from each side and the touch area follows the same bounds.
 */
@Composable
fun FirstOrderDiscountBanner(onClick: () -> Unit) {
    val shape = RoundedCornerShape(10.dp)
    val baseModifier = Modifier
        .padding(horizontal = 16.dp)
        .fillMaxWidth()
        .height(73.dp)
        .background(
            RenreviaTheme.colors().surface,
            shape = shape
        )
    // The click is always enabled here, and the whole row, text and image alike, sends onClick.
    Row(
        modifier = baseModifier.clickableWithIndication(isEnabled = true, onIndicationClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        DiscountsInfo()
        // The -8dp offset lifts the image above the row's top edge. ContentScale.Inside only
        // scales the drawable down, never up, to fit the full row height.
        Image(
            painterResource(R.drawable.first_order_discount_banner),
            contentDescription = "First order discount",
            modifier = Modifier
                .offset(y = (-8).dp)
                .fillMaxHeight(),
            contentScale = ContentScale.Inside
        )
    }
}

/**
 * Lays out the banner text: a title, a 2dp gap, then two strings side by side in accent and
 * primary colours.
 */
@Composable
fun DiscountsInfo() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.first_order_discount),
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().title
        )
        Spacer(modifier = Modifier.height(2.dp))
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = stringResource(id = R.string.discounts_up_to),
                color = RenreviaTheme.colors().textAccent,
                style = RenreviaTheme.typography().body
            )
            Text(
                text = stringResource(id = R.string.discounts_up_to_procent),
                color = RenreviaTheme.colors().textPrimary,
                style = RenreviaTheme.typography().body
            )
        }
    }
}

/**
 * Guest block. It takes only a Boolean instead of the full state, so its top padding is 0dp when
 * banners exist and 20dp otherwise, the same rule LoggedInDiscounts uses. Its 40dp horizontal
 * padding is wider than the 16dp of the logged-in block.
 */
@Composable
fun GuestDiscounts(
    hasTopBanners: Boolean,
    eventHandler: (DiscountsScreen.DiscountsViewEvents) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                RenreviaTheme.colors().surface,
                shape = RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            )
            .padding(top = if (hasTopBanners) 0.dp else 20.dp, bottom = 16.dp)
            .padding(horizontal = 40.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.wallet_balance_tittle),
            color = RenreviaTheme.colors().textPrimary,
            style = RenreviaTheme.typography().title,
        )

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.vits_guest_description),
            modifier = Modifier.fillMaxWidth(),
            color = RenreviaTheme.colors().textSecondary,
            style = RenreviaTheme.typography().caption
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The login button sends OnAuthButtonClick, and the handling of that event is left to the
        // caller.
        PrimaryButton(
            text = stringResource(id = R.string.auth_login_button),
            modifier = Modifier.fillMaxWidth(),
            height = 48.dp,
            onClick = {
                eventHandler.invoke(DiscountsScreen.DiscountsViewEvents.OnAuthButtonClick)
            }
        )
    }
}

/**
 * Entry point for the section. It forwards obtainEvent unchanged to each child, so every event
 * reaches the same handler.
 */
@Composable
fun UserDiscounts(
    viewState: MainDiscountsViewState,
    obtainEvent: (DiscountsScreen.DiscountsViewEvents) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (viewState.isLoggedIn) {
            LoggedInDiscounts(viewState, obtainEvent)
        } else {
            // Passes whether topBanners is non-empty, so the guest and logged-in blocks use the
            // same padding rule.
            GuestDiscounts(
                hasTopBanners = viewState.topBanners.isNotEmpty(),
                eventHandler = obtainEvent
            )
        }

        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(id = R.string.discounts_read_more),
            modifier = Modifier.padding(horizontal = 16.dp),
            color = RenreviaTheme.colors().textSecondary,
            style = RenreviaTheme.typography().header
        )

        Spacer(modifier = Modifier.height(16.dp))

        // The first-order banner is shown to guests and signed-in users alike, with no condition.
        FirstOrderDiscountBanner(
            onClick = { obtainEvent.invoke(DiscountsScreen.DiscountsViewEvents.OnFirstOrderBannerClick) }
        )

        // Shown only for a positive reward; for example, 0 hides the banner. The 10dp top padding
        // gives the gap from the first-order banner.
        if (viewState.referralReward > 0) {
            InviteFriendDiscountBanner(
                amount = viewState.referralReward,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 16.dp),
                onClick = { obtainEvent.invoke(DiscountsScreen.DiscountsViewEvents.OnInviteClick) }
            )
        }
        // Trailing 10dp gap after the last banner, present whether or not the invite banner is
        // shown.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
