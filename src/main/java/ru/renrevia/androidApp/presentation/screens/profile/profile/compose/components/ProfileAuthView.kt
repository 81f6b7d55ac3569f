/*
 * Draws the profile screen as a full-screen Box that holds a scrolling column of profile sections
 * and a top bar. ProfileAuthView reads every value it shows from the ProfileViewState passed in
 * and keeps no state of its own. Each tap becomes one ProfileEvents value handed to obtainEvent,
 * so the caller decides what happens next. The column has a rounded card with user info, city,
 * discount and vitamin blocks and the main list items. Below the card come plain text items, a
 * call-us row, the app version and a bottom spacer. ProfileTopBar is declared after the column, so
 * it is drawn over the column's top edge.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.foundation.Image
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
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.profile.profile.ProfileViewState

@Composable
fun ProfileAuthView(viewState: ProfileViewState, obtainEvent : (ProfileEvents) -> Unit) {
    // Box draws its children in declaration order, so the top bar declared last paints over the
    // scrolling column, and its opaque background hides content scrolled beneath it.
    Box(modifier = Modifier
        .fillMaxSize()
        .background(color = RenreviaTheme.colors.background, shape = RectangleShape)) {

        // Padding comes before verticalScroll, so the 56.dp top gap stays fixed outside the
        // scrolling area, leaving room for the bar while everything inside scrolls.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 56.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The rounded background is applied before the padding, so the 18.dp vertical padding
            // falls inside the rounded shape; horizontal padding is 0, so child rows supply their
            // own side insets.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(RenreviaTheme.colors.backgroundPrimary, shape = RoundedCornerShape(20.dp))
                    .padding(vertical = 18.dp, horizontal = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // UserInfoView receives the whole view state and the event callback, unlike the
                // other blocks, which get single fields.
                UserInfoView(viewState, obtainEvent)
                // isSelected is fed viewState.isLoading, so while loading is true this row fades
                // to a loading indicator in place of the city name; a tap sends OnChangeCity.
                CityMenuItem(
                    city = viewState.city,
                    isSelected = viewState.isLoading,
                    onCityClick = { obtainEvent(ProfileEvents.OnChangeCity) }
                )
                // The loading flag and the discounts are passed by position, so their order must
                // match UserDiscountsProfileView's parameter list; the two lambdas send different
                // events for adding a card and for opening discounts.
                UserDiscountsProfileView(viewState.isLoading,
                    viewState.discounts,
                    onAddDiscountClick = {
                        obtainEvent(ProfileEvents.AddUserDiscountCardClick)
                    },
                    onDiscountsClick = {
                        obtainEvent(ProfileEvents.UserDiscountClick)
                    })

                // The count, the card flag and the loading flag are passed by position in that
                // order; a tap on the view sends VitaminsViewClick, and the add-card action sends
                // AddUserVitaminsCardClick.
                UserVitaminsInfo(viewState.vitaminsCount,
                    viewState.hasVitaminsCard,
                    viewState.isLoading,
                    onVitaminsViewWithoutEventsClick = {
                        obtainEvent(ProfileEvents.VitaminsViewClick)
                    },
                    onAddCardActionClick = {
                        obtainEvent(ProfileEvents.AddUserVitaminsCardClick)
                    }
                    )

                Spacer(modifier = Modifier.height(6.dp))

                // Each PrimaryProfileItem pairs one drawable, one localized title and one event,
                // and the items appear on screen in the order written here.
                PrimaryProfileItem(
                    linkIcon = R.drawable.ic_orders,
                    title = stringResource(R.string.profile_item_orders_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.OrdersClick)
                    })

                PrimaryProfileItem(
                    linkIcon = R.drawable.ic_consult,
                    title = stringResource(R.string.profile_item_requests_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.ConsultationsClick)
                    })

                PrimaryProfileItem(
                    linkIcon = R.drawable.ic_labels,
                    title = stringResource(R.string.profile_item_titles_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.LabelsClick)
                    })

               // This row shows viewState.cartCount as a counter instead of an icon; a tap sends
               // AddToCartBasketClick.
               ProfileItemWithCounter(
                   count = viewState.cartCount,
                   title = stringResource(R.string.profile_item_cart_label),
                   onProfileItemWithCounterClick = {
                       obtainEvent(ProfileEvents.AddToCartBasketClick)
                   })

                PrimaryProfileItem(
                    linkIcon = R.drawable.ic_recipes,
                    title = stringResource(R.string.profile_item_check_title_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.RecipesClick)
                    })

               PrimaryProfileItem(
                    linkIcon = R.drawable.ic_favorites,
                    title = stringResource(R.string.profile_item_favorites_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.FavoritesClick)
                    })

                PrimaryProfileItem(
                    linkIcon = R.drawable.ic_address,
                    title = stringResource(R.string.profile_item_address_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.AddressesClick)
                    })

                PrimaryProfileItem(
                    linkIcon = R.drawable.ic_ic_payment_method,
                    title = stringResource(R.string.profile_item_payment_method_label),
                    onPrimaryProfileItemClick = {
                        obtainEvent(ProfileEvents.PaymentsMethodClick)
                    })
            }

            // From here on, items sit outside the rounded card, on the screen background.
            TextProfileItem(
                onTextProfileItemClick = {
                    obtainEvent(ProfileEvents.AdvicesClick)
                },
                title = stringResource(id = R.string.profile_item_advices_label)
            )

            TextProfileItem(
                onTextProfileItemClick = {
                    obtainEvent(ProfileEvents.ActionsClick)
                },
                title = stringResource(id = R.string.profile_item_actions_label)
            )

            TextProfileItem(
                onTextProfileItemClick = {
                    obtainEvent(ProfileEvents.ArticlesClick)
                },
                title = stringResource(id = R.string.profile_item_articles_label)
            )

            TextProfileItem(
                onTextProfileItemClick = {
                    obtainEvent(ProfileEvents.NewsClick)
                },
                title = stringResource(id = R.string.profile_item_news_label)
            )

            TextProfileItem(
                onTextProfileItemClick = {
                    obtainEvent(ProfileEvents.AboutClick)
                },
                title = stringResource(id = R.string.profile_item_about_label)
            )

            // viewState.phoneNumber supplies the details, and hasPromo is given
            // viewState.isLoading; a tap sends PhoneNumberClick.
            CallUsProfileItem(
                phoneNumberDetails = viewState.phoneNumber,
                hasPromo = viewState.isLoading,
                onPhoneNumberClick = {
                    obtainEvent(ProfileEvents.PhoneNumberClick)
                })

            TextProfileItem(
                onTextProfileItemClick = {
                    obtainEvent(ProfileEvents.EthicsAndModerationClick)
                },
                title = stringResource(id = R.string.profile_item_ethics_and_moderation_label)
            )

            // AppVersionProfileItem takes no arguments and sends no event.
            AppVersionProfileItem()

            // The 32.dp spacer keeps the last row off the bottom edge when the column is scrolled
            // fully down.
            Spacer(modifier = Modifier.height(32.dp))
        }

        // The bar's back arrow sends OnBack; with no alignment set, the bar sits at the Box's
        // top-start.
        ProfileTopBar(onBack = { obtainEvent(ProfileEvents.OnBack)})
    }
}

/**
 * Lays out the screen title and a back button in one row, with the same background as the screen,
 * so content scrolling under it stays hidden.
 */
@Composable
fun ProfileTopBar(onBack: () -> Unit)
{
    Row (
        verticalAlignment = CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background, shape = RectangleShape)
            .padding(horizontal = 16.dp, vertical = 16.dp)
    ) {
        // weight(1f) makes the title take all width left over after the button, pushing the button
        // to the row's end.
        Text(
            modifier = Modifier.weight(1f),
            text = stringResource(id = R.string.profile_label),
            color = RenreviaTheme.colors.contentPrimary,
            style = RenreviaTheme.typography.h2)

        // The fixed 24.dp size overrides IconButton's default size, so the tap target is only as
        // large as the icon; onBack is passed straight through as the click handler.
        IconButton(modifier = Modifier.size(24.dp),
            onClick = onBack,
            content = {
                Image(
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = "Back from profile")
        })
    }



}
