/*
 * Supplies sample view states to Compose previews through the PreviewParameterProvider contract,
 * which renders each value in the sequence as a separate preview.
 */
package ru.renrevia.androidApp.feature.progressivediscount.presentation.view

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountVT
import ru.renrevia.feature.progressivediscount.domain.model.ProgressiveDiscountViewState

private class ProgressiveDiscountStates : PreviewParameterProvider<ProgressiveDiscountViewState> {
    /**
     * The four samples cover the main layout branches. The first two show the same progress list,
     * once with both dates null (an empty date line) and once with both dates set (start and end
     * joined by the hyphen resource). The last two show the sign-in prompt alone, and then stacked
     * above a pending entry in the same card. All four use isLoading = false and the same vendor
     * name.
     */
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
            startDate = "2025-12-11T00:00:00Z",
            endDate = "2026-12-12T00:00:00Z",
        ),
        ProgressiveDiscountViewState(
            viewTypes = listOf(ProgressiveDiscountVT.NeedAuth),
            goodVendorName = "Acme",
            isLoading = false,
            startDate = "2025-12-11T00:00:00Z",
            endDate = "2026-12-12T00:00:00Z",
        ),
        ProgressiveDiscountViewState(
            viewTypes = listOf(ProgressiveDiscountVT.NeedAuth, ProgressiveDiscountVT.PendingState(3)),
            goodVendorName = "Acme",
            isLoading = false,
            startDate = "2025-12-11T00:00:00Z",
            endDate = "2026-12-12T00:00:00Z",
        ),
    )
}
