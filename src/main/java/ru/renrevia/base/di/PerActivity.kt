package ru.renrevia.base.di

import javax.inject.Scope

/**
 * One instance per activity component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerActivity
