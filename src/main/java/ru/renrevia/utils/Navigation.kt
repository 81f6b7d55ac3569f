/*
 * Navigates the fragment's NavController by a deep-link URI string, so the destination is found by
 * the link declared in the navigation graph; optional NavOptions can set animations or back-stack
 * behaviour.
 */
package ru.renrevia.utils

import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

fun Fragment.navigate(
    navDeepLink: String,
    navOptions: NavOptions? = null
) {
    val navDeepLinkRequest: NavDeepLinkRequest =
        NavDeepLinkRequest.Builder.fromUri(Uri.parse(navDeepLink)).build()
    findNavController().navigate(navDeepLinkRequest, navOptions)
}
