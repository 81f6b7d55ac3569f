/*
 * Declares a class whose only constructor takes a nullable DefaultConstructorMarker argument.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultCtorMarkerHolder(
    marker: DefaultConstructorMarker?
)
