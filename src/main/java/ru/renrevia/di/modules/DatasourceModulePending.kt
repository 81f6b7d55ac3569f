package ru.renrevia.di.modules

import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

/**
 * Registrations moved out of datasourceModule while their classes are not in the build yet;
 * this file stays out of the build, and each line goes back into datasourceModule as its part comes in.
 */
val datasourceModulePending = module {
}
