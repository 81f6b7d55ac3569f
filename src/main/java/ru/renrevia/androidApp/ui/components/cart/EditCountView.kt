/*
 * Shows a cart item count as an editable number and reports a typed value back through
 * onCountChange once editing ends. The field's text state is seeded from count and rewritten
 * whenever count changes from outside. Focus is tracked in isFocused, which drives the background
 * colour, the scroll that keeps the field above the keyboard, and the view-level layout listener.
 * That listener treats the keyboard closing while the field is focused as the end of editing. The
 * Done key also ends editing, so either path clears focus and commits the parsed number.
 */
package ru.renrevia.androidApp.ui.components.cart

import android.view.ViewTreeObserver
import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.maxLength
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import kotlinx.coroutines.delay
import ru.renrevia.androidApp.ui.RenreviaTheme

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun EditCountView(
    modifier: Modifier,
    count: Int,
    offsetDp: Dp = 0.dp,
    onCountChange: (Int) -> Unit
) {
    // Only the first count is used as the initial text, because the remembered state ignores later
    // arguments; the count effect below handles updates.
    val state = rememberTextFieldState(count.toString())

    val bringIntoViewRequester = remember { BringIntoViewRequester() }

    val focusManager = LocalFocusManager.current
    val view = LocalView.current
    val density = LocalDensity.current

    // Reading this makes the composable recompose when the keyboard shows or hides, which restarts
    // the scroll effect keyed on it.
    val isImeVisible = WindowInsets.isImeVisible
    var isFocused by remember { mutableStateOf(false) }
    // Stays 0×0 until the Box is first measured, so an early scroll request would cover only the
    // extra bottom margin.
    var size by remember { mutableStateOf(IntSize(0, 0)) }

    //когда клавиатура открыта, а элемент в фокусе, прокручиваем к нему, чтобы его было видно
    LaunchedEffect(isImeVisible, isFocused) {
        if (isImeVisible && isFocused) {
            // If the keyboard hides or focus changes within these 200 ms, the effect is restarted
            // and this pending scroll is cancelled.
            delay(200)
            // The rectangle extends below the field by offsetDp plus 20 dp, so that space is also
            // brought on screen; for example, a 40 px tall box with offsetDp 8 dp at density 2
            // gives bottom = 40 + 56 = 96 px.
            bringIntoViewRequester.bringIntoView(
                Rect(
                    left = 0f,
                    top = 0f,
                    right = size.width.toFloat(),
                    bottom = size.height + with(density) { (offsetDp + 20.dp).toPx() })
            )
        }
    }

// если из вне поменяли count, чтобы внутри view поменялся count,
// поскольку в противном случае count будет равен тому, который был при первом рендеринге
    LaunchedEffect(count) {
        // Also runs on first composition, where it writes the same text again, and it moves the
        // cursor to the end.
        state.setTextAndPlaceCursorAtEnd(count.toString())
    }

    // The layout listener is created once per view, so it reads the callback through this holder
    // to call the latest onCountChange.
    val currentOnCountChange by rememberUpdatedState(onCountChange)

//подписка на событие потери фокуса
    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val imeShown = ViewCompat.getRootWindowInsets(view)
                ?.isVisible(WindowInsetsCompat.Type.ime()) == true
            // Only a focused field reacts, so the many global layout passes while the keyboard
            // stays open, or while another field is active, do nothing here.
            if (!imeShown && isFocused) {
                focusManager.clearFocus()
                // Text that does not parse, such as an empty field, reports nothing and is left as
                // typed.
                state.text.toString().toIntOrNull()?.let(currentOnCountChange)
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // Fades between the active input colour while focused and the plain background otherwise.
    val animatedBackground by animateColorAsState(
        targetValue = if (isFocused) RenreviaTheme.colors.inputActiveTransparent
        else RenreviaTheme.colors.background, label = "Edit count background animation"
    )

    val shape = RoundedCornerShape(4.dp)

    Box(
        modifier = modifier
            .background(animatedBackground, shape)
            .onSizeChanged {
                // Kept for the bring-into-view rectangle built in the scroll effect.
                size = it
            }
            .bringIntoViewRequester(bringIntoViewRequester),
        contentAlignment = Alignment.Center
    ) {
        // maxLength(2) rejects any edit that would exceed two characters, so typing can produce at
        // most 99.
        BasicTextField(state = state,
            modifier = Modifier
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                },
            inputTransformation = InputTransformation.maxLength(2),
            textStyle = RenreviaTheme.typography.body.copy(
                color = RenreviaTheme.colors.text,
                textAlign = TextAlign.Center
            ),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            onKeyboardAction = {
                focusManager.clearFocus()
                state.text.toString().toIntOrNull()?.let(onCountChange)
            },
            lineLimits = TextFieldLineLimits.SingleLine,
            cursorBrush = SolidColor(RenreviaTheme.colors.text))
    }
}
