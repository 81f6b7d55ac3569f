/*
 * Draws the gone screen purely from the given view state and reports clicks through a callback,
 * keeping no state of its own. A full-screen column holds an image with text, a countdown ring
 * showing the remaining seconds, and a button at the bottom that sends CloseDialog.
 */
package ru.renrevia.androidApp.presentation.screens.gone.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.PrimaryButton
import ru.renrevia.domain.gone.GoneScreenEvent
import ru.renrevia.domain.gone.GoneScreenViewState

@Composable
fun GoneDialogView(
    viewState: GoneScreenViewState,
    eventHandler: (GoneScreenEvent) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(RenreviaTheme.colors.background, RectangleShape),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This spacer and the Box below both have weight 1, so they split the height left after
        // the text block and button equally. Because weighted children absorb all free space, the
        // Center arrangement has no gap to distribute.
        Spacer(modifier = Modifier.weight(1f))
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(painterResource(id = R.drawable.gone), contentDescription = null)
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                stringResource(R.string.gone_text),
                color = RenreviaTheme.colors.text,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 16.dp),
                style = RenreviaTheme.typography.bodyLarge,
                lineHeight = 18.sp,
            )
        }

        Box(
            Modifier
                .padding(horizontal = 16.dp)
                .weight(1f),
            contentAlignment = Alignment.Center
        ) {
            // Scales the remaining seconds against five to get the ring fraction: 5 gives 1.0, 2
            // gives 0.4, and null gives 0, an empty ring. The animation eases between successive
            // values instead of jumping.
            val progress by animateFloatAsState(
                targetValue = viewState.secForClosing?.div(5f) ?: 0f,
                label = "Progress animation"
            )

            // Progress is passed as a lambda, so the animated value is read while drawing rather
            // than during composition.
            CircularProgressIndicator(
                progress = { progress },
                modifier = Modifier
                    .size(80.dp)
                    .clip(CircleShape),
                color = RenreviaTheme.colors.primary,
                trackColor = RenreviaTheme.colors.primary.copy(alpha = 0.5f)
            )

            // Cross-fades the number each time secForClosing changes. The transition spec is
            // remembered, so it is not rebuilt on every recomposition.
            AnimatedContent(
                label = "Timer animation",
                targetState = viewState.secForClosing,
                transitionSpec = remember { { fadeIn() togetherWith fadeOut() } }
            ) {
                // While secForClosing is null, the centre of the ring stays blank.
                Text(
                    it?.toString() ?: "",
                    style = RenreviaTheme.typography.bodyLarge,
                    color = RenreviaTheme.colors.white,
                    textAlign = TextAlign.Center,
                )
            }
        }

        // Keeps the same click lambda across recompositions until eventHandler changes, which lets
        // Compose skip recomposing the button.
        val closeClick = remember(eventHandler) {
            { eventHandler(GoneScreenEvent.CloseDialog) }
        }

        // The 80 dp side padding comes before fillMaxWidth and narrows the button. The bottom
        // padding comes after it and leaves a 32 dp gap under the button.
        PrimaryButton(
            stringResource(id = R.string.understood),
            Modifier
                .padding(horizontal = 80.dp)
                .fillMaxWidth()
                .padding(bottom = 32.dp),
            onClick = closeClick
        )
    }
}
