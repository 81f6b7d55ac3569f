/*
 * Renders the AutoDest review form as a sheet with rounded top corners: a header with a close
 * button, the address, a name field, like and dislike buttons, a review text field and a bottom
 * button row. AutoDestReviewScreenView reads AutoDestReviewViewState from the StateFlow and sends
 * every user action to obtainEvent as an AutoDestReviewUiEvent. It never changes the state itself.
 * It also watches keyboard visibility through the host view and scrolls the content to the bottom
 * when the keyboard opens. LikeButton and DislikeButton mirror each other: each animates colours
 * derived from AutoDestRate and briefly enlarges its icon after a tap.
 */
package ru.renrevia.androidApp.presentation.screens.maps.autodestreview.compose

import android.view.ViewTreeObserver
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.scale
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.ui.components.Button
import ru.renrevia.androidApp.ui.components.CloseDialogButton
import ru.renrevia.androidApp.ui.components.EditableTextView
import ru.renrevia.androidApp.ui.components.GlyphView
import ru.renrevia.androidApp.ui.components.Loader
import ru.renrevia.androidApp.ui.components.PrimaryActionButton
import ru.renrevia.androidApp.ui.components.SecondaryActionButton
import ru.renrevia.androidApp.ui.components.SquareTextInput
import ru.renrevia.androidApp.ui.components.TextInputIconType
import ru.renrevia.androidApp.utils.collectAsMutableState
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.domain.maps.autodestreview.AutoDestRate
import ru.renrevia.domain.maps.autodestreview.AutoDestReviewUiEvent
import ru.renrevia.domain.maps.autodestreview.AutoDestReviewViewState
import ru.renrevia.domain.product.productreview.ReviewState

