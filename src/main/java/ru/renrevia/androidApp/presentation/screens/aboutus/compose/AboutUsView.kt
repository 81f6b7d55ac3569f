/*
 * Defines the About Us composables. The toolbar has a hidden back button and no body content. Item
 * text is styled as a clickable link, and the description is plain padded text. All colours and
 * typography come from RenreviaTheme.
 */
package ru.renrevia.androidApp.presentation.screens.aboutus.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.toolbar.backToolbarScreenContainer
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.aboutus.models.AboutUsScreenModelEvent

@Composable
fun AboutUsToolbar(obtainEvent: (AboutUsScreenModelEvent) -> Unit) {
    // The back button is hidden, yet onBackClick still sends OnBackPress if the container ever
    // invokes it.
    backToolbarScreenContainer(
        toolbarTitle = stringResource(R.string.my_profile_about_us),
        isBackVisible = false,
        onBackClick = { obtainEvent(AboutUsScreenModelEvent.OnBackPress) }
    ) {
    }
}

@Composable
fun AboutUsItem(
    text: String,
    onClick: () -> Unit
) {
    // Padding comes before clickableEnabled, so the 18 dp top gap stays outside the clickable
    // area.
    Text(
        modifier = Modifier
            .padding(top = 18.dp)
            .clickableEnabled { onClick() }
            .fillMaxWidth(),
        text = text,
        color = RenreviaTheme.colors.linkText,
        style = RenreviaTheme.typography.link
    )
}

@Composable
fun AboutUsDescription(
    text: String
) {
    // The 21 dp top and 4 dp bottom padding space the description apart from the items around it.
    Text(
        modifier = Modifier
            .padding(
                top = 21.dp,
                bottom = 4.dp
            )
            .fillMaxWidth(),
        text = text,
        color = RenreviaTheme.colors.descriptionText,
        style = RenreviaTheme.typography.description
    )
}
