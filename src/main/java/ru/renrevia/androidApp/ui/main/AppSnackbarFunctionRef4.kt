/*
 * Binds a SnackbarData as receiver of a no-argument Unit function; each invoke casts that receiver
 * back to SnackbarData and calls b, so other receiver types throw.
 */
package ru.renrevia.androidApp.ui.main

import androidx.compose.material3.SnackbarData
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

private class AppSnackbarFunctionRef4 : FunctionReferenceImpl, Function0<Unit> {
  constructor(
    arity: Int,
    boundReceiver: Any?,
    ownerClass: Class<*>?,
    funName: String?,
    funSignature: String?,
    flags: Int,
  ) : super(arity, boundReceiver, ownerClass, funName, funSignature, flags)

  public override operator fun invoke() {
    (receiver as SnackbarData).b()
  }
}
