/*
 * View state type for the logout confirmation screen; it carries no fields.
 */
package ru.renrevia.feature.profile.domain.model

class ConfirmLogoutViewState
