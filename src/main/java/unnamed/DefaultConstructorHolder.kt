/*
 * Has no members; its constructor takes a nullable DefaultConstructorMarker but does not store it.
 */
package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

class DefaultConstructorHolder(marker: DefaultConstructorMarker?)
