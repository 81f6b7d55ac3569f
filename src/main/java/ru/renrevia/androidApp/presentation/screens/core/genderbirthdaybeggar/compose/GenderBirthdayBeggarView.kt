/*
 * Shows a rounded top sheet that steps the user through profile prompts: an optional fill-profile
 * prompt, a look-in-profile screen, then birthday and gender entry. A local dialog state picks the
 * step. Each step view moves it forward through a callback, while viewState and obtainEvent carry
 * data and user actions to and from the caller. A progress bar and a scale-in AnimatedContent
 * follow the step changes, and a back icon in the top corner sends a Back event.
 */
package ru.renrevia.androidApp.presentation.screens.core.genderbirthdaybeggar.compose

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.handleColor
import ru.renrevia.domain.core.models.genderbirthdaybeggar.GenderBirthdayBeggarViewState

@Composable
fun GenderBirthdayBeggarView(viewState: GenderBirthdayBeggarViewState, obtainEvent: (GenderBirthdayBeggarEvent) -> Unit, saveProfileOnBackTap: Boolean) {
    // Keyed on saveProfileOnBackTap, so the step survives recreation but restarts when the flag
    // changes: true starts at Birthday and skips the FillProfile and LookInProfile steps, false
    // starts at FillProfile.
    var dialogState by rememberSaveable(saveProfileOnBackTap) {
        mutableStateOf(if (saveProfileOnBackTap) BeggarDialogState.Birthday else BeggarDialogState.FillProfile)
    }

    // Set to true only on the LookInProfile-to-Birthday move and cleared when Birthday advances.
    // The transition spec reads it to pick a larger starting scale. It is not saveable, so after
    // recreation it is false.
    var first by remember { mutableStateOf(false) }

    // The target is 0.6 for Birthday, 1 for Gender and 0 otherwise. Going from LookInProfile to
    // Birthday animates the bar from 0 to 0.6, and Birthday to Gender animates it from 0.6 to 1.
    val progress by animateFloatAsState(targetValue = when (dialogState) {
        BeggarDialogState.Birthday -> 0.6f
        BeggarDialogState.Gender -> 1f
        else -> 0f
    }, label = "user info progress")

    Box(modifier = Modifier
        .fillMaxWidth()
        .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
        .background(RenreviaTheme.colors.background)
    ) {
        Column(modifier = Modifier
            .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (dialogState != BeggarDialogState.FillProfile) {
                // Picks the header image for the current step. FillProfile is kept out by the
                // check above, so it has no header image.
                Image(painter = painterResource(id = when (dialogState) {
                    BeggarDialogState.LookInProfile -> R.drawable.profile_rewardview
                    BeggarDialogState.Gender -> R.drawable.name_rewardview
                    BeggarDialogState.Birthday -> R.drawable.user_birthdayview
                    else -> -1
                }), contentDescription = null, contentScale = ContentScale.Fit)
            }

            // The progress row appears only on the Birthday and Gender steps. Its label shows the
            // gender prompt on Gender and the birthday prompt otherwise.
            if (listOf(BeggarDialogState.Birthday, BeggarDialogState.Gender).contains(dialogState)) {
                Spacer(modifier = Modifier.height(6.dp))
                Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) lets the bar fill the row width left over after the spacer and
                    // the label.
                    LinearProgressIndicator(progress = progress, modifier = Modifier
                        .clip(RoundedCornerShape(16.dp))
                        .height(8.dp)
                        .weight(1f), color = RenreviaTheme.colors.progress, backgroundColor = RenreviaTheme.colors.progressTrack, strokeCap = StrokeCap.Round)
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(text = stringResource(if (dialogState == BeggarDialogState.Gender) R.string.userinfo_what_gender else R.string.userinfo_birthday),
                        style = RenreviaTheme.typography.body.copy(fontWeight = FontWeight.Bold),
                        color = RenreviaTheme.colors.text
                    )
                }
            }

            // dialogState here equals the new target. The starting scale is 0.9 for FillProfile,
            // 1.3 for Birthday reached from LookInProfile (so it shrinks in), and 0.7 otherwise.
            // The scale lasts (200 / 3) * 2 = 132 ms with integer division, after a 50 ms delay.
            // Both fades take 0 ms, so the old step disappears at once and the new one appears
            // after the delay.
            AnimatedContent(targetState = dialogState,
                transitionSpec = {
                    val dur = 200
                    val delay = 50
                    val initialScale = when {
                        dialogState == BeggarDialogState.FillProfile -> .9f
                        dialogState == BeggarDialogState.Birthday && !first -> 1.3f
                        else -> 0.7f
                    }
                    (scaleIn(initialScale = initialScale, animationSpec = tween(durationMillis = (dur / 3) * 2, delayMillis = delay, easing = EaseOutCubic)) +
                        fadeIn(animationSpec = tween(durationMillis = 0, delayMillis = delay, easing = LinearEasing))) togetherWith
                        fadeOut(animationSpec = tween(durationMillis = 0, easing = LinearEasing))
                }, label = "GenderBirthdayBeggarView", content = {
                    when (it) {
                        // The fill-profile view's callback moves the sheet on to LookInProfile.
                        BeggarDialogState.FillProfile -> FillProfileView(obtainEvent, viewState) { dialogState = BeggarDialogState.LookInProfile }

                        BeggarDialogState.LookInProfile -> LookInProfile {
                            // first is set before the state change so that the Birthday transition
                            // uses the 1.3 scale.
                            first = true
                            dialogState = BeggarDialogState.Birthday
                        }

                        BeggarDialogState.Birthday -> UserInfoBirthdayView(viewState, obtainEvent) {
                            // Clearing first means a later return to Birthday, other than from
                            // LookInProfile, uses the 0.7 scale.
                            first = false
                            dialogState = BeggarDialogState.Gender
                        }

                        // Gender is the last step and gets no advance callback, so anything after
                        // it goes only through obtainEvent.
                        BeggarDialogState.Gender -> UserInfoGenderView(viewState, obtainEvent)
                    }
                })
        }

        // A 38×4 dp pill-shaped handle drawn at the top center, over the scrolling content.
        Box(modifier = Modifier
            .padding(top = 4.dp)
            .align(Alignment.TopCenter)
            .size(38.dp, 4.dp)
            .background(handleColor, shape = CircleShape)
        )

        // Sends Back to the caller without changing dialogState here.
        IconButton(onClick = {
            obtainEvent(GenderBirthdayBeggarEvent.Back)
        }, modifier = Modifier
            .padding(top = 18.dp, end = 12.dp)
            .size(24.dp)
            .align(Alignment.TopEnd)) {
            Icon(Icons.Default.ArrowBack, contentDescription = stringResource(R.string.acc_back_button))
        }
    }
}
