package ru.renrevia.domain.core.filters

import ru.renrevia.utils.managers.resourses.MRString

sealed class SortType {

    abstract fun getRuSortName(mrString: MRString): String

    /**
     *  ByName -> По названию от А до Я
     *  ByNameDesc -> По названию от Я до А
     *  ByPrice -> По цене от низкой к высокой
     *  ByPriceDesc -> По цене от высокой к низкой
     *  Default -> По популярности по убыванию
     *  DefaultAsc -> По популярности по возрастанию
     * */
    abstract fun getSortNameApi(): String

    /**
     * Each data class takes isDown into equals and hashCode, so flipping it on an instance kept in
     * a set or as a map key changes its hash.
     */
    abstract var isDown: Boolean

    data class Name(
        override var isDown: Boolean
    ) : SortType() {


        override fun getSortNameApi(): String {
            return if (isDown) SortProductsApiConstants.BY_NAME_DESC else SortProductsApiConstants.BY_NAME
        }

        override fun getRuSortName(mrString: MRString): String {
            return mrString.getSortTypeName()
        }
    }

    data class Popular(
        override var isDown: Boolean,
    ) : SortType() {

        override fun getSortNameApi(): String {
            // For popularity, descending is the plain DEFAULT and ascending takes the suffix, the
            // reverse of Name and Price.
            return if (isDown) SortProductsApiConstants.DEFAULT else SortProductsApiConstants.DEFAULT_ASC
        }

        override fun getRuSortName(mrString: MRString): String {
            return mrString.getSortTypePopular()
        }
    }

    data class Price(
        override var isDown: Boolean
    ) : SortType() {

        override fun getSortNameApi(): String {
            return if (isDown) SortProductsApiConstants.BY_PRICE_DESC else SortProductsApiConstants.BY_PRICE
        }

        override fun getRuSortName(mrString: MRString): String {
            return mrString.getSortTypePrice()
        }
    }

    /**
     * These are the strings getSortNameApi returns; keep them in line with the mapping listed
     * above it.
     */
    object SortProductsApiConstants {
        const val BY_NAME = "ByName"
        const val BY_NAME_DESC = "ByNameDesc"
        const val BY_PRICE = "ByPrice"
        const val BY_PRICE_DESC = "ByPriceDesc"
        const val DEFAULT = "Default"
        const val DEFAULT_ASC = "DefaultAsc"
    }
}
