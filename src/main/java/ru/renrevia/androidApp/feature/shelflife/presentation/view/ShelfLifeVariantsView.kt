/*
 * Renders shelf-life variants as a left-aligned column of rows spaced 6dp apart. Each row passes
 * its own model to onVariantClick, and an 8dp gap follows the last row. An empty list yields only
 * that gap.
 */
package ru.renrevia.androidApp.feature.shelflife.presentation.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ru.renrevia.feature.shelflife.domain.model.ShelfVariantProductModel

@Composable
fun ShelfLifeVariantsView(
    modifier: Modifier,
    list: List<ShelfVariantProductModel>,
    onVariantClick: (ShelfVariantProductModel) -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(6.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        list.forEach { model ->
            key("${model.lifeTime}_${model.typeKey}") {
                ShelfLifeVariantItem(
                    model = model,
                    onClick = {
                        onVariantClick(model)
                    },
                )
            }
        }
        Spacer(
            modifier = Modifier.height(8.dp)
        )
    }
}
