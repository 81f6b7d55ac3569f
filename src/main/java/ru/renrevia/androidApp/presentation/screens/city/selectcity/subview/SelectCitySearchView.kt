/*
 * Renders a pill-shaped, single-line search field with a hint shown while the text is empty and a
 * clear button shown while it is not. The composable keeps its own TextFieldValue and a focus flag
 * in remembered state. Every edit or clear updates that state first and then passes the plain text
 * to queryChanged. Focus changes reported by the text field drive an animated border color that
 * moves between the theme's normal and active input colors.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.subview

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.RectangleShape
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
fun SelectCitySearchView(
    query: String,
    isEnabled: Boolean = true,
    queryChanged: (String) -> Unit,
) {
    // The field value is seeded from query only on first composition, with the cursor placed after
    // the last character (for "Mos" the selection is TextRange(3)); later values of query do not
    // replace it, so the field's own state holds the text.
    val fieldState = remember {
        mutableStateOf(
            TextFieldValue(text = query, selection = TextRange(query.length))
        )
    }
    // Written by the text field's onFocusChanged and read by the border animation below.
    val isFieldFocused = remember { mutableStateOf(value = false) }
    // Each focus change retargets the animation, so the border fades between the two theme colors
    // instead of switching at once.
    val animatedBorderColor by animateColorAsState(
        targetValue = if (isFieldFocused.value) RenreviaTheme.colors.inputActive
        else RenreviaTheme.colors.inputNormal,
        label = "Search border color"
    )
    val borderStroke = BorderStroke(2.dp, color = animatedBorderColor)
    val borderShape = RoundedCornerShape(82.dp)
    // Modifier order matters: the first paddings sit outside the pill as margins, and clip before
    // background keeps the rectangle background inside the rounded shape. The border is drawn on
    // the same shape, and the last padding insets the content from the border.
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 6.dp)
            .padding(horizontal = 16.dp)
            .height(40.dp)
            .clip(shape = borderShape)
            .background(color = RenreviaTheme.colors.background,shape = RectangleShape)
            .border(border = borderStroke, shape = borderShape)
            .padding(horizontal = 10.dp, vertical = 2.dp)
            .testTag("select_city_search"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_search_icon),
            contentDescription = "Search icon",
            modifier = Modifier.padding(horizontal = 2.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f) gives the hint and text field all the row width left after the icon, spacers
        // and clear button.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The hint is drawn first in the Box, so the text field is layered over it, and the
            // hint disappears with the first typed character.
            if (fieldState.value.text.isEmpty()) {
                Text(
                    text = stringResource(R.string.address_search_by_address),
                    modifier = Modifier.testTag("select_city_search_hint"),
                    color = RenreviaTheme.colors.textHint,
                    style = RenreviaTheme.typography.body,
                )
            }
            // onValueChange stores the full value, keeping cursor and selection, before reporting
            // only the text to the caller.
            BasicTextField(
                value = fieldState.value,
                onValueChange = { newValue ->
                    fieldState.value = newValue
                    queryChanged(newValue.text)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("select_city_search_input")
                    .onFocusChanged { focusState ->
                        isFieldFocused.value = focusState.isFocused
                    },
                textStyle = RenreviaTheme.typography.body.copy(color = RenreviaTheme.colors.textPrimary),
                singleLine = true,
                cursorBrush = SolidColor(RenreviaTheme.colors.accent)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // Clearing sets an empty value with the cursor at 0 and reports an empty query; the
        // recomposition that follows hides this button and shows the hint again.
        if (fieldState.value.text.length > 0) {
            IconButton(
                onClick = {
                    fieldState.value = TextFieldValue("")
                    queryChanged("")
                },
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(24.dp)
                    .testTag("select_city_search_clear"),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_clear_search_query_filled),
                    contentDescription = "Clear",
                )
            }
        }
    }
}
