/*
 * Builds the ProfileApiImpl singleton for apiModule by resolving its three constructor arguments
 * from the container that the module is imported into.
 */
package ru.renrevia.di.modules

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance
import ru.renrevia.data.core.api.profile.ProfileApiImpl
import ru.renrevia.data.fcm.repository.FcmRepository
import ru.renrevia.utils.managers.citymanager.ICityManager
import ru.renrevia.utils.sharedPreference.SharedPreferenceManager

internal object ProfileApiBinding: Function1<NoArgBindingDI<Any>, ProfileApiImpl> {
    /**
     * Each instance() lookup runs when Kodein first calls this creator, so a missing
     * SharedPreferenceManager, FcmRepository or ICityManager binding fails at that call.
     */
    override fun invoke(
        binding: NoArgBindingDI<Any>
    ): ProfileApiImpl = ProfileApiImpl(
        binding.instance<SharedPreferenceManager>(),
        binding.instance<FcmRepository>(),
        binding.instance<ICityManager>(),
    )
}
