/*
 * A serializable named group of string key-value entries.
 */
package ru.renrevia.products.domain.model

import java.io.Serializable

data class TabsCommon(
    val name: String,
    val items: Map<String, String>
):Serializable
