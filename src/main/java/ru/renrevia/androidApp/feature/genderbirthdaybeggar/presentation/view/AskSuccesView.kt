/*
 * Shows a fixed thank-you message: a centred headline above a centred body text, both taken from
 * string resources and coloured by the theme. It takes no parameters, holds no state and handles
 * no input, so it looks the same on every recomposition. The 92dp and 122dp spacers above and
 * below give the block its fixed height within whatever container shows it.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

/**
 * The expression body returns the `Column` call, so the function still returns Unit like any other
 * composable.
 */
@Composable
fun AskSuccesView() =
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(
            modifier = Modifier.height(92.dp)
        )
        // The padding is applied before `fillMaxWidth`, so the title fills the width left after a
        // 16dp inset on each side. This makes it wider than the body text below.
        Text(
            text = stringResource(R.string.GenderBirthdayMobile_ThanksTitle),
            color = RenreviaTheme.colors.textPrimary,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = RenreviaTheme.typography.headline,
        )
        Spacer(
            modifier = Modifier.height(14.dp)
        )
        // The 38dp side padding makes this text wrap sooner than the headline, so the body reads
        // as a narrower block under the title.
        Text(
            text = stringResource(R.string.GenderBirthdayMobile_ThanksText),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.description,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 38.dp
                ),
        )
        Spacer(
            modifier = Modifier.height(122.dp)
        )
    }
