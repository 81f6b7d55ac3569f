/*
 * An empty sealed action type; the view model uses it only as a type parameter.
 */
package ru.renrevia.feature.createnewlist.domain.model

internal sealed class CreateNewListScreenAction
