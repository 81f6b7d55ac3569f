package ru.renrevia.base.di

import javax.inject.Scope

/**
 * One instance per fragment component: what a screen's component provides under it lives as long
 * as the fragment's component.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PerFragment
