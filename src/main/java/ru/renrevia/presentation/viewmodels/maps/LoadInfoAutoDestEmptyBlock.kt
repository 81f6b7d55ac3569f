/*
 * Provides a single shared no-argument callback that does nothing.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlin.jvm.internal.Lambda

internal object LoadInfoAutoDestEmptyBlock : Lambda<Unit>(0),
  Function0<Unit> {

  override fun invoke() = Unit
}
