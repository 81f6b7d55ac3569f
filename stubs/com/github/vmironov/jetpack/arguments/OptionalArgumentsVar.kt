// Stand-in for the jetpack-arguments library (com.github.vmironov.jetpack.arguments, not served by
// the registry): an argument that may be absent (null).
package com.github.vmironov.jetpack.arguments

class OptionalArgumentsVar<T>(
    type: Class<*>,
    adapter: Adapter<T?>?,
    target: Any,
    name: String,
    default: T?
) : ArgumentsVar<T?>(type, adapter, target, name, default)
