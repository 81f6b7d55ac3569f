package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Takes the marker that Kotlin passes to synthetic constructors
class DefaultConstructorSupport(marker: DefaultConstructorMarker?)
