/*
 * Renders one onboarding page as a centered column holding a fixed illustration, a 16 dp gap, and
 * then the caller's title in theme colors and typography. The caller's modifier sizes and places
 * the column, and only the title changes from page to page.
 */
package ru.renrevia.androidApp.presentation.screens.onboarding.subview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
internal fun OnboardingPage(
    modifier: Modifier,
    title: String
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The drawable is fixed, so every page built by this function shows the same image
        // whatever title is passed in.
        Image(
            painter = painterResource(R.drawable.on_boarding_1),
            contentDescription = "Onboarding image",
        )

        Spacer(modifier = Modifier.size(16.dp))

        // The 32 dp horizontal padding keeps long titles away from the column edges, and they wrap
        // as centered lines.
        Text(
            modifier = Modifier.padding(horizontal = 32.dp),
            text = title,
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.title,
            textAlign = TextAlign.Center
        )
    }
}
