/*
 * Renders the contact search field as a rounded, bordered row. The row holds a search icon, a
 * single-line text field with a hint shown while it is empty, and a clear icon shown while it is
 * not empty. The text lives in local TextFieldValue state, seeded once from initialQuery. Each
 * edit or clear updates that state and also reports the plain text upward as a
 * SetContactSearchQuery event. The caller therefore receives the query but does not drive what the
 * field shows.
 */
package ru.renrevia.androidApp.presentation.screens.core.contactlist.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.domain.core.models.invitefriend.contactlist.ContactListScreenEvent

@Composable
fun ContactSearchItem(
    initialQuery: String,
    obtainEvent: (ContactListScreenEvent) -> Unit,
) {
    // The remember has no key, so a later change to initialQuery does not reset the field. The
    // cursor starts at the end of the text: "ann" puts it at index 3.
    var query by remember {
        mutableStateOf(
            TextFieldValue(
                text = initialQuery,
                selection = TextRange(initialQuery.length)
            )
        )
    }
    // With derivedStateOf, readers of isEmpty recompose only when emptiness flips, not on every
    // keystroke.
    val isEmpty by remember {
        derivedStateOf {
            query.text.isEmpty()
        }
    }
    val stroke = BorderStroke(2.dp, RenreviaTheme.colors.outline)

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(42.dp)
            .fillMaxWidth()
            .border(stroke, RoundedCornerShape(82.dp))
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = RenreviaTheme.colors.onSurface
        )
        Box(modifier = Modifier
            .padding(start = 8.dp)
            .weight(1f)
            .fillMaxHeight()) {
            // The hint sits under the text field in the same Box, so it appears only while the
            // query is empty and never overlaps typed text.
            if (isEmpty) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterStart),
                    text = stringResource(R.string.search),
                    color = RenreviaTheme.colors.textSecondary,
                    style = RenreviaTheme.typography.bodyMedium
                )
            }
            // The local value keeps the full TextFieldValue with its selection, while the event
            // carries only the text. The handler is re-created only when obtainEvent changes.
            BasicTextField(
                value = query,
                onValueChange = remember(obtainEvent) {
                    { value: TextFieldValue ->
                        query = value
                        obtainEvent(ContactListScreenEvent.SetContactSearchQuery(value.text))
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.CenterStart),
                textStyle = RenreviaTheme.typography.bodyMedium.copy(
                    color = RenreviaTheme.colors.textPrimary
                ),
                singleLine = true,
                cursorBrush = SolidColor(RenreviaTheme.colors.primary),
            )
        }
        if (!isEmpty) {
            Icon(
                modifier = Modifier
                    .size(24.dp)
                    .clickable(
                        onClick = remember(obtainEvent) {
                            {
                                // Clearing resets the text and selection together and sends an
                                // empty query. This matches what deleting every character would
                                // report, so the caller sees the same event either way.
                                query = TextFieldValue("")
                                obtainEvent(ContactListScreenEvent.SetContactSearchQuery(""))
                            }
                        }
                    ),
                painter = painterResource(R.drawable.ic_clear),
                contentDescription = "Clear",
                tint = RenreviaTheme.colors.onSurface
            )
        }
    }
}
