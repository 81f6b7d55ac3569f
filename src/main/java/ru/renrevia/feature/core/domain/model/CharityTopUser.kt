/*
 * Holds a user's ranking position together with that user's name.
 */
package ru.renrevia.feature.core.domain.model

class CharityTopUser(val position: Int, val userName: String) {
    
}
