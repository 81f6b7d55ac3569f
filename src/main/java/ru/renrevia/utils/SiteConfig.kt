/*
 * Holds the base URLs of the main site and its separate tech host.
 */
package ru.renrevia.utils

object SiteConfig {
    const val SITE_URL_PREFIX = "https://shop.example"

    const val SITE_URL_PREFIX_TECH = "https://shop-tech.example"
}
