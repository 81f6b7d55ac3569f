/*
 * Renders the signed-in profile screen as a scrolling page with a fixed title bar over it, built
 * only from the given ProfileViewState. Every control reports user actions solely by passing a
 * ProfileEvent to onEvent, so the screen holds no state of its own beyond scroll position. The
 * page has three parts: a rounded surface card with user, city, discount, vitamin and review
 * blocks plus the main menu rows, then a plain list of text links and the phone row, then the
 * version row. state.isLoading is handed to several children so they can show placeholders, and it
 * also disables the call row.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.itemsforreview.ItemsForReviewCarousel
import ru.renrevia.feature.profile.domain.model.ProfileEvent
import ru.renrevia.feature.profile.domain.model.ProfileViewState

@Composable
fun ProfileAuthView(
    state: ProfileViewState,
    onEvent: (ProfileEvent) -> Unit
) {
    // Children of a Box are drawn in order, so ProfileTopBar, placed after the Column, paints over
    // the top of the scrolling content rather than pushing it down.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(RenreviaTheme.colors.background)
    ) {
        // The 56.dp top padding comes before verticalScroll, so the scroll viewport itself starts
        // below the bar. 56 matches the bar when its title is no taller than the icon: 16 top
        // padding, 24 icon and 16 bottom padding.
        Column(modifier = Modifier
            .fillMaxSize()
            .padding(top = 56.dp)
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The background is set before the vertical padding, so the 18.dp padding falls inside
            // the rounded card rather than outside it.
            Column(modifier = Modifier
                .fillMaxWidth()
                .background(
                    RenreviaTheme.colors.surface,
                    RoundedCornerShape(20.dp)
                )
                .padding(vertical = 18.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The trailing lambda given to UserInfoView only forwards EditProfileClick;
                // UserInfoView decides when it is called.
                UserInfoView(state) { onEvent(ProfileEvent.EditProfileClick) }

                ProfileCityMenuItem(
                    cityName = state.cityName,
                    isLoading = state.isLoading,
                    onClick = { onEvent(ProfileEvent.SelectCityClick) }
                )

                UserDiscountsProfileView(
                    isLoading = state.isLoading,
                    discounts = state.discounts,
                    onHeaderClick = { onEvent(ProfileEvent.ClickDiscountStatistics) },
                    onPromocodeClick = { onEvent(ProfileEvent.ClickDiscountInfo) },
                )

                VitaminsInfoCard(
                    vitaminCount = state.vitsAmount,
                    isSomeActive = state.isVitsWipe,
                    isLoading = state.isLoading,
                    onWipeVitaminsClick = { onEvent(ProfileEvent.UseVitamins) },
                    onVitaminsInfoClick = { onEvent(ProfileEvent.VitaminsInfoClick) },
                )

                // The carousel is kept while loading even with no items, so it can show its
                // loading state. Once loading ends with an empty list, the whole block and its
                // 18.dp top gap disappear.
                if (state.itemsForReview.isNotEmpty() || state.isLoading) {
                    ItemsForReviewCarousel(
                        modifier = Modifier
                            .padding(top = 18.dp)
                            .fillMaxWidth(),
                        items = state.itemsForReview,
                        totalCount = state.itemsForReviewTotalCount,
                        isLoading = state.isLoading,
                        onItemClick = { onEvent(ProfileEvent.ClickItemForReview(it)) },
                        onOpenReviewList = { onEvent(ProfileEvent.OpenReviewListClick) },
                    )
                }

                // This adds a small gap between the summary blocks above and the menu rows below.
                Spacer(Modifier.height(6.dp))

                // Each PrimaryProfileItem differs only in icon, title and the event it sends, so
                // adding a menu entry means adding one more call with a new ProfileEvent.
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_coins_history,
                    title = stringResource(R.string.profile_bonuses_and_history),
                    onClick = {
                        onEvent(ProfileEvent.ClickBonusesHistory)
                    }
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_order_history,
                    title = stringResource(R.string.profile_orders),
                    onClick = {
                        onEvent(ProfileEvent.ClickOrdersHistory)
                    }
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_medcard,
                    title = stringResource(R.string.profile_medcard),
                    onClick = {
                        onEvent(ProfileEvent.ClickMedcard)
                    }
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_calendar,
                    title = stringResource(R.string.profile_visits),
                    onClick = {
                        onEvent(ProfileEvent.ClickMyVisitsHistory)
                    }
                )
                // The messages row takes a count from state.unreadMessagesCount instead of an
                // icon; how that count is shown is up to ProfileItemWithCounter.
                ProfileItemWithCounter(
                    title = stringResource(R.string.profile_messages),
                    onClick = {
                        onEvent(ProfileEvent.ClickMessages)
                    },
                    count = state.unreadMessagesCount
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_item_sub,
                    title = stringResource(R.string.profile_subscriptions),
                    onClick = {
                        onEvent(ProfileEvent.ClickSubscriberCards)
                    }
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_favourites,
                    title = stringResource(R.string.profile_favorites),
                    onClick = {
                        onEvent(ProfileEvent.ClickFavorites)
                    }
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_arrow_left_bank,
                    title = stringResource(R.string.profile_choose_bank),
                    onClick = {
                        onEvent(ProfileEvent.ClickChooseBank)
                    }
                )
                PrimaryProfileItem(
                    iconRes = R.drawable.ic_pharmacy_info,
                    title = stringResource(R.string.profile_pharmacy_info),
                    onClick = {
                        onEvent(ProfileEvent.ClickPharmacyInfo)
                    }
                )
            }

            // These text rows sit outside the surface card, directly on the screen background.
            TextProfileItem(
                text = stringResource(R.string.profile_info_corporate),
                onClick = {
                    onEvent(ProfileEvent.ClickCorpInfo)
                }
            )
            TextProfileItem(
                text = stringResource(R.string.profile_info_social),
                onClick = {
                    onEvent(ProfileEvent.ClickSocialNetwork)
                }
            )
            TextProfileItem(
                text = stringResource(R.string.profile_info_offer),
                onClick = {
                    onEvent(ProfileEvent.ClickOffer)
                }
            )
            // Logout and account deletion only emit events here; any confirmation is handled
            // wherever onEvent leads.
            TextProfileItem(
                text = stringResource(R.string.profile_logout),
                onClick = {
                    onEvent(ProfileEvent.ClickLogout)
                }
            )
            TextProfileItem(
                text = stringResource(R.string.profile_delete_account),
                onClick = {
                    onEvent(ProfileEvent.ClickDeleteAccount)
                }
            )
            // The phone text comes from state rather than from resources. The row is disabled
            // while state.isLoading is true, so ClickCall cannot be sent before the loaded number
            // is in place.
            CallUsProfileItem(
                text = state.callUsPhone,
                enabled = !state.isLoading,
                onClick = {
                    onEvent(ProfileEvent.ClickCall)
                }
            )
            TextProfileItem(
                text = stringResource(R.string.profile_review_app),
                onClick = {
                    onEvent(ProfileEvent.ClickReviewApp)
                }
            )

            // This row takes no arguments or callback, so it reads its content itself and sends no
            // event.
            AppVersionProfileItem()

            // This is trailing space so the last row can scroll clear of the bottom edge.
            Spacer(Modifier.height(32.dp))
        }

        // The bar is drawn last and has an opaque background, which hides content scrolled beneath
        // it.
        ProfileTopBar(
            onBack = { onEvent(ProfileEvent.OnCloseClick) }
        )
    }
}

/**
 * Draws the screen title on the left and a close button on the right, over the theme background so
 * content scrolled under it stays hidden. Tapping the button calls onBack, which the profile
 * screen maps to OnCloseClick.
 */
@Composable
fun ProfileTopBar(
    onBack: () -> Unit
) {

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(RenreviaTheme.colors.background)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title all width left over after the icon, which pushes the close
        // button to the far end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(R.string.profile),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.title
        )
        IconButton(
            onClick = { onBack() },
            modifier = Modifier.size(24.dp)
        ) {
            // Tint Color.Unspecified keeps the drawable's own colours instead of applying the
            // default content colour. A null contentDescription leaves the button without a spoken
            // label.
            Icon(
                painter = painterResource(R.drawable.ic_close),
                contentDescription = null,
                tint = Color.Unspecified
            )
        }
    }
}
