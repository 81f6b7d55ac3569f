/*
 * Plain item variant holder whose isShort defaults to true.
 */
package ru.renrevia.domain.core.models

class ItemVariant(val id: String, val name: String,val isShort: Boolean = true)
