/*
 * Draws the about-us screen inside a back-toolbar container, with a description text and three
 * link-styled rows for the privacy policy, terms of use and Telegram. Each click only maps to an
 * AboutUsScreenEvent that is passed to the action callback, so the view keeps no state and makes
 * no navigation decisions.
 */
package ru.renrevia.androidApp.feature.aboutus.presentation.view

import androidx.compose.foundation.layout.Column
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
import ru.renrevia.feature.aboutus.domain.model.AboutUsScreenEvent

@Composable
fun AboutUsView(action: (AboutUsScreenEvent) -> Unit){

    // The toolbar's back sends OnBackClick; whoever receives the event decides what back does.
    backToolbarScreenContainer(
        title = stringResource(R.string.about_us_title),
        onBackClick = { action(AboutUsScreenEvent.OnBackClick) },
        content = {
            Description(text = stringResource(R.string.about_us_description))
            Column {
                // Items only pass events to the callback; none of them opens a link itself.
                ClickableItem(
                    text = stringResource(R.string.about_us_privacy_policy),
                    onClick = { action(AboutUsScreenEvent.OnPrivacyClick) }
                )

                // The terms-of-use row sends OnUserAgreementClick, which is the name the receiver
                // must handle for it.
                ClickableItem(
                    text = stringResource(R.string.about_us_terms_of_use),
                    onClick = { action(AboutUsScreenEvent.OnUserAgreementClick) }
                )

                ClickableItem(
                    text = stringResource(R.string.about_us_telegram),
                    onClick = { action(AboutUsScreenEvent.OnTelegramClick) }
                )
            }
        }
    )
}

/**
 * Padding comes before clickableEnabled, so the 18dp gap above the text is outside the clickable
 * area. Because fillMaxWidth comes after it, the clickable area spans the full row width rather
 * than just the text.
 */
@Composable
private fun ClickableItem(
    text: String,
    onClick: () -> Unit,
) {
    Text(
        modifier = Modifier
            .padding(top = 18.dp)
            .clickableEnabled(onClick = onClick)
            .fillMaxWidth(),
        text = text,
        color = RenreviaTheme.colors.link,
        style = RenreviaTheme.typography.link,
    )
}

/**
 * Plain text with no click handler, drawn with the normal text colour and body style so that it
 * stands apart from the link rows.
 */
@Composable
private fun Description(
    text: String,
) {
    Text(
        modifier = Modifier
            .padding(
                top = 21.dp,
                bottom = 4.dp,
            )
            .fillMaxWidth(),
        text = text,
        color = RenreviaTheme.colors.text,
        style = RenreviaTheme.typography.body,
    )
}
