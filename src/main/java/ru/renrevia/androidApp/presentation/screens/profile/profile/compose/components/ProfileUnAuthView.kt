/*
 * Builds the scrollable profile screen for a user who is not logged in. ProfileContent stacks a
 * login header above a fixed list of menu rows. It reads the city name, phone number and loading
 * flag from ProfileViewState, and it turns each row's tap into one ProfileViewEvent passed to
 * obtainEvent. Each click lambda is wrapped in remember keyed on obtainEvent, so the same lambda
 * instance is reused across recompositions until a different obtainEvent is supplied. Apart from
 * the scroll position, the screen keeps no state of its own.
 */
package ru.renrevia.androidApp.presentation.screens.profile.profile.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.profile.profile.ProfileViewState

/**
 * Header for a user who is not logged in: logo, login prompt and login button
 */
@Composable
private fun UnAuthContent(onClick: () -> Unit) {
    // fillMaxWidth lets the surface background span the whole screen width. Only the bottom
    // corners are rounded, so the header meets the top edge squarely and curves off above the menu
    // list.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.surface,
                shape = RoundedCornerShape(bottomStart = 20.dp, bottomEnd = 20.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(height = 40.dp))
        Image(
            painter = painterResource(R.drawable.renrevia_colored_logo_big),
            contentDescription = "Examplecare logo",
            modifier = Modifier.size(width = 142.dp, height = 36.dp)
        )
        Spacer(modifier = Modifier.height(height = 14.dp))
        Text(
            text = stringResource(id = R.string.profile_menu_login_description),
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            color = RenreviaTheme.colors.secondaryText,
            style = RenreviaTheme.typography.bodyStyle,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(height = 14.dp))
        // The 80dp side padding is applied before fillMaxWidth, so the button is the screen width
        // minus 160dp. The colours are Material defaults with only the container colour replaced,
        // and elevation = null draws the button without a shadow.
        Button(
            onClick = onClick,
            modifier = Modifier
                .padding(horizontal = 80.dp)
                .fillMaxWidth()
                .height(height = 46.dp),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors()
                .copy(containerColor = RenreviaTheme.colors.buttonContainer),
            elevation = null,
            content = {
                Text(
                    text = stringResource(id = R.string.profile_menu_login),
                    color = RenreviaTheme.colors.onButtonContainer
                )
            }
        )
        // This gap keeps 35dp of the rounded surface below the button before the header ends.
        Spacer(modifier = Modifier.height(height = 35.dp))
    }
}

/**
 * Profile screen content for a user who is not logged in
 */
@Composable
fun ProfileContent(viewState: ProfileViewState, obtainEvent: (ProfileViewEvent) -> Unit) {
    // Scrolling is applied to the whole column, so the header and every row scroll together, and
    // rememberScrollState keeps the offset across recompositions. Start alignment does not affect
    // the header, because the header fills the width and centres its own children.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = RenreviaTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.Start
    ) {
        // The remember key is obtainEvent, so if the caller passes a new handler, a new lambda is
        // created that calls it, and an old handler is never captured.
        UnAuthContent(
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionLoginClick) }
            }
        )
        // The loading flag is passed as eventsDisabled only to this row and the call-us row, while
        // the other rows take no such flag.
        CityMenuItem(
            cityName = viewState.cityName,
            eventsDisabled = viewState.isLoading,
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionCityClick) }
            }
        )
        PrimaryProfileItem(
            iconRes = R.drawable.ic_withdrawals,
            text = stringResource(id = R.string.profile_menu_all_purchase),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionAllPurchaseClick) }
            }
        )
        // The address screen is requested with showBackOrderInfo = false when it is opened from
        // this menu.
        PrimaryProfileItem(
            iconRes = R.drawable.ic_address,
            text = stringResource(id = R.string.profile_menu_address),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionMenuItemAddress(showBackOrderInfo = false)) }
            }
        )
        // This 4dp gap separates the icon rows above from the text-only rows below.
        Spacer(modifier = Modifier.height(height = 4.dp))
        TextProfileItem(
            text = stringResource(id = R.string.profile_menu_questions),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionQuestions) }
            }
        )
        TextProfileItem(
            text = stringResource(id = R.string.profile_menu_notifications),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionMenuItemNotification) }
            }
        )
        TextProfileItem(
            text = stringResource(id = R.string.profile_menu_loyalty),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionMenuItemLoyalty) }
            }
        )
        TextProfileItem(
            text = stringResource(id = R.string.profile_menu_favorites),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionMenuItemFavorite) }
            }
        )
        TextProfileItem(
            text = stringResource(id = R.string.profile_menu_info),
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionMenuItemInfo) }
            }
        )
        // The phone number shown here comes from the view state, so its display depends on what
        // the state holds when the screen is composed.
        CallUsProfileItem(
            phone = viewState.callUsPhone,
            eventsDisabled = viewState.isLoading,
            onClick = remember(obtainEvent) {
                { obtainEvent(ActionMenuItemCallUs) }
            }
        )
        AppVersionProfileItem()
        Spacer(modifier = Modifier.height(height = 32.dp))
    }
}
