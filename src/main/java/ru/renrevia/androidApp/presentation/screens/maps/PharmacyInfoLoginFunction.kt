/*
 * Bound reference to the fragment's navigateToLoginFragment, carrying its name and JVM signature,
 * that calls that method on the receiver fragment when invoked.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class PharmacyInfoLoginFunction(receiver: MapFragment) :
    FunctionReferenceImpl(0, receiver, MapFragment::class.java, "navigateToLoginFragment", "navigateToLoginFragment()V", 0), Function0<Any?> {
    override fun invoke() {
        (this.receiver as MapFragment).navigateToLoginFragment()
    }
}
