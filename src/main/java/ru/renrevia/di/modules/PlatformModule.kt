package ru.renrevia.di.modules

import dev.icerock.moko.permissions.PermissionsController
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import ru.renrevia.di.PlatformSDK
import ru.renrevia.utils.managers.location.LocationWrapper

val platformModule = module {
    // coreModule does not include this module, so it must be loaded separately.
    single {
        PlatformSDK()
    }
    single { PermissionsController(androidContext()) }
    single { LocationWrapper(androidContext(), get()) }
}
