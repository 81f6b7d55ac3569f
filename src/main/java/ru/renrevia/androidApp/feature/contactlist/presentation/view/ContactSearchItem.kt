/*
 * Provides a single-line search field with a search icon, a placeholder and a clear icon, used by
 * ContactListScreen. The field keeps its own TextFieldValue in remembered state and forwards only
 * the plain text through onQueryChange on each edit or clear. The query parameter is read only
 * when that state is first created. Whether the placeholder or the clear icon shows is derived
 * from whether the local text is empty.
 */
package ru.renrevia.androidApp.feature.contactlist.presentation.view

import ru.renrevia.androidApp.R
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.ui.RenreviaTheme
import ru.renrevia.androidApp.utils.compose.clickableEnabled

/**
 * tfv is remembered without a key, so a later query from the caller does not replace the text
 * being edited. For example, query "ann" at first composition gives text "ann" with the cursor at
 * offset 3. If query later changes to "", the field still shows "ann".
 */
@Composable
fun ContactSearchItem(
    query: String,
    onQueryChange: (String) -> Unit
) {
    val tfv = remember { mutableStateOf(TextFieldValue(query, selection = TextRange(query.length))) }
    // derivedStateOf reduces the text to a boolean, so readers of showPlaceholder recompose only
    // when the text switches between empty and non-empty, not on every keystroke.
    val showPlaceholder by remember { derivedStateOf { tfv.value.text.isEmpty() } }
    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .height(42.dp)
            .fillMaxWidth()
            .border(BorderStroke(2.dp, RenreviaTheme.colors.border), RoundedCornerShape(82.dp))
            .padding(8.dp), verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_search),
            modifier = Modifier.size(24.dp),
            tint = RenreviaTheme.colors.icon,
            contentDescription = null
        )
        Box(Modifier.padding(start = 8.dp).weight(1f).fillMaxHeight(1f)) {
            // The placeholder and the BasicTextField share this Box and both align CenterStart, so
            // the hint shows beneath the empty field and is removed as soon as a character is
            // typed.
            if (showPlaceholder) {
                Text(
                    stringResource(R.string.invite_friend_search_title),
                    modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
                    color = RenreviaTheme.colors.secondaryText,
                    style = RenreviaTheme.typography.hint
                )
            }
            BasicTextField(
                value = tfv.value,
                onValueChange = remember(onQueryChange) {
                    {
                        // The whole TextFieldValue is stored, so cursor and selection survive
                        // recomposition. Only the text goes to onQueryChange, which can therefore
                        // receive the same text again when just the selection moves.
                        tfv.value = it
                        onQueryChange.invoke(tfv.value.text)
                    }
                },
                textStyle = RenreviaTheme.typography.hint.copy(color = RenreviaTheme.colors.textBody),
                singleLine = true,
                cursorBrush = SolidColor(RenreviaTheme.colors.inputActive),
                modifier = Modifier.fillMaxWidth().align(Alignment.CenterStart),
            )
        }
        // The clear icon uses the opposite condition to the placeholder, so it appears only while
        // the field holds text.
        if (!showPlaceholder) {
            Icon(
                modifier = Modifier.size(24.dp)
                    .clickableEnabled {
                        // Clearing goes through the same local state and then reports the empty
                        // text, which keeps the caller's query in step with the field.
                        // showPlaceholder then becomes true and this icon is removed.
                        tfv.value = tfv.value.copy(text = "")
                        onQueryChange.invoke(tfv.value.text)
                    },
                painter = painterResource(R.drawable.ic_close),
                contentDescription = "Clear",
                tint = RenreviaTheme.colors.icon
            )
        }
    }
}
