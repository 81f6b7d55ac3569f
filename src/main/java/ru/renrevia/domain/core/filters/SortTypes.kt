/*
 * Defines the fixed set of product sort options, each a singleton pairing a key string with a
 * localized title. The extension below maps a ProductSortType to the option whose key equals its
 * name. It falls back to Popular when no key matches.
 */
package ru.renrevia.domain.core.filters

import org.kodein.di.instance
import ru.renrevia.R
import ru.renrevia.feature.core.domain.model.ProductSortType

import ru.renrevia.di.Inject
import ru.renrevia.utils.managers.resourses.MRString

sealed class SortTypes {
    /**
     * Taken from the DI container when each option object is first initialized, so Inject must be
     * ready before any option is touched.
     */
    val strings: MRString = Inject.directDI.instance()


    abstract val key:String
    // Localized title, read from string resources on every access
    abstract val title:String
    object Popular:SortTypes(){
        override val key = "Default"
        override val title: String
            get() = strings.resourceProvider.context.getString(R.string.sorting_type_popular) ?: ""
    }
    object AscName:SortTypes(){
        override val key = "ByName"
        override val title: String
            get() = strings.resourceProvider.context.getString(R.string.sort_by_name) ?: ""
    }

    /**
     * Uses the same sort_by_name title as AscName, so both options show identical text.
     */
    object DescName:SortTypes(){
        override val key = "ByNameDesc"
        override val title: String
            get() = strings.resourceProvider.context.getString(R.string.sort_by_name) ?: ""
    }

    object AscPrice:SortTypes(){
        override val key = "ByPrice"
        override val title: String
            get() = strings.resourceProvider.context.getString(R.string.sort_by_cheap) ?: ""
    }

    object DescPrice:SortTypes(){
        override val key = "ByPriceDesc"
        override val title: String
            get() = strings.resourceProvider.context.getString(R.string.sort_by_expensive) ?: ""
    }
}

/** The older screens' sort of this order (keys and names are the server's: "Default", "ByName"...). */
fun ProductSortType.toSortTypes(): SortTypes =
    listOf(SortTypes.Popular, SortTypes.AscName, SortTypes.DescName, SortTypes.AscPrice, SortTypes.DescPrice)
        .firstOrNull { it.key == name } ?: SortTypes.Popular
