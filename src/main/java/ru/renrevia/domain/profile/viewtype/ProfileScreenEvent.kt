/*
 * Two one-off screen events: Exit carries a ConfirmExitModel and HideToolBar carries a visibility
 * flag.
 */
package ru.renrevia.domain.profile.viewtype

import ru.renrevia.domain.profile.ConfirmExitModel

sealed class ProfileScreenEvent {
    class Exit(val exitModel: ConfirmExitModel) : ProfileScreenEvent()
    class HideToolBar(val isShowing: Boolean) : ProfileScreenEvent()
}
