/*
 * Argument adapter that stores any Serializable value, enums included, in a Bundle under a name
 * and reads it back with an unchecked cast.
 */
package ru.renrevia.utils

import android.os.Bundle
import com.github.vmironov.jetpack.arguments.Adapter
import java.io.Serializable

class EnumAdapter<T : Serializable> : Adapter<T> {

    override fun get(bundle: Bundle, name: String): T = bundle.getSerializable(name) as T

    override fun set(bundle: Bundle, name: String, value: T) = bundle.putSerializable(name, value)
}