// Вью экрана отзыва об автодоставке
@Composable
fun AutoDestReviewScreenView(
    viewStateFlow: StateFlow<AutoDestReviewViewState>,
    obtainEvent: (AutoDestReviewUiEvent) -> Unit
) {
    // Only the current value is read here; input from the fields and buttons leaves through
    // obtainEvent and is never written back to this state.
    val state = viewStateFlow.collectAsMutableState().value
    // Состояние скрола
    val scroll = rememberScrollState()
    // Скоуп исполнения UI логики
    val scope = rememberCoroutineScope()

    // Used by the background tap handler and by both rating buttons to take focus off the text
    // fields, which closes the keyboard.
    val focusManager = LocalFocusManager.current
    // Host Android view; its root window insets and view tree observer are what the keyboard
    // detection below relies on.
    val view = LocalView.current

    // Состояние клавиатуры
    val keyboardState = remember { mutableStateOf(false) }
    // Выставление и освобождение обсервера для отслеживания видимости клавиатуры
    DisposableEffect(LocalWindowInfo.current) {
        // The listener runs before every frame is drawn and re-reads the IME visibility each time.
        // Returning true lets the draw proceed. Because mutableStateOf compares values
        // structurally, writing an unchanged Boolean does not cause recomposition.
        val listener = ViewTreeObserver.OnPreDrawListener {
            // If the view has no root insets yet (for example, before it is attached), the
            // null-safe call yields null, and null == true is false, so the keyboard counts as
            // closed.
            keyboardState.value = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            true
        }
        // Registered again whenever LocalWindowInfo.current changes, because the effect is keyed
        // on it; onDispose removes the previous listener first.
        view.viewTreeObserver.addOnPreDrawListener(listener)
        onDispose {
            // Removing the listener on dispose keeps the observer from holding this composition's
            // state after the screen leaves.
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }
    // Актуальное состояние клавиатуры
    val isOpen by rememberUpdatedState(keyboardState.value)
    // Как только открывается клавиатура, вызываем анимацию скрола до конца
    LaunchedEffect(key1 = isOpen) {
        // The effect restarts each time isOpen flips, but only the transition to true scrolls;
        // closing the keyboard leaves the scroll position as it is.
        if (isOpen) {
            // The scroll runs in the screen's own coroutine scope, not the effect's. If the
            // keyboard closes within the 200 ms wait, restarting the effect does not cancel the
            // pending scroll.
            scope.launch {
                // maxValue is read after this wait, so the distance reflects the layout 200 ms
                // after the keyboard was detected, not at the moment of detection.
                delay(200)
                // The distance is measured from the current position to the end. For example,
                // value 120 and maxValue 400 give a 280 px spring scroll to the bottom; when the
                // content is already at the bottom, the distance is 0.
                scroll.animateScrollBy((scroll.maxValue - scroll.value).toFloat(), spring())
            }
        }
    }
    // The root column has a minimum height of 580 dp. imePadding lifts the content above the
    // keyboard, clip runs before background so the top corners are rounded, and a tap anywhere on
    // the column clears focus.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 580.dp)
            .imePadding()
            .clip(RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
            .background(RenreviaTheme.colors.background)
            .focusable()
            .pointerInput(Unit) {
                detectTapGestures(
                    onTap = {
                        // Убираем фокус с эдиттекстов
                        focusManager.clearFocus()
                    }
                )
            }
    ) {
        // Centred at the top edge, above the header row.
        GlyphView(
            modifier = Modifier
                .padding(top = 4.dp)
                .align(Alignment.CenterHorizontally)
        )
        Spacer(modifier = Modifier.size(22.dp))
        // The header sits outside the scrolling column, so the title and close button stay in
        // place while the form scrolls.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
        ) {
            Text(
                text = stringResource(R.string.AutoDestinationButtonTitle),
                color = RenreviaTheme.colors.textTitle,
                style = RenreviaTheme.typography.title
            )
            // The weighted spacer takes all the free width and pushes the close button to the
            // right edge.
            Spacer(modifier = Modifier.weight(1f))
            // Closing only emits CloseScreen; whoever receives the event decides how the screen is
            // dismissed.
            CloseDialogButton(onClick = {
                obtainEvent(AutoDestReviewUiEvent.CloseScreen)
            })
        }
        // Основной отображаемый контент
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(scroll)
                .padding(horizontal = 16.dp)
        ) {
            Spacer(modifier = Modifier.size(22.dp))
            // The end padding of 20 dp keeps the address text from running to the right edge of
            // the scrolling area.
            Row(
                modifier = Modifier
                    .padding(end = 20.dp)
                    .fillMaxWidth()
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_add_address_25dp),
                    contentDescription = "AutoDest address",
                    modifier = Modifier.size(16.dp),
                    tint = RenreviaTheme.colors.iconSecondary,
                )
                // Адрес
                if (state.isLoading) {
                    // While state.isLoading is true, a 40 dp animated loader fills the space the
                    // address text will take.
                    Loader(
                        modifier = Modifier
                            .padding(start = 6.dp)
                            .weight(1f)
                            .height(40.dp),
                        animate = true
                    )
                } else {
                    // When the address is null after loading, only the icon is shown in this row.
                    state.address?.let { address ->
                        Text(
                            text = address,
                            modifier = Modifier
                                .padding(start = 6.dp)
                                .weight(1f),
                            color = RenreviaTheme.colors.textPrimary,
                            style = RenreviaTheme.typography.body
                        )
                    }
                }
            }
            Spacer(modifier = Modifier.size(22.dp))

            // The name is capped at 50 characters, and the field receives the same loading flag as
            // the address row.
            EditableTextView(
                title = stringResource(id = R.string.AddAddressUserNameTitle),
                value = state.userName,
                maxLength = 50,
                isLoading = state.isLoading,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                onValueChange = { onValueChangeUserName ->
                    obtainEvent(AutoDestReviewUiEvent.NameTextChanged(onValueChangeUserName))
                },
            )
            Spacer(modifier = Modifier.size(16.dp))
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Both rating buttons get weight 1f and a 4 dp inner padding, so each takes half
                // of the row. Each clears focus before sending its event.
                DislikeButton(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .weight(1f),
                    autoDestRate = state.autoDestRate,
                    onClick = {
                        focusManager.clearFocus()
                        obtainEvent(AutoDestReviewUiEvent.OnDislikeClick)
                    }
                )
                LikeButton(
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .weight(1f),
                    autoDestRate = state.autoDestRate,
                    onClick = {
                        focusManager.clearFocus()
                        obtainEvent(AutoDestReviewUiEvent.OnLikeClick)
                    }
                )
            }
            Spacer(
                modifier = Modifier.size(22.dp)
            )
            Row(
                modifier = Modifier.fillMaxWidth()
            ) {
                // The caption is followed by a separate mandatory marker drawn in the
                // textMandatory colour.
                Text(
                    text = stringResource(R.string.OrderReviewDescription),
                    color = RenreviaTheme.colors.textPrimary,
                    style = RenreviaTheme.typography.caption
                )
                Text(
                    text = stringResource(R.string.Mandatory),
                    modifier = Modifier
                        .padding(start = 2.dp),
                    color = RenreviaTheme.colors.textMandatory,
                    style = RenreviaTheme.typography.caption
                )
            }

            Spacer(modifier = Modifier.size(12.dp))

            // A multiline field of fixed 160 dp height, with input limited to 5000 characters.
            SquareTextInput(
                modifier = Modifier.fillMaxWidth(),
                text = state.review,
                maxLength = 5000,
                iconType = TextInputIconType.None,
                keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.None),
                textInputHeight = 160.dp,
                singleLine = false,
                onValueChange = { onValueChangeReview ->
                    obtainEvent(AutoDestReviewUiEvent.ReviewValueChanged(onValueChangeReview))
                }
            )

            Spacer(
                modifier = Modifier.size(22.dp)
            )
            // Нижняя строка с кнопками
            when (state.state) {
                // For a new review there is a single full-width accept button; its loading and
                // enabled flags come from the view state.
                ReviewState.NewReview -> {
                    Button(
                        text = stringResource(id = R.string.AcceptButtonTitle),
                        modifier = Modifier.fillMaxWidth(),
                        isLoading = state.isButtonLoading,
                        isEnabled = state.isButtonEnabled,
                        height = 46.dp,
                        onClick = {
                            obtainEvent(AutoDestReviewUiEvent.OnAcceptClick)
                        }
                    )
                }

                else -> {
                    // Any ReviewState other than NewReview shows this pair instead. Only the
                    // primary button follows isButtonLoading and isButtonEnabled; the secondary
                    // button is always active.
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        SecondaryActionButton(
                            text = stringResource(id = R.string.ChangeAddressButtonTitle),
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .weight(1f),
                            onClick = { obtainEvent(AutoDestReviewUiEvent.OnChangeAddressClick) }
                        )
                        PrimaryActionButton(
                            text = stringResource(id = R.string.AddAddressButtonTitle),
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .weight(1f),
                            isLoading = state.isButtonLoading,
                            isEnabled = state.isButtonEnabled,
                            onClick = {
                                obtainEvent(AutoDestReviewUiEvent.OnAddAddressClick)
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Like half of the rating row. It derives three colours from AutoDestRate and animates each one.
 * When liked, the icon and text use likeActive on likeActiveBackground. When disliked, the icon
 * and text use iconSecondary on buttonBackground. With no rating, the icon uses likeIcon and the
 * text uses iconSecondary on buttonBackground. A tap sets a local clicked flag that enlarges the
 * icon to 1.1 and is cleared 300 ms later, so the icon springs back.
 */
@Composable
private fun LikeButton(
    modifier: Modifier,
    autoDestRate: AutoDestRate,
    onClick: () -> Unit
) {
    val clicked = remember {
        mutableStateOf(false)
    }
    val likeIconScale = animateFloatAsState(
        targetValue = if (clicked.value) 1.1f else 1f,
        label = "like button scale"
    )
    // The icon colour has three cases, while the background and text colours below only
    // distinguish Liked from everything else.
    val iconColor = when (autoDestRate) {
        AutoDestRate.Liked -> RenreviaTheme.colors.likeActive
        AutoDestRate.Disliked -> RenreviaTheme.colors.iconSecondary
        AutoDestRate.None -> RenreviaTheme.colors.likeIcon
    }
    val likeIconColor = animateColorAsState(
        targetValue = iconColor,
        label = "Like icon color animation"
    )
    val backgroundColor = if (autoDestRate == AutoDestRate.Liked) {
        RenreviaTheme.colors.likeActiveBackground
    } else {
        RenreviaTheme.colors.buttonBackground
    }
    val likeBackgroundColor = animateColorAsState(
        targetValue = backgroundColor,
        label = "Like background color animation"
    )
    val tintColor = if (autoDestRate == AutoDestRate.Liked) {
        RenreviaTheme.colors.likeActive
    } else {
        RenreviaTheme.colors.iconSecondary
    }
    val likeTintColor = animateColorAsState(
        targetValue = tintColor,
        label = "Like icon color animation"
    )
    // The caller's modifier is applied first (padding and weight), then the rounded background,
    // the 40 dp height and the click handler.
    Row(
        modifier = modifier.then(
            Modifier
                .background(color = likeBackgroundColor.value, shape = RoundedCornerShape(10.dp))
                .height(40.dp)
                .clickableEnabled(onClick = {
                    clicked.value = true
                    onClick()
                })
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_like_16dp),
            contentDescription = "Like autodest",
            modifier = Modifier
                .scale(likeIconScale.value),
            tint = likeIconColor.value
        )
        Text(
            text = stringResource(id = R.string.LikeAutoDest),
            modifier = Modifier
                .padding(start = 4.dp),
            color = likeTintColor.value,
            style = RenreviaTheme.typography.buttonSmall
        )
    }
    // Resetting clicked to false restarts this effect, and the new run does nothing. A second tap
    // within 300 ms sets a value that is already true, so the effect does not restart and the
    // shrink still follows 300 ms after the first tap.
    LaunchedEffect(clicked.value) {
        if (clicked.value) {
            delay(300)
            clicked.value = false
        }
    }
}

/**
 * Dislike half of the rating row, built like LikeButton but keyed on Disliked. It scales the icon
 * to 1.2 instead of 1.1 and uses the dislikeActive, dislikeActiveBackground and dislikeIcon
 * colours.
 */
@Composable
private fun DislikeButton(
    modifier: Modifier,
    autoDestRate: AutoDestRate,
    onClick: () -> Unit
) {
    val clicked = remember {
        mutableStateOf(false)
    }
    val dislikeIconScale = animateFloatAsState(
        targetValue = if (clicked.value) 1.2f else 1f,
        label = "dislike button scale"
    )
    // When liked, the dislike icon is dimmed to iconSecondary; with no rating it uses dislikeIcon.
    val iconColor = when (autoDestRate) {
        AutoDestRate.Liked -> RenreviaTheme.colors.iconSecondary
        AutoDestRate.Disliked -> RenreviaTheme.colors.dislikeActive
        AutoDestRate.None -> RenreviaTheme.colors.dislikeIcon
    }
    val dislikeIconColor = animateColorAsState(
        targetValue = iconColor,
        label = "Dislike icon color animation"
    )
    val backgroundColor = if (autoDestRate == AutoDestRate.Disliked) {
        RenreviaTheme.colors.dislikeActiveBackground
    } else {
        RenreviaTheme.colors.buttonBackground
    }
    val dislikeBackgroundColor = animateColorAsState(
        targetValue = backgroundColor,
        label = "Dislike background color animation"
    )
    val tintColor = if (autoDestRate == AutoDestRate.Disliked) {
        RenreviaTheme.colors.dislikeActive
    } else {
        RenreviaTheme.colors.iconSecondary
    }
    val dislikeTintColor = animateColorAsState(
        targetValue = tintColor,
        label = "Dislike icon color animation"
    )
    // As in LikeButton, the caller's modifier comes first, followed by the animated rounded
    // background, the height and the click handler that sets clicked before forwarding onClick.
    Row(
        modifier = modifier.then(
            Modifier
                .background(color = dislikeBackgroundColor.value, shape = RoundedCornerShape(10.dp))
                .height(40.dp)
                .clickableEnabled(onClick = {
                    clicked.value = true
                    onClick()
                })
        ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_dislike_16dp),
            contentDescription = "Dislike autodest",
            modifier = Modifier
                .scale(dislikeIconScale.value),
            tint = dislikeIconColor.value
        )
        Text(
            text = stringResource(id = R.string.DislikeAutoDest),
            modifier = Modifier
                .padding(start = 4.dp),
            color = dislikeTintColor.value,
            style = RenreviaTheme.typography.buttonSmall
        )
    }
    // Same 300 ms reset as in LikeButton: only a change to true schedules the reset, so repeated
    // taps during the pulse do not extend it.
    LaunchedEffect(clicked.value) {
        if (clicked.value) {
            delay(300)
            clicked.value = false
        }
    }
}
