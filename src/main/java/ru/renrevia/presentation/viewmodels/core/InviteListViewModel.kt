package ru.renrevia.presentation.viewmodels.core

/**
 * The Android view model; all behaviour comes from InviteListViewModelKmm.
 */
class InviteListViewModel : InviteListViewModelKmm()
