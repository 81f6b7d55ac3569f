package ru.renrevia.products.domain.model

import java.io.Serializable

/**
 * The product card's text sections by type; the map's runtime class must be serializable too.
 */
data class Tabs(
    val items: Map<TabType, String>
) : Serializable
