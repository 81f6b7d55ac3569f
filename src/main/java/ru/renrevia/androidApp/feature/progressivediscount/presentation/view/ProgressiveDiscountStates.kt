package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountViewState

/**
 * Preview states covering: no dates, both dates, NeedAuth alone, and NeedAuth followed by
 * PendingState. The last case checks that several view types stack inside one card in list order.
 */
private class ProgressiveDiscountStates : PreviewParameterProvider<ProgressiveDiscountViewState> {
    override val values: Sequence<ProgressiveDiscountViewState> = sequenceOf(
        ProgressiveDiscountViewState(
            viewTypes = listOf(
                ProgressiveDiscountVT.DiscountProgressList(
                    current = 2,
                    nextLevel = 4
                )
            ),
            goodVendorName = "Acme",
            isLoading = false,
            startDate = null,
            endDate = null,
        ),
        ProgressiveDiscountViewState(
            viewTypes = listOf(
                ProgressiveDiscountVT.DiscountProgressList(
                    current = 2,
                    nextLevel = 4
                )
            ),
            goodVendorName = "Acme",
            isLoading = false,
            startDate = "11.12.2025",
            endDate = "12.12.2026",
        ),
        ProgressiveDiscountViewState(
            viewTypes = listOf(ProgressiveDiscountVT.NeedAuth),
            goodVendorName = "Acme",
            isLoading = false,
            startDate = "11.12.2025",
            endDate = "12.12.2026",
        ),
        ProgressiveDiscountViewState(
            viewTypes = listOf(ProgressiveDiscountVT.NeedAuth, ProgressiveDiscountVT.PendingState(3)),
            goodVendorName = "Acme",
            isLoading = false,
            startDate = "11.12.2025",
            endDate = "12.12.2026",
        ),
    )
}
