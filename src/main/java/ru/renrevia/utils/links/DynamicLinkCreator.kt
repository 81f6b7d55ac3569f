/*
 * Shares text through the context of the last child fragment inside the last fragment of the given
 * manager.
 */
package ru.renrevia.utils.links

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import ru.renrevia.utils.managers.links.DynamicLinkCreatorKmm
import ru.renrevia.utils.shareText

class DynamicLinkCreator(private val fragManager: FragmentManager) : DynamicLinkCreatorKmm() {
    private fun getCurrentFragment(): Fragment? {
        return try {
            // If either fragment or its context is missing, or the lookup throws
            // IllegalStateException, shareText does nothing.
            fragManager.fragments.lastOrNull()?.childFragmentManager?.fragments?.lastOrNull()
        } catch (e: IllegalStateException) {
            null
        }
    }

    override fun shareText(message: String) {
        getCurrentFragment()?.context?.shareText(message)
    }
}
