/*
 * Inputs the claim screen passes to ClaimAdvViewModelKmm.obtainEvent, which dispatches them.
 */
package ru.renrevia.presentation.viewmodels.core

sealed class AdvClaimEvent {
    class EditClaimText(val text: String) : AdvClaimEvent()
    object Dismiss : AdvClaimEvent()
    object SendClaim : AdvClaimEvent()
}
