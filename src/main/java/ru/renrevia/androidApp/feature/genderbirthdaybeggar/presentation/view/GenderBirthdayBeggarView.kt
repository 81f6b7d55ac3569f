/*
 * Renders a dialog that walks the user through steps held in a local BeggarDialogState and reports
 * only closing actions to the caller through onAction. The step starts as Empty when isFirstStep
 * is true and as Present otherwise. Buttons then move it from Empty to Birthday, from Birthday to
 * Gender and from Gender to FillProfile without involving the caller. A header image, a progress
 * row and an AnimatedContent that slides between step layouts all read that one step value, so a
 * single assignment in a click handler updates all three together. A cross button pinned to the
 * top end sends CloseDialog from any step.
 */
package ru.renrevia.androidApp.feature.genderbirthdaybeggar.presentation.view

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarEvent
import ru.renrevia.feature.genderbirthdaybeggar.domain.model.GenderBirthdayBeggarViewState

/**
 * Only the Empty and Present branches read from state (title, subtitle, button, state). The
 * Birthday and Gender layouts take none of their text from it and send nothing through onAction.
 */
@Composable
@Suppress("LongMethod")
fun GenderBirthdayBeggarView(
    state: GenderBirthdayBeggarViewState,
    onAction: (GenderBirthdayBeggarEvent) -> Unit,
    isFirstStep: Boolean
) {
    // rememberSaveable keeps the step across recreation such as rotation, and keying it on
    // isFirstStep drops the saved step and recomputes it whenever that flag changes. takeIf yields
    // Empty when isFirstStep is true and null otherwise, so the elvis falls back to Present.
    var beggarDialogState by rememberSaveable(isFirstStep) {
        mutableStateOf(
            BeggarDialogState.Empty
                .takeIf { isFirstStep }
                ?: BeggarDialogState.Present
        )
    }
    var isAnimating by remember { mutableStateOf(false) }

    // Only Birthday and Gender have non-zero targets, and they are also the only steps that show
    // the bar. The value animates between targets, so leaving Birthday for Gender moves the bar
    // from 0.6 to 1.0 instead of jumping.
    val progress by animateFloatAsState(
        targetValue = when (beggarDialogState) {
            BeggarDialogState.Empty -> 0.0f
            BeggarDialogState.FillProfile -> 0.0f
            BeggarDialogState.Birthday -> 0.6f
            BeggarDialogState.Present -> 0.0f
            BeggarDialogState.Gender -> 1.0f
        }, label = "user info progress"
    )
    Box(
        modifier = Modifier.fillMaxSize(),
    ) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
        ) {
            // The image is dropped only on FillProfile, which also renders no step content below.
            // The drawable is picked by the enum ordinal, so reordering BeggarDialogState's
            // constants changes which picture each step shows. Ordinals 0, 1 and 2 get their own
            // drawable, and every later ordinal shares the present image.
            if (beggarDialogState != BeggarDialogState.FillProfile) Image(
                painter = painterResource(
                    // picture chosen by the position of the state in BeggarDialogState
                    id = when (beggarDialogState.ordinal) {
                        0 -> R.drawable.fill_profile
                        1 -> R.drawable.beggar
                        2 -> R.drawable.present

                        else -> R.drawable.present
                    }
                ),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )

            // The progress row with its step caption appears only for the two input steps,
            // Birthday and Gender.
            if (beggarDialogState in setOf(BeggarDialogState.Birthday, BeggarDialogState.Gender)) {
                Spacer(modifier = Modifier.height(6.dp))
                Row(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    LinearProgressIndicator(
                        progress = {
                            progress
                        },
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .weight(1f)
                            .height(8.dp)
                            .clip(RoundedCornerShape(10.dp)),
                        color = RenreviaTheme.colors.textAccent,
                        trackColor = RenreviaTheme.colors.iconSeparator,
                        strokeCap = StrokeCap.Square,
                        gapSize = 0.dp,
                        drawStopIndicator = {}
                    )
                    // The caption reads step 2 of 2 for Gender and step 1 of 2 otherwise, which
                    // inside this branch can only mean Birthday.
                    Text(
                        text = if (beggarDialogState == BeggarDialogState.Gender) stringResource(id = R.string.user_info_step_2_of_2)
                        else stringResource(id = R.string.user_info_step_1_of_2),
                        color = RenreviaTheme.colors.black,
                        style = RenreviaTheme.typography.caption.copy(fontWeight = FontWeight.Medium)
                    )
                }
            }
            // The slide direction follows enum order. When the new step's ordinal is higher, the
            // new content enters from the right (offset +fullWidth) and the old content leaves to
            // the left (-fullWidth); a lower ordinal mirrors both. For example, with a width of
            // 1080 pixels a forward move starts the new layout at x = 1080 and ends the old one at
            // x = -1080, both over 700 ms.
            AnimatedContent(
                targetState = beggarDialogState,
                transitionSpec = {
                    slideInHorizontally(
                        initialOffsetX = { fullWidth -> if (targetState.ordinal < initialState.ordinal) -fullWidth else fullWidth },
                        animationSpec = tween(durationMillis = 700)
                    ) togetherWith slideOutHorizontally(
                        targetOffsetX = { fullWidth -> if (targetState.ordinal < initialState.ordinal) fullWidth else -fullWidth },
                        animationSpec = tween(durationMillis = 700)
                    )
                },
                label = "GenderBirthdayBeggarView"
            ) { beggarCurrentState ->
                val modifierOfItem = Modifier.padding(start = 16.dp, end = 16.dp, top = 20.dp)
                // Only Empty gets the extra 20 dp top padding, and the other steps use horizontal
                // padding alone. The Empty branch itself uses modifierOfItem directly rather than
                // this value.
                val itemsModifier = if (beggarCurrentState == BeggarDialogState.Empty) modifierOfItem
                else Modifier.padding(start = 16.dp, end = 16.dp)
                when (beggarCurrentState) {
                    BeggarDialogState.Empty -> {
                        Text(
                            modifier = modifierOfItem.fillMaxWidth(),
                            text = state.title,
                            style = RenreviaTheme.typography.h3,
                            textAlign = TextAlign.Center,
                            color = RenreviaTheme.colors.black,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            modifier = modifierOfItem.fillMaxWidth(),
                            text = state.subtitle,
                            style = RenreviaTheme.typography.caption,
                            textAlign = TextAlign.Center,
                            color = RenreviaTheme.colors.textAccent2
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        // This first call to action advances the local step to Birthday; nothing
                        // is sent through onAction here.
                        RenreviaButton(
                            modifier = modifierOfItem
                                .fillMaxWidth(),
                            text = state.button,
                            onClick = {
                                isAnimating = true
                                beggarDialogState = BeggarDialogState.Birthday
                            }
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    // FillProfile ends the local flow. It renders nothing here, and by the checks
                    // above it also shows no image and no progress row, which leaves only the
                    // cross button.
                    BeggarDialogState.FillProfile -> {}
                    BeggarDialogState.Present -> {
                        // The label falls back to a string resource when state.state is null.
                        // Clicking hands control back to the caller with ClosePresentMessage and
                        // does not change the local step.
                        RenreviaButton(
                            modifier = modifierOfItem.fillMaxWidth(),
                            text = state.state
                                ?: stringResource(id = R.string.genderBirthdayBeggar_d_title),
                            onClick = {
                                onAction(GenderBirthdayBeggarEvent.ClosePresentMessage)
                            }
                        )
                    }

                    BeggarDialogState.Birthday -> {
                        Text(
                            modifier = itemsModifier.fillMaxWidth(),
                            text = "Введите дату рождения",
                            style = RenreviaTheme.typography.h3,
                            textAlign = TextAlign.Center,
                            color = RenreviaTheme.colors.black,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            modifier = itemsModifier.padding(start = 0.dp, end = 0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Pressing the keyboard's Go action advances to Gender just as the
                            // Continue button below does, so either path leads to the same next
                            // step.
                            NumberTextField(
                                onNumberCountFull = {},
                                onKeyboardActionGo = {
                                    isAnimating = true
                                    beggarDialogState = BeggarDialogState.Gender
                                },
                                onTextFieldFocus = {},
                                isSecondStep = true,
                                isFocused = true
                            )
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        RenreviaButton(
                            modifier = itemsModifier.fillMaxWidth(),
                            text = stringResource(id = R.string.continue_),
                            onClick = {
                                isAnimating = true
                                beggarDialogState = BeggarDialogState.Gender
                            }
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    BeggarDialogState.Gender -> {
                        Text(
                            modifier = itemsModifier.fillMaxWidth(),
                            text = "Выберите ваш пол",
                            style = RenreviaTheme.typography.h3,
                            textAlign = TextAlign.Center,
                            color = RenreviaTheme.colors.black,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Row(
                            modifier = itemsModifier.padding(start = 0.dp, end = 0.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Both options get weight 1f, so they split the row width equally
                            // around the 8 dp gap.
                            ButtonsRadio(modifier = Modifier.weight(1f), model = GenderMale)
                            Spacer(modifier = Modifier.width(8.dp))
                            ButtonsRadio(modifier = Modifier.weight(1f), model = GenderFemale)
                        }
                        Spacer(modifier = Modifier.height(16.dp))
                        // Continue moves to FillProfile, and the relative ordinals of Gender and
                        // FillProfile decide whether the slide runs forward or backward.
                        RenreviaButton(
                            modifier = itemsModifier.fillMaxWidth(),
                            text = stringResource(id = R.string.continue_),
                            onClick = {
                                isAnimating = true
                                beggarDialogState = BeggarDialogState.FillProfile
                            }
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }
                }
            }
        }
        // It is declared after the Column inside the Box, so it draws on top of the content and
        // stays at the top end while the Column scrolls beneath it.
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 18.dp, end = 12.dp)
                .size(24.dp),
            onClick = {
                onAction(GenderBirthdayBeggarEvent.CloseDialog)
            }
        ) {
            Icon(
                painter = painterResource(id = R.drawable.cross),
                contentDescription = "cross",
                tint = RenreviaTheme.colors.textAccent2
            )
        }
    }
}
