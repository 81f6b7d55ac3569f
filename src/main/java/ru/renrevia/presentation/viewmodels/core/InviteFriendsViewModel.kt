package ru.renrevia.presentation.viewmodels.core

/**
 * Android actual for the expected class; all behaviour comes from InviteFriendsViewModelKmm.
 */
actual class InviteFriendsViewModel : InviteFriendsViewModelKmm()
