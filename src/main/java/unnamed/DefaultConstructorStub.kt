package unnamed

import kotlin.jvm.internal.DefaultConstructorMarker

// Empty class; its only constructor takes the synthetic default-constructor marker.
class DefaultConstructorStub(@Suppress("UNUSED_PARAMETER") marker: DefaultConstructorMarker?)
