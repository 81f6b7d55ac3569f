package ru.renrevia.androidApp.presentation.screens.category.allcategories.compose.subview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.ui.RenreviaTheme

@Composable
fun AllCategoriesPlaceholder(
    modifier: Modifier
) = Column(
    modifier = modifier
) {
    Spacer(Modifier.height(20.dp))

    Text(
        text = stringResource(R.string.ashan),
        style = RenreviaTheme.typography.title,
        color = RenreviaTheme.colors.textPrimary,
        modifier = Modifier
            .padding(horizontal = 16.dp)
    )

    // The twenty rows sit in one Column, so they are composed together as one item of the caller's
    // LazyColumn and not lazily.
    repeat(20) {
        CategoryPlaceholder()
    }
}
