/*
 * Each invocation forwards its string argument to the item-click handler of the bound receiver.
 */
package ru.renrevia.presentation.viewmodels.maps

import kotlin.jvm.internal.FunctionReferenceImpl

/** Adapts [MapViewModelKmm.onItemClick] to a [Function1]. */
internal class ItemClickReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    MapViewModelKmm::class.java,
    "onItemClick",
    "onItemClick(Ljava/lang/String;)V",
    0,
),
    Function1<String, Any?> {

  /**
   * Throws ClassCastException when the constructor received something other than a
   * MapViewModelKmm.
   */
  override fun invoke(p1: String) {
    (receiver as MapViewModelKmm).onItemClick(p1)
  }
}
