/*
 * Groups the about and instruction tab sections, and either one may be null.
 */
package ru.renrevia.products.data.api.model

data class Tabs (
    val about: TabsCommon?,
    val instruction: TabsCommon?
)
