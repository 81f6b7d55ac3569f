/*
 * Exposes a function reference to updateAndGetMainProductModelList under an internal,
 * package-visible name.
 */
package ru.renrevia.presentation.viewmodels.search

import ru.renrevia.utils.updateAndGetMainProductModelList

internal val UpdateAndGetMainProductModelListRef = ::updateAndGetMainProductModelList
