package ru.renrevia.di

import android.content.Context
import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.bind
import org.kodein.di.bindings.BindingDI
import org.kodein.di.bindings.ExternalSource
import org.kodein.di.bindings.externalFactory
import org.kodein.di.direct
import org.kodein.di.instance
import org.kodein.di.singleton
import org.kodein.type.JVMTypeToken
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import ru.renrevia.data.city.api.CityDataSource
import ru.renrevia.data.city.repository.CityRepository
import ru.renrevia.data.fcm.api.FcmDataSource
import ru.renrevia.data.fcm.repository.FcmRepository
import ru.renrevia.di.modules.ApiModuleBindings
import ru.renrevia.di.modules.apiModule
import ru.renrevia.di.modules.resourcesModule
import ru.renrevia.domain.config.AppPlatformConfig
import ru.renrevia.domain.config.IPlatformConfig
import ru.renrevia.tmp.CityManager
import ru.renrevia.utils.managers.citymanager.ICityManager
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

/**
 * Implementing KoinComponent gives this class access to the global Koin container.
 * The older screens' Kodein container: one DI holding the modules they import (resources, the
 * APIs), built on first use;
 * what it doesn't bind but the live Koin graph holds (the application context, the data store...)
 * comes from Koin.
 */
object Inject : KoinComponent {
    val container: DI by lazy {
        DI {
            import(resourcesModule)
            import(apiModule)
            ApiModuleBindings(this)
            bind<SharedPreferenceManager>() with singleton { SharedPreferenceManager(this@Inject.get<Context>()) }
            // What ProfileApiImpl needs that the modules above don't bind.
            bind<IPlatformConfig>() with singleton { AppPlatformConfig(instance(), instance(), instance()) }
            bind<FcmRepository>() with singleton { FcmRepository(FcmDataSource(instance()), instance(), instance()) }
            bind<ICityManager>() with singleton {
                CityManager(instance(), instance(), CityRepository(CityDataSource(instance()), instance()))
            }
            externalSources += object : ExternalSource {
                override fun getFactory(di: BindingDI<*>, key: DI.Key<*, *, *>): ((Any?) -> Any)? =
                    ((key.type as? JVMTypeToken<*>)?.jvmType as? Class<*>)
                        ?.let { getKoin().getOrNull<Any>(it.kotlin) }
                        ?.let { found -> externalFactory { found } }
            }
        }
    }

    val directDI: DirectDI get() = container.direct

    val di: DirectDI get() = directDI

    val direct: DirectDI get() = directDI

    fun di(): DirectDI = di

    fun directDI(): DirectDI = directDI

    inline fun <reified T : Any> instance(tag: Any? = null): T = directDI.instance(tag)
}
