/*
 * Draws a rounded, single-line search input with a search icon, a placeholder hint shown while it
 * is empty, and a clear button shown while it has text. The composable owns the text and cursor in
 * remembered state and reports every change upward through onQueryChange, so callers only observe
 * the text. Focus on the inner text field drives an animated border color.
 */
package ru.renrevia.androidApp.feature.city.presentation.view

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun SelectCitySearch(
    query: String,
    singleLine: Boolean = true,
    onQueryChange: (String) -> Unit
) {
    // Because remember has no key, query only seeds the state on first composition and later
    // values from the caller are ignored. The cursor starts at the end: a query "Kazan" gives
    // selection TextRange(5).
    var textValue by remember { mutableStateOf(TextFieldValue(text = query, selection = TextRange(query.length))) }
    var isFocused by remember { mutableStateOf(false) }
    // isFocused is set by onFocusChanged on the text field. The border color animates between
    // inputNormal and inputActive instead of jumping.
    val color by animateColorAsState(targetValue = if (isFocused) RenreviaTheme.colors().inputActive else RenreviaTheme
        .colors().inputNormal, label = "Search border color")
    // Padding comes before clip, so the outer margin stays outside the rounded shape. Clip,
    // background and border all use the same shape. A radius of 82dp is more than half of the 40dp
    // height, so both ends draw as full half-circles.
    val backgroundModifier = Modifier
        .padding(top = 12.dp, bottom = 6.dp)
        .padding(horizontal = 16.dp)
        .height(40.dp)
        .clip(RoundedCornerShape(82.dp))
        .background(RenreviaTheme.colors().background)
        .border(2.dp, color, RoundedCornerShape(82.dp))
    // This extra padding insets the contents within the border: 10dp on each side and 2dp top and
    // bottom.
    Row(
        modifier = backgroundModifier
            .padding(horizontal = 10.dp, vertical = 2.dp)
            .testTag("select_city_search"),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier.padding(start = 2.dp, end = 2.dp),
            painter = painterResource(R.drawable.ic_search),
            contentDescription = "Search icon")
        Spacer(Modifier.width(8.dp))
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart
        ) {
            // The hint and the text field share one Box and overlap. The field is declared later,
            // so it sits on top and still receives touches while the hint shows through its empty
            // area.
            if (textValue.text.isEmpty()) {
                Text(
                    text = stringResource(R.string.select_city_search_hint),
                    modifier = Modifier.testTag("select_city_search_hint"),
                    color = RenreviaTheme.colors().textSecondary,
                    style = RenreviaTheme.typography().body)
            }

            // The whole TextFieldValue is stored so the cursor and selection survive
            // recomposition. onValueChange also fires when only the selection moves, so
            // onQueryChange can receive the same text more than once.
            BasicTextField(
                value = textValue,
                onValueChange = {
                    textValue = it
                    onQueryChange.invoke(it.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("select_city_search_input")
                    .onFocusChanged { isFocused = it.isFocused },
                singleLine = singleLine,
                textStyle = RenreviaTheme.typography().body.copy(color = RenreviaTheme.colors().textBody),
                cursorBrush = SolidColor(RenreviaTheme.colors().inputActive)
            )
        }
        // This spacer is always present, so a 4dp gap remains at the end even when the clear
        // button is hidden.
        Spacer(Modifier.width(4.dp))
        if (textValue.text.isNotEmpty()) {
            // Clearing resets to an empty TextFieldValue with the cursor at 0 and reports ""
            // upward. The caller sees the same result as when the user deletes all the text, and
            // the hint reappears.
            IconButton(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(24.dp)
                    .testTag("select_city_search_clear"),
                content = {
                    Icon(imageVector = Icons.Default.Close, contentDescription = null)
                },
                onClick = {
                    textValue = TextFieldValue("")
                    onQueryChange.invoke("")
                }
            )
        }
    }
}
