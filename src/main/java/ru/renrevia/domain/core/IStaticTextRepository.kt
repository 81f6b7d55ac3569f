/*
 * Declares one suspend lookup of a static text by id, which returns its String in a Resource.
 */
package ru.renrevia.domain.core

interface IStaticTextRepository {
    suspend fun getStaticText(textId: String): Resource<String>
}
