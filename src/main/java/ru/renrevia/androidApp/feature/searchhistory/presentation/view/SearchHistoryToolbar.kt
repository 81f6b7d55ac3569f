/*
 * Draws the search-history search bar as a rounded row with a back icon, a single-line text field
 * and trailing actions. While the field is empty, the trailing actions are a microphone image and
 * a second image that sends OnBarcodeClick. Once it has text, they are replaced by a clear icon.
 * The typed text lives in a local TextFieldValue, and every change is mirrored to the caller as an
 * UpdateQuery event. The keyboard search action sends SearchClick with the current text. Every
 * user action leaves through the single onEvent callback, and the field asks for focus once when
 * the toolbar first appears.
 */
package ru.renrevia.androidApp.feature.searchhistory.presentation.view

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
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
import ru.renrevia.androidApp.utils.compose.clickableEnabled
import ru.renrevia.feature.searchhistory.domain.model.SearchHistoryScreenEvent

@Composable
internal fun SearchHistoryToolbar(
    text: String,
    onEvent: (SearchHistoryScreenEvent) -> Unit,
) {
    // The state is seeded from text only on first composition, because remember has no key, so
    // later changes to the text parameter never reach the field. The cursor starts at the end: for
    // text "milk" the selection is 4..4, so typing continues after the existing text.
    var search: TextFieldValue by remember {
        mutableStateOf(
            TextFieldValue(
                text = text,
                selection = TextRange(
                    start = text.length,
                    end = text.length,
                )
            )
        )
    }

    // derivedStateOf notifies readers only when emptiness actually flips, so typing "a" and then
    // "ab" does not recompose the trailing icons again.
    val isEmpty:Boolean by remember {
        derivedStateOf {search.text.isEmpty()}
    }

    val focusRequester = remember { FocusRequester() }
    // Keyed on Unit, so focus is requested once when the toolbar enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {focusRequester.requestFocus()}

    // The clip and the border share an 82.dp radius, more than half the 42.dp height, so both ends
    // are fully rounded. The last padding comes after the border and keeps the icons and text
    // inside the outline.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 8.dp)
            .padding(horizontal = 16.dp)
            .height(42.dp)
            .clip(RoundedCornerShape(82.dp))
            .background(RenreviaTheme.colors.surface)
            .border(BorderStroke(2.dp, RenreviaTheme.colors.border), RoundedCornerShape(82.dp))
            .padding(horizontal = 10.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    )
    {
        // The tap only emits OnBackClick; what going back means is left to whoever handles the
        // event.
        Icon(
            painter = painterResource(R.drawable.ic_arrow_back),
            contentDescription = "Icon back",
            modifier = Modifier
                .padding(horizontal = 2.dp)
                .size(24.dp)
                .padding(2.dp)
                .clickableEnabled(
                    onClick = {
                        onEvent(SearchHistoryScreenEvent.OnBackClick)
                    }
                ),
            tint = RenreviaTheme.colors.icon
        )

        Spacer(modifier = Modifier.width(8.dp))

        // Local state is updated before the event is sent, so the field shows the edit even if the
        // caller ignores it; the caller receives only the text, not the cursor. The onSearch
        // action reads search.text at the moment the key is pressed.
        BasicTextField(
            value = search,
            onValueChange = {
                search = it
                onEvent(SearchHistoryScreenEvent.UpdateQuery(it.text))
            },
            textStyle = RenreviaTheme.typography.bodyLarge.copy(
                color = RenreviaTheme.colors.text,
            ),
            modifier = Modifier.weight(1f).focusRequester(focusRequester),
            singleLine = true,
            cursorBrush = SolidColor(RenreviaTheme.colors.inputActive),
            keyboardOptions = KeyboardOptions(
                imeAction = ImeAction.Search,
            ),
            keyboardActions = KeyboardActions(onSearch = { onEvent(SearchHistoryScreenEvent.SearchClick(search.text)) }),
        )


        Spacer(modifier = Modifier.width(8.dp))

        // This block and the one below test opposite conditions, so exactly one set of trailing
        // actions is shown at a time.
        if(isEmpty) {
            Image(
                painter = painterResource(R.drawable.ic_microphone),
                contentDescription = "Microphone icon",
                modifier = Modifier.clickableEnabled(
                    onClick = {
                        onEvent(SearchHistoryScreenEvent.OnSpeechClick)
                    }
                )
            )

            Image(
                painter = painterResource(R.drawable.ic_metka),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = 8.dp).clickableEnabled(onClick = { onEvent(SearchHistoryScreenEvent.OnBarcodeClick) })
            )

        }

        if(!isEmpty) {
            // Clearing sets the state directly and never passes through onValueChange, so it must
            // send UpdateQuery("") itself to keep the caller in step. The empty text then flips
            // isEmpty, bringing the microphone back.
            Icon(
                painter = painterResource(R.drawable.ic_delete_textfield),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 8.dp).clickableEnabled(
                        onClick = {
                            search = search.copy(text = "")
                            onEvent(SearchHistoryScreenEvent.UpdateQuery(""))
                        }
                    ),
                tint = RenreviaTheme.colors.icon
            )
        }

    }
}
