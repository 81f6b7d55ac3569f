/*
 * Renders the gender question with two selectable pill rows and a button, and keeps no state of
 * its own: the caller passes the current gender and progress flag, and receives choices through
 * the two callbacks. Each row's background colour is animated from whether its gender matches the
 * `gender` argument, so the highlight changes only after the caller feeds the new value back in.
 * Tapping a row reports the choice and then advances. The bottom button only advances, and it is
 * greyed out while `isProgress` is true.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimarySquareButton
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.core.data.model.GenderEnum

/**
 * A null `gender` matches neither branch below, so both rows keep the surface colour and nothing
 * looks selected.
 */
@Composable
fun AskGenderView(
    gender: GenderEnum?,
    isProgress: Boolean,
    onClick: (GenderEnum) -> Unit,
    onNextClick: () -> Unit
) {
    // `animateColorAsState` fades between surface and selected whenever `gender` changes, rather
    // than switching at once; the label only names the animation for tooling.
    val femaleBackgroundColor by animateColorAsState(
        targetValue = if (gender == GenderEnum.Female) RenreviaTheme.colors.selected else RenreviaTheme.colors.surface,
        label = "femaleBackgroundColor"
    )
    val maleBackgroundColor by animateColorAsState(
        targetValue = if (gender == GenderEnum.Male) RenreviaTheme.colors.selected else RenreviaTheme.colors.surface,
        label = "maleBackgroundColor"
    )
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = RenreviaTheme.colors.background),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top,
    ) {
        Spacer(
            modifier = Modifier.height(20.dp)
        )
        Text(
            text = stringResource(R.string._ath_GenderBirthdayMobile_CongratulationsYouAreOneStep),
            color = RenreviaTheme.colors.textPrimary,
            style = RenreviaTheme.typography.headline,
        )
        Spacer(
            modifier = Modifier.height(34.dp)
        )
        // The modifier order matters here. The first 16dp padding insets the pill from both screen
        // edges. `clip` comes before `background`, so the 48dp-tall fill gets rounded ends. The
        // 30dp radius is larger than half the height and is scaled down to fit. The 14dp top
        // padding after `background` pushes the text down inside the coloured area without
        // shrinking it.
        Text(
            text = stringResource(R.string.GenderBirthdayMobile_Gender_Female),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape = RoundedCornerShape(30.dp))
                .background(
                    color = femaleBackgroundColor
                )
                .padding(
                    top = 14.dp
                )
                .clickableEnabled(
                    onClick = {
                        onClick(GenderEnum.Female)
                        onNextClick()
                    }
                )
        )
        Spacer(
            modifier = Modifier.height(18.dp)
        )
        Text(
            text = stringResource(R.string.GenderBirthdayMobile_Gender_Male),
            color = RenreviaTheme.colors.textSecondary,
            style = RenreviaTheme.typography.body,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(
                    horizontal = 16.dp
                )
                .fillMaxWidth()
                .height(48.dp)
                .clip(shape = RoundedCornerShape(30.dp))
                .background(
                    color = maleBackgroundColor
                )
                .padding(
                    top = 14.dp
                )
                .clickableEnabled(
                    onClick = {
                        onClick(GenderEnum.Male)
                        onNextClick()
                    }
                )
        )
        Spacer(
            modifier = Modifier.height(32.dp)
        )
        // Unlike the pill rows, this button is disabled while `isProgress` is true. It calls only
        // `onNextClick` and never reports a gender.
        PrimarySquareButton(
            text = stringResource(R.string.GenderBirthdayMobile_Back),
            enabled = !isProgress,
            modifier = Modifier.size(100.dp),
            onClick = onNextClick
        )
        Spacer(
            modifier = Modifier.height(76.dp)
        )
    }
}
