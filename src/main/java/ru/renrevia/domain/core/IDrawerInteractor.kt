package ru.renrevia.domain.core

/**
 * Declares no members; T must be a non-null type, while V may be nullable.
 */
interface IDrawerInteractor <T : Any, V> {
}
