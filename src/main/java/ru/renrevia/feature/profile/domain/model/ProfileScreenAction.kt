/*
 * Actions of the profile screen that open or close the logout confirmation dialog.
 */
package ru.renrevia.feature.profile.domain.model

sealed class ProfileScreenAction {
    /**
     * Declared as a plain class, so each instance is distinct and equals only itself.
     */
    class ShowLogoutDialog : ProfileScreenAction()
    data object CloseConfirmLogoutDialog : ProfileScreenAction()
}
