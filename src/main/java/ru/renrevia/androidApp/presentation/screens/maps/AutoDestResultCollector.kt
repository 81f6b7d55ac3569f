/*
 * Reacts to any emitted Boolean by posting a fragment result under a fixed request key and then
 * navigating up from the map screen.
 */
package ru.renrevia.androidApp.presentation.screens.maps

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

class AutoDestResultCollector(private val fragment: MapFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.apply {
            // The bundle holds true whatever value was emitted, and it is set before navigateUp is
            // called.
            setFragmentResult(
                "selectedAutoDestRequestKey",
                bundleOf("selectedAutoDestBundleKey" to true)
            )
            findNavController().navigateUp()
        }
    }
}
