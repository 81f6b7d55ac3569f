/*
 * Groups a contact's id, phone and name; none may be null.
 */
package ru.renrevia.feature.invitefriend.data.model

data class Contact(
    val id: String,
    val phone: String,
    val name: String
)
