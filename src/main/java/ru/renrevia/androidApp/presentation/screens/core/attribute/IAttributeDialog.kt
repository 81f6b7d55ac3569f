package ru.renrevia.androidApp.presentation.screens.core.attribute

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface IAttributeDialog
