/*
 * Supplies apiModule's singleton creator for AnnouncementApiKmm, building it with its no-argument
 * constructor and ignoring the binding context.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.announcement.AnnouncementApiKmm

internal object AnnouncementApiKmmBinding: Function1<NoArgBindingDI<Any>, AnnouncementApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): AnnouncementApiKmm = AnnouncementApiKmm()
}
