/*
 * Subclasses AuthScreenViewModelKmm without adding any members, so all of its behavior is
 * inherited from that parent.
 */
package ru.renrevia.presentation.viewmodels.auth

class AuthScreenViewModel : AuthScreenViewModelKmm()
