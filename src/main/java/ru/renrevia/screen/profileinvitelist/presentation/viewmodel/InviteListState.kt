/*
 * The states the invite list screen can be in, one at a time.
 */
package ru.renrevia.screen.profileinvitelist.presentation.viewmodel

enum class InviteListState {
    Progress,
    RequestPermission,
    DeniedRequest,
    List,
    AddNumber
}
