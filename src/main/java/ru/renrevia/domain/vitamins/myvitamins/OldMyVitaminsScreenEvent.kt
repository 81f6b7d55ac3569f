/*
 * Lists screen events: start, stop, back, loyalty program, invite banner and loading the next log
 * page.
 */
package ru.renrevia.domain.vitamins.myvitamins

sealed class OldMyVitaminsScreenEvent {
    /**
     * Each case is a plain class, so every event is a new, unequal instance.
     */
    class OnStart: OldMyVitaminsScreenEvent()
    class OnStop: OldMyVitaminsScreenEvent()
    class OnBackClick: OldMyVitaminsScreenEvent()
    class OpenLoyaltyProgram: OldMyVitaminsScreenEvent()
    class InviteFriendBannerClick : OldMyVitaminsScreenEvent()
    class LoadNextVitsLog: OldMyVitaminsScreenEvent()
}
