/*
 * Renders the loaded user discounts screen from a UserDiscountsViewState and sends every tap back
 * as a UserDiscountsEvent through the obtainEvent callback. The screen holds no state of its own
 * apart from the scroll position. UserDiscountsContent reads the state once per composition and
 * lays out a rounded top panel of discount views. Below the panel come an invitation section, a
 * first-order banner and a list of actions. Several blocks are shown only when their count or list
 * in the state is non-empty, so one state object decides which sections appear.
 */
package ru.renrevia.androidApp.presentation.screens.profile.userdiscounts.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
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
import ru.renrevia.androidApp.ui.components.ActionsHorizontalList
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.profile.userdiscounts.UserDiscountsEvent
import ru.renrevia.domain.profile.userdiscounts.UserDiscountsViewState

/**
 * Text block inside the first-order banner. It has an accent subtitle above two caption strings
 * placed side by side in one Row, with no gap between them.
 */
@Composable
fun UserDiscountsHeader() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.discounts_header_1),
            color = RenreviaTheme.colors.textAccent,
            style = RenreviaTheme.typography.subtitle
        )

        Spacer(modifier = Modifier.size(2.dp))

        Row(
            verticalAlignment = Alignment.Top,
        ) {
            Text(
                text = stringResource(R.string.discounts_header_2),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
            Text(
                text = stringResource(R.string.discounts_header_3),
                color = RenreviaTheme.colors.textSecondary,
                style = RenreviaTheme.typography.caption
            )
        }
    }
}

/**
 * Applying clip before background and the click modifier gives the fill the 10dp rounded shape.
 * The whole 73dp row is the touch target, and it calls onClick for any tap on it.
 */
@Composable
fun FirstOrderDiscountBanner(
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .height(73.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(RenreviaTheme.colors.background)
            .clickableEnabled(true) { onClick() },
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.photo_first_order_discount),
            contentDescription = "First order discount",
            modifier = Modifier.padding(end = 2.dp)
        )
        UserDiscountsHeader()
    }
}

/**
 * Top-level body of the screen. Every callback only wraps obtainEvent with the matching event, so
 * navigation and other reactions live wherever that handler is supplied.
 */
@Composable
fun UserDiscountsContent(
    viewState: UserDiscountsViewState,
    obtainEvent: (UserDiscountsEvent) -> Unit
) {
    val scrollState = rememberScrollState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = RenreviaTheme.colors.background,
                    shape = RoundedCornerShape(bottomEnd = 20.dp, bottomStart = 20.dp)
                )
                .padding(top = 14.dp, bottom = 16.dp)
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {

            // The state fields are read once into locals and passed to the discount views below.
            val myDiscountCount = viewState.myDiscountCount
            val discountFromOrdersCount = viewState.discountFromOrdersCount
            val lastOrderDate = viewState.lastOrderDate
            val nextOrderDate = viewState.nextOrderDate

            // Always drawn, whatever the counts are. Note that myDiscountCount is passed in as
            // ordersToNext.
            VitsDiscountView(
                lastOrder = lastOrderDate,
                ordersToNext = myDiscountCount,
                nextOrderDate = nextOrderDate
            ) { obtainEvent(UserDiscountsEvent.OnVitsDiscountClick) }

            // Hidden when the count is zero or negative. For example, a count of 0 hides this view
            // and a count of 5 shows it.
            if (discountFromOrdersCount > 0) PersonalDiscountView(discount = discountFromOrdersCount)

            // Draws one view per promocode in list order. An empty list draws nothing and leaves
            // only the spacing of the panel.
            viewState.promocodes.forEach { PersonalPromocodeView(promocode = it) }

            // Each callback captures its own discount, so the click event reports the exact item
            // that was tapped.
            viewState.progressiveDiscounts.forEach { discount ->
                UserProgressiveDiscountView (
                    progressiveDiscount = discount,
                    onDetailsClick = { obtainEvent(UserDiscountsEvent.OnProgressiveDiscountClick(discount)) }
                )
            }
        }

        Spacer(modifier = Modifier.size(16.dp))

        Text(
            text = stringResource(R.string.discounts_invitation_header),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title,
            modifier = Modifier.padding(horizontal = 16.dp)
        )
        Spacer(modifier = Modifier.size(6.dp))
        // The banner appears only if at least one user has been invited. When it is hidden, the
        // header text is followed only by the spacers.
        if (viewState.usersInvitedCount > 0) {
            InviteFriendDiscountBanner(
                invitedCount = viewState.usersInvitedCount,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .padding(horizontal = 16.dp)
            ) { obtainEvent(UserDiscountsEvent.OnInviteFriendClick) }
        }

        Spacer(modifier = Modifier.size(10.dp))

        // Shown in every state, with no condition.
        FirstOrderDiscountBanner { obtainEvent(UserDiscountsEvent.OnFirstOrderDiscountClick) }

        // With an empty list, the whole block is skipped, so isActionsLoading has no visible
        // effect until at least one action exists. The three lambdas are passed by position, so
        // their order must match the parameters of ActionsHorizontalList: all-actions click,
        // single-action click, then action shown.
        if (viewState.actions.isNotEmpty()) {
            ActionsHorizontalList(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth(),
                viewState.actions,
                viewState.isActionsLoading,
                { obtainEvent(UserDiscountsEvent.OnAllActionsClick) },
                { action -> obtainEvent(UserDiscountsEvent.OnActionClick(action)) },
                { action -> obtainEvent(UserDiscountsEvent.OnActionShown(action)) }
            )
        }

        // Bottom spacing, which the placeholder matches with its own 46dp spacer.
        Spacer(modifier = Modifier.height(46.dp))
    }
}
