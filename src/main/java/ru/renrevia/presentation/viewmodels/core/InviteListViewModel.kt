package ru.renrevia.presentation.viewmodels.core

/**
 * Android actual for the expected class; all behaviour comes from InviteListViewModelKmm.
 */
actual class InviteListViewModel : InviteListViewModelKmm()
