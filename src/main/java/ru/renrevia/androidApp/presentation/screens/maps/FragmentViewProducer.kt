/*
 * Zero-argument function object that returns the same fragment it was built with on every call.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentViewProducer(private val fragment: Fragment) : Lambda<Fragment>(0), Function0<Fragment> {
    override fun invoke(): Fragment {
        return this.fragment
    }
}
