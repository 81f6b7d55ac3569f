/*
 * Builds the profile menu for the menu branch of ProfileScreenView. A card at the top has the
 * logo, a sign-in prompt and a login button. Below it, ProfileMenu stacks the city, icon, text,
 * call-us and app-version items in one scrolling column. Each item only wraps a fixed
 * ProfileViewAction in a lambda and hands it to onAction. The caller decides what each action
 * does.
 */
package ru.renrevia.androidApp.feature.profile.presentation.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * Card with logo, sign-in text and login button. Its only output is onLoginClick.
 */
@Composable
fun UnAuthContent(onLoginClick: () -> Unit) {
    // Only the bottom corners are rounded (20dp). The square top lets the card meet the top of the
    // screen.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = RenreviaTheme.colors.cardBackground,
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomEnd = 20.dp,
                    bottomStart = 20.dp
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(40.dp))
        Image(
            painter = painterResource(id = R.drawable.logo_renrevia),
            contentDescription = "Renrevia.ru logo",
            modifier = Modifier.size(width = 142.dp, height = 36.dp)
        )
        Spacer(modifier = Modifier.size(14.dp))
        Text(
            text = stringResource(R.string.profile_sign_in),
            color = RenreviaTheme.colors.secondaryText,
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.body,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
        )
        Spacer(modifier = Modifier.size(14.dp))

        // The 80dp padding before fillMaxWidth makes the button the column width minus 160dp. For
        // example, a 360dp column gives a 200dp-wide button.
        Button(
            onClick = { onLoginClick() },
            modifier = Modifier
                .padding(horizontal = 80.dp)
                .fillMaxWidth()
                .height(46.dp),
            enabled = true,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(containerColor = RenreviaTheme.colors.buttonBackground),
            elevation = null,
            content = {
                Text(
                    text = stringResource(R.string.profile_authorization),
                    color = RenreviaTheme.colors.buttonPrimaryText,
                    style = MaterialTheme.typography.bodyLarge,

                )
            }
        )

        // The parent ProfileMenu column scrolls vertically, so the height here is unbounded.
        // fillMaxSize then fills only the width, and height(35.dp) sets the gap under the button.
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .height(35.dp)
        )
    }
}

/**
 * The full profile menu. UnAuthContent is always shown whatever isLogin is. isLogin only feeds the
 * call-us item.
 */
@Composable
fun ProfileMenu(
    callUsPhone:String,
    cityName: String,
    isLogin:Boolean,
    onAction: (ProfileViewAction) -> Unit
) {
    // verticalScroll with rememberScrollState lets the whole menu scroll and keeps its position
    // across recompositions. Items are stacked in call order.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The login click is mapped to ClickLogin rather than passed on directly, so every click
        // in the menu goes through the same onAction path.
        UnAuthContent(
            onLoginClick = { onAction(ProfileViewAction.ClickLogin) }
        )
        // isLoading is fixed at false here, so the city item never shows a loading state from this
        // menu.
        ProfileCityMenuItem(
            cityName = cityName,
            isLoading = false,
            onClick = { onAction(ProfileViewAction.ClickCity) }
        )
        PrimaryProfileItem(
            iconRes = R.drawable.registration,
            title = stringResource(R.string.profile_bonus_card),
            onClick = { onAction(ProfileViewAction.ClickBonusCard) },
        )
        PrimaryProfileItem(
            iconRes = R.drawable.ic_arrow_contact_us,
            title = stringResource(R.string.profile_contact_us),
            onClick = { onAction(ProfileViewAction.ClickContactUs) },
        )
        // A small gap separates the icon items from the plain text items below.
        Spacer(modifier = Modifier.height(4.dp))
        TextProfileItem(
            text = stringResource(R.string.profile_delivery_address),
            onClick = { onAction(ProfileViewAction.ClickDeliveryAddress) },
        )
        TextProfileItem(
            text = stringResource(R.string.profile_maps),
            onClick = { onAction(ProfileViewAction.ClickMaps) },
        )
        TextProfileItem(
            text = stringResource(R.string.profile_flow),
            onClick = { onAction(ProfileViewAction.ClickFlow) },
        )
        TextProfileItem(
            text = stringResource(R.string.profile_about_us),
            onClick = { onAction(ProfileViewAction.ClickAboutUs) },
        )
        TextProfileItem(
            text = stringResource(R.string.profile_services),
            onClick = { onAction(ProfileViewAction.ClickServices) },
        )
        // Gestures on the phone text are enabled only for a logged-in user.
        CallUsProfileItem(
            text = callUsPhone,
            enabled = isLogin,
            onClick = { onAction(ProfileViewAction.ClickCallUs) }
        )
        // Takes no parameters, so its content comes from inside that composable, not from the
        // state.
        AppVersionProfileItem()

        // Bottom gap so the last item is not flush with the end of the scroll area.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
