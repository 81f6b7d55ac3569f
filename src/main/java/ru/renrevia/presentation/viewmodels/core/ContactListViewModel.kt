package ru.renrevia.presentation.viewmodels.core

/**
 * Android actual for the expected class; all behaviour comes from ContactListViewModelKmm.
 */
actual class ContactListViewModel : ContactListViewModelKmm()
