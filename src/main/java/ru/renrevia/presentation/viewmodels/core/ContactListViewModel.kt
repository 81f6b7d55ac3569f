package ru.renrevia.presentation.viewmodels.core

/**
 * The Android view model; all behaviour comes from ContactListViewModelKmm.
 */
class ContactListViewModel : ContactListViewModelKmm()
