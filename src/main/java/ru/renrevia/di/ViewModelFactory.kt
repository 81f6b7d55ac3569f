/*
 * An empty class whose KoinComponent interface gives it access to the global Koin container.
 */
package ru.renrevia.di

import org.koin.core.component.KoinComponent

class ViewModelFactory : KoinComponent {}
