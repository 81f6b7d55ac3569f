// Stand-in for the jetpack-arguments library (com.github.vmironov.jetpack.arguments, not served by
// the registry): how a value of type T is kept in a Bundle.
package com.github.vmironov.jetpack.arguments

import android.os.Bundle

interface Adapter<T> {
    fun get(bundle: Bundle, name: String): T

    fun set(bundle: Bundle, name: String, value: T)
}
