/*
 * Models the rows of the all-attributes list: filter entries and letter headers, each exposing a
 * per-row key and a per-subclass view type for a list adapter.
 */
package ru.renrevia.domain.filters.allfilters

import ru.renrevia.domain.core.models.attributes.MultiValuesModel

sealed class AllAttributesViewType {

    /**
     * viewType is identical for all rows of one subclass, while key should pick out a single row.
     */
    abstract val viewType: String
    abstract val key: String

    data class FilterItem(
        val model: MultiValuesModel,
        val isLast: Boolean
    ) : AllAttributesViewType() {
        /**
         * Key derives from the model url, e.g. url "x" gives "FilterItem_x", so two items sharing
         * a url share a key.
         */
        override val key = "${FilterItem::class.simpleName}_${model.url}"
        override val viewType: String = "${FilterItem::class.simpleName}_type"
    }

    data class LetterHeader(
        val letter: String
    ) : AllAttributesViewType() {
        override val key = "${LetterHeader::class.simpleName}_$letter"
        override val viewType: String = "${LetterHeader::class.simpleName}_type"
    }
}
