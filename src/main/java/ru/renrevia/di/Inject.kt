package ru.renrevia.di

import org.kodein.di.DI
import org.kodein.di.DirectDI
import org.kodein.di.direct
import org.kodein.di.instance
import org.koin.core.component.KoinComponent
import ru.renrevia.di.modules.resourcesModule

/**
 * Implementing KoinComponent gives this class access to the global Koin container.
 * The older screens' Kodein container: one DI holding the modules they import, built on first use.
 */
object Inject : KoinComponent {
    val container: DI by lazy {
        DI {
            import(resourcesModule)
        }
    }

    val directDI: DirectDI get() = container.direct

    val di: DirectDI get() = directDI

    val direct: DirectDI get() = directDI

    fun di(): DirectDI = di

    fun directDI(): DirectDI = directDI

    inline fun <reified T : Any> instance(tag: Any? = null): T = directDI.instance(tag)
}
