/*
 * Maps each invitation route to the Compose screen that shows it: each adapter takes a route key
 * and renders the matching screen. Only the thanks screen receives the route; the invite,
 * permission, permission-denied and contact list screens are drawn with no arguments.
 */
package ru.renrevia.androidApp.navigation

import androidx.compose.runtime.Composable
import ru.renrevia.androidApp.feature.contactlist.presentation.screen.ContactListScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.ContactsPermissionDeniedScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.ContactsPermissionScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.InviteFriendScreen
import ru.renrevia.androidApp.feature.invitefriend.presentation.screen.ThankInviteFriendScreen
import ru.renrevia.feature.core.domain.navigation.Route

/** Invitations: invite friends, thanks, contacts permission, contact list. Screens take their view models from Koin. */

@Composable
internal fun InviteFriendsScreenAdapter(key: Route.InviteFriends, csp: Any) {
    InviteFriendScreen()
}

@Composable
internal fun ThankInviteFriendScreenAdapter(key: Route.ThankInviteFriend, csp: Any) {
    // The whole route is passed as friend, so here Route.ThankInviteFriend reaches the thanks
    // screen only through this argument.
    ThankInviteFriendScreen(friend = key)
}

@Composable
internal fun ContactsPermissionScreenAdapter(key: Route.ContactsPermission, csp: Any) {
    ContactsPermissionScreen()
}

@Composable
internal fun ContactsPermissionDeniedScreenAdapter(key: Route.ContactsPermissionDenied, csp: Any) {
    ContactsPermissionDeniedScreen()
}

@Composable
internal fun ContactsListScreenAdapter(key: Route.ContactsList, csp: Any) {
    ContactListScreen()
}
