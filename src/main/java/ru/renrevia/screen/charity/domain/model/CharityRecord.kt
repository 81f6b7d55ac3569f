/*
 * One donation record: vitamins given and a nullable name.
 */
package ru.renrevia.screen.charity.domain.model

data class CharityRecord(val vitamins: Int, val fio: String?)
