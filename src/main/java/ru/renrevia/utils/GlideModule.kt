/*
 * Registers the app's generated Glide module and turns off manifest module parsing.
 */
package ru.renrevia.utils

import com.bumptech.glide.module.AppGlideModule

@com.bumptech.glide.annotation.GlideModule
class GlideModule : AppGlideModule() {
  override fun isManifestParsingEnabled() = false
}
