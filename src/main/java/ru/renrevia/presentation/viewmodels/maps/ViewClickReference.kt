/*
 * Binds a view model instance so each invocation forwards its string argument to that instance's
 * view-click handler.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ViewClickReference(
  receiver: Any,
) : FunctionReferenceImpl(
  1,
  receiver,
  MapViewModelKmm::class.java,
  "onViewClick",
  "onViewClick(Ljava/lang/String;)V",
  0,
),
  Function1<String, Any?> {

  override fun invoke(p1: String) {
    (receiver as MapViewModelKmm).onViewClick(p1)
  }
}
