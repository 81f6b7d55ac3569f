/*
 * A named tab section whose content is a map from string keys to string values.
 */
package ru.renrevia.products.data.api.model

data class TabsCommon (
    val name: String,
    val items: Map<String, String>
)
