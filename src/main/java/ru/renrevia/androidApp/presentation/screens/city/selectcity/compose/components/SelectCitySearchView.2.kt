/*
 * Renders a pill-shaped search field for city names and reports every edit through queryChanged.
 * The text and cursor are kept in a local TextFieldValue seeded once from query, so the field owns
 * its editing state and the caller receives only the plain string. Both the empty-field hint and
 * the clear button read this local state, so they switch together as the user types.
 */
package ru.renrevia.androidApp.presentation.screens.city.selectcity.compose.components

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
import androidx.compose.ui.graphics.SolidColor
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
    forceRecompose: Boolean,
    queryChanged: (String) -> Unit
) {

    // The cursor starts at the end of query, so "Mos" gives a selection of 3. Because remember has
    // no key, a later change to query does not reset the field; only typing or the clear button
    // update it.
    var fieldState by remember { mutableStateOf(TextFieldValue(query, TextRange(query.length))) }
    Row(
        modifier = Modifier
            .padding(top = 12.dp, bottom = 6.dp)
            .height(40.dp)
            .clip(RoundedCornerShape(82f))
            .background(RenreviaTheme.color.background)
            .border(
                width = 2.dp, color = RenreviaTheme.color.stroke, shape = RoundedCornerShape(82f)
            )
            .padding(horizontal = 10.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_search_input),
            contentDescription = "Search icon",
            modifier = Modifier
                .padding(horizontal = 2.dp)
        )
        Spacer(modifier = Modifier.width(8.dp))
        // weight(1f, true) gives the field all the width left between the icon and the clear
        // button.
        Box(
            modifier = Modifier
                .weight(1f, true)
        ) {
            // The hint is layered under the text field in the same Box, so it shows only while
            // there is no text.
            if (fieldState.text.isEmpty()) {
                Text(
                    text = stringResource(id = R.string.city_input_hint),
                    style = RenreviaTheme.text.small,
                    color = RenreviaTheme.color.secondary
                )
            }
            // The caller is notified first, then the local value is replaced. value is controlled
            // here, so without the assignment the field would keep showing the old text.
            BasicTextField(
                value = fieldState,
                onValueChange = {
                    queryChanged(it.text)
                    fieldState = it
                },
                enabled = true,
                singleLine = true,
                modifier = Modifier
                    .fillMaxWidth(),
                textStyle = RenreviaTheme.text.small.copy(color = RenreviaTheme.color.primary),
                cursorBrush = SolidColor(RenreviaTheme.color.onBackground)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        if (fieldState.text.isNotEmpty()) {
            // Clearing resets both the caller's query and the local field, with the cursor at 0.
            // The button then disappears on the next recomposition because the text is empty.
            IconButton(
                modifier = Modifier
                    .padding(end = 2.dp)
                    .size(24.dp),
                onClick = {
                    queryChanged("")
                    fieldState = TextFieldValue("", TextRange(0))
                }
            ) {
                clearIcon()
            }
        }
    }
}
