/*
 * Defines the two kinds of row in the grouped attribute list, letter headers and filter items.
 * Each row exposes an id and a type string. The type string is the same for every row of one kind,
 * and the id includes that row's key.
 */
package ru.renrevia.feature.allattributes.domain.model

import ru.renrevia.feature.core.domain.model.MultiValuesModel

sealed class AllAttributesViewType {

    abstract fun getType(): String

    abstract fun getId(): String

    data class FilterItem(val model: MultiValuesModel, val isLast: Boolean) :
        AllAttributesViewType() {

        /**
         * The id depends only on model.url, so two items with the same url get the same id
         * whatever their isLast value.
         */
        private val id = "${FilterItem::class.simpleName}_${model.url}"

        private val type = "${FilterItem::class.simpleName}_type"

        override fun getType() = type

        override fun getId() = id
    }

    /** Заголовок буквы */
    data class LetterHeader(val letter: String) : AllAttributesViewType() {

        /**
         * Two headers with the same letter get equal ids.
         */
        private val id = "${LetterHeader::class.simpleName}_${letter}"

        private val type =  "${LetterHeader::class.simpleName}_type"

        override fun getType() = type

        override fun getId() = id
    }
}
