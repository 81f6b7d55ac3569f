package ru.renrevia.di.modules

import org.koin.dsl.module
import ru.renrevia.di.PlatformSDK

val platformModule = module {
    // coreModule does not include this module, so it must be loaded separately.
    single {
        PlatformSDK()
    }
}
