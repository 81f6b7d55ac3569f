/*
 * Renders the push-notification onboarding page as a full-size column. The column holds an
 * illustration, the pager's indicator, a title, a description and two buttons. The view keeps no
 * state of its own. It reads the given PagerState only to draw the indicator. The user's choice
 * leaves only as an OnboardingPageContract.Action through onAction, so whoever handles that
 * callback does the actual permission work.
 */
package ru.renrevia.androidApp.feature.onboarding.presentation.view

import ru.renrevia.androidApp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimarySquareButton

@Composable
fun EnablePushView(
    pagerState: PagerState,
    onAction: (OnboardingPageContract.Action) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives the image all the height left after the fixed-size children below it,
        // so on short screens the image shrinks while the texts and buttons stay visible.
        Image(
            painterResource(id = R.drawable.page_enable_push),
            contentDescription = "Enable push",
            modifier = Modifier
                .padding(top = 28.dp)
                .fillMaxWidth(1f)
                .weight(1f)
        )

        // This indicator shares pagerState with the enclosing pager, so the highlighted page
        // follows both swipes and programmatic scrolls.
        PagerIndicator(
            modifier = Modifier
                .padding(top = 10.dp)
                .align(Alignment.CenterHorizontally),
            state = pagerState,
        )

        Text(
            text = stringResource(id = R.string.enable_push_title),
            modifier = Modifier
                .padding(top = 16.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.title
        )

        Text(
            text = stringResource(id = R.string.enable_push_description),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp),
            color = RenreviaTheme.colors.text,
            style = RenreviaTheme.typography.body
        )

        // The paddings come before fillMaxWidth, so the button fills the width left after the 16
        // dp side insets rather than the whole column.
        PrimarySquareButton(
            text = stringResource(id = R.string.enable_push_action_allow),
            modifier = Modifier
                .padding(top = 22.dp)
                .padding(horizontal = 16.dp)
                .fillMaxWidth(1f),
            onClick = {
                onAction(OnboardingPageContract.Action.ResolvePushCluck)
            }
        )

        // The top padding, fixed height and bottom padding take 4 + 38 + 20 = 62 dp below the
        // allow button. The city page pads its bottom by the same 62 dp when both pages are shown.
        OutlinedButton(
            onClick = {
                onAction(OnboardingPageContract.Action.IgnorePushClick)
            },
            modifier = Modifier
                .padding(top = 4.dp, bottom = 20.dp)
                .fillMaxWidth(1f)
                .height(38.dp)
        ) {
            Text("Пропустить")
        }
    }
}
