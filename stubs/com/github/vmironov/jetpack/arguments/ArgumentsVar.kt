// Stand-in for the jetpack-arguments library (com.github.vmironov.jetpack.arguments, not served by
// the registry): a property kept in an activity's intent extras or a fragment's arguments.
package com.github.vmironov.jetpack.arguments

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

open class ArgumentsVar<T>(
    private val type: Class<*>,
    private val adapter: Adapter<T>?,
    private val target: Any,
    private val name: String,
    private val default: T?
) : ReadWriteProperty<Any, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any, property: KProperty<*>): T {
        val bundle = bundle(false)
        if (bundle == null || !bundle.containsKey(name)) return default as T
        return adapter?.get(bundle, name) ?: (bundle.get(name)?.takeIf { type.isInstance(it) } as T? ?: default as T)
    }

    override fun setValue(thisRef: Any, property: KProperty<*>, value: T) {
        val bundle = bundle(true)!!
        if (adapter != null) adapter.set(bundle, name, value) else bundle.putValue(name, value)
        if (target is Activity) target.intent.replaceExtras(bundle)
    }

    private fun bundle(create: Boolean): Bundle? = when (target) {
        is Activity -> target.intent?.extras ?: if (create) Bundle() else null
        is Fragment -> target.arguments ?: if (create) Bundle().also { target.arguments = it } else null
        else -> error("Arguments are kept by an activity or a fragment, not ${target.javaClass}")
    }

    private fun Bundle.putValue(key: String, value: Any?) {
        when (value) {
            null -> remove(key)
            is String -> putString(key, value)
            is Int -> putInt(key, value)
            is Long -> putLong(key, value)
            is Boolean -> putBoolean(key, value)
            is Double -> putDouble(key, value)
            is Float -> putFloat(key, value)
            is android.os.Parcelable -> putParcelable(key, value)
            is java.io.Serializable -> putSerializable(key, value)
            else -> error("A ${value.javaClass} can't be kept in a Bundle")
        }
    }
}
