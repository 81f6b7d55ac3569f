package ru.renrevia.domain.core

/**
 * Declares no members; T is unused by anything here.
 */
interface IDialogModelSetter<T> {
}
