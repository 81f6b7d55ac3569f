/*
 * Enumerates four color states for an action, Red through Empty.
 */
package ru.renrevia.domain.discounts.models

enum class ActionColorState {
    Red,
    Yellow,
    Grey,
    Empty
}
