/*
 * A concrete subclass that adds no members to ProfileEditViewModelKmm and takes all of its
 * behaviour from it.
 */
package ru.renrevia.presentation.viewmodels.profile

class ProfileEditViewModel : ProfileEditViewModelKmm()
