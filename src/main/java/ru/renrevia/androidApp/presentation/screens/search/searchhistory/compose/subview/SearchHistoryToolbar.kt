/*
 * Builds the search bar for the history screen. It keeps its own text state, starting from
 * initialQuery, and focuses the field when it first appears. Every user action goes out through
 * the single obtainEvent callback, so the receiver tells events apart by the runtime type of the
 * value. The trailing icons depend on whether the field holds text: with text, a microphone icon
 * and a return icon show; when empty, a close icon shows.
 */
package ru.renrevia.androidApp.presentation.screens.search.searchhistory.compose.subview

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableItem
import ru.renrevia.androidApp.utils.compose.clickableEnabled

@Composable
fun SearchHistoryToolbar(
    initialQuery: String,
    obtainEvent: (Any) -> Unit
){
    // This is remembered without a key, so it is seeded only once. Later changes to initialQuery
    // do not reset the field. For "cat", TextRange(3) puts the cursor after the last letter.
    var state by remember {
        mutableStateOf(TextFieldValue(initialQuery, TextRange(initialQuery.length)))
    }

    // The derived state changes only when the field goes between empty and non-empty. Typing "a"
    // then "ab" flips it once, so the trailing icons recompose only at that switch.
    val enableClearSearchResultText by remember {
        derivedStateOf { state.text.isNotEmpty() }
    }
    // The same instance must stay attached to the field through the focusRequester modifier.
    // requestFocus works only on a requester that is attached.
    val focusRequester = remember { FocusRequester() }
    // Focus the search field once the toolbar is shown
    LaunchedEffect(Unit) {
        // The constant key runs this once each time the toolbar enters composition. It runs after
        // the first composition, so the focus modifier is already in place.
        focusRequester.requestFocus()
    }

    // clip comes before background so the fill takes the rounded shape. The border uses the same
    // shape to match it. An 82dp radius on a 42dp-tall bar gives fully rounded ends. The last
    // padding insets the children inside the border.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .height(42.dp)
            .clip(RoundedCornerShape(82.dp))
            .background(RenreviaTheme.colors.background)
            .border(
                width = 2.dp,
                color = RenreviaTheme.colors.border,
                shape = RoundedCornerShape(82.dp)
            )
            .run {
                padding(horizontal = 10.dp, vertical = 2.dp)
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Tapping back sends Unit, the same value the microphone and close icons send.
        Icon(
            painter = painterResource(id = R.drawable.icon_arrow_back_24),
            contentDescription = "Icon back",
            modifier = Modifier.run {
                padding(horizontal = 2.dp)
                    .size(24.dp)
                    .padding(2.dp)
                    .clickableItem({
                        obtainEvent(Unit)
                    })
            },
            tint = RenreviaTheme.colors.iconTint
        )
        Spacer(modifier = Modifier.width(8.dp))
        // obtainEvent gets three kinds of value: the full TextFieldValue on each edit, the plain
        // String on the keyboard search action or the return icon, and Unit from the other icon
        // taps. Local state is set before forwarding, so the field shows the edit whatever the
        // receiver does.
        BasicTextField(
            value = state,
            onValueChange = { newValue ->
                state = newValue
                obtainEvent(newValue)
            },
            modifier = Modifier.run {
                // weight(1f) gives the field all the width the icons leave, which pushes the
                // trailing icons to the right edge.
                weight(1f)
                    .focusRequester(focusRequester)
            },
            textStyle = RenreviaTheme.typography.body.copy(color = RenreviaTheme.colors.textPrimary),
            keyboardOptions = KeyboardOptions.Default.copy(
                imeAction = ImeAction.Search
            ),
            keyboardActions = KeyboardActions(
                onSearch = {
                    obtainEvent(state.text)
                }
            ),
            singleLine = true,
            cursorBrush = SolidColor(RenreviaTheme.colors.accent)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // This test and the one below are exact opposites, so only one group of trailing icons
        // shows at a time.
        if(enableClearSearchResultText){
            Image(
                painter = painterResource(id = R.drawable.microphone),
                contentDescription = "Microphone icon",
                modifier = Modifier.run {
                    clickableItem({
                        obtainEvent(Unit)
                    })
                }
            )
            // Sends the current text, the same String as the keyboard search action.
            Image(
                modifier = Modifier.run {
                    padding(horizontal = 8.dp)
                        .clickableItem({
                            obtainEvent(state.text)
                        })
                },
                painter = painterResource(id = R.drawable.enter_return),
                contentDescription = null
            )
        }
        if(!enableClearSearchResultText) {
            Icon(
                modifier = Modifier.run {
                    padding(end = 8.dp)
                        .clickableEnabled(true) {
                            obtainEvent(Unit)
                        }
                },
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                tint = RenreviaTheme.colors.iconTint
            )
        }
    }
}
