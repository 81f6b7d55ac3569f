/*
 * Supplies apiModule's singleton creator for InviteFriendsApiKmm, calling its no-argument
 * constructor and ignoring the binding context it receives.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import ru.renrevia.data.core.api.InviteFriendsApiKmm

internal object InviteFriendsApiKmmBinding: Function1<NoArgBindingDI<Any>, InviteFriendsApiKmm> {
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): InviteFriendsApiKmm = InviteFriendsApiKmm()
}
