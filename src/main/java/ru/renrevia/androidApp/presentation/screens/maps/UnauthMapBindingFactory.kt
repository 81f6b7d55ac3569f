/*
 * Builds an UnauthMapLayoutBinding from a fragment's existing view; requireView throws if the
 * fragment's view has not been created or was already destroyed.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import ru.renrevia.androidApp.databinding.UnauthMapLayoutBinding

class UnauthMapBindingFactory : Lambda<ViewBinding>(1), Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return UnauthMapLayoutBinding.bind(fragment.requireView())
    }
}
