/*
 * Supplies discount-list values for Compose previews; its sequence is empty, so it yields no
 * preview values.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT

private class DiscountProgressStates : PreviewParameterProvider<ProgressiveDiscountVT.DiscountProgressList> {
    override val values = sequenceOf<ProgressiveDiscountVT.DiscountProgressList>()
}
