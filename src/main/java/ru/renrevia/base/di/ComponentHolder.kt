package ru.renrevia.base.di

/**
 * An activity that keeps a Dagger component its fragments build theirs on.
 */
interface ComponentHolder<T> {
    val component: T
}
