package ru.renrevia.androidApp.navigation

import androidx.navigation3.runtime.EntryProviderScope
import ru.renrevia.feature.core.domain.navigation.Route

/**
 * Entries moved out of screenEntries() while their screens are not in the build yet; this file stays out of the
 * build, and each entry goes back into screenEntries() as its part comes in.
 */
internal fun EntryProviderScope<Any>.screenEntriesPending() {

    entry<Route.UserReviews>() {
        UserReviewsScreenAdapter(key = it, csp = Any())
    }
}
