/*
 * Marks whether product creatives come from a normal or an empty search.
 */
package ru.renrevia.domain.search

enum class SearchProductCreativeType {
    Search,
    EmptySearch,

}
