package ru.renrevia.di

import org.koin.core.component.KoinComponent

/**
 * Implementing KoinComponent gives this class access to the global Koin container.
 */
class Inject : KoinComponent
