package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.EntryProviderScope
import ru.renrevia.feature.core.domain.navigation.Route
import kotlin.reflect.KClass

/**
 * Entries moved out of dialogEntries() while their screens are not in the build yet; this file stays out of the
 * build, and each entry goes back into dialogEntries() as its part comes in.
 */
internal fun EntryProviderScope<Any>.dialogEntriesPending() {
    entry<Route.ProductReviewBeggar>(metadata = sheet) { ProductReviewBeggarScreenAdapter(key = it, csp = Any()) }
}
