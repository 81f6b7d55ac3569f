package unnamed

import android.content.Context
import android.content.SharedPreferences

/**
 * Decides whether a feature should activate, based on a condition and on the contents of a
 * [SharedPreferences] file.
 */
class PreferenceGate(
    context: Context,
    name: String,
    decider: GateCondition?,
    listener: GateListener,
    defaultsMask: Int
) {

    /**
     * Bit 8 of defaultsMask replaces the given decider with a DefaultCondition, so decider is then
     * ignored.
     */
    val condition: suspend (Any?) -> Boolean =
        (if ((defaultsMask and 8) != 0) DefaultCondition(2, null, 2) else decider) as suspend (Any?) -> Boolean
    val listener: GateListener = listener
    val context: Context = context
    val name: String = name
    /**
     * The preferences file is opened on first access, not at construction.
     */
    val prefs: Lazy<SharedPreferences> = lazy(PrefsFactory(1, context, name))
    /**
     * Always null here, so check goes by whether the file holds any entry.
     */
    val keysToCheck: LinkedHashSet<String>? = null

    /**
     * Returns `false` if the condition rejects [input]. Otherwise, without keys to check the result is `true`
     * when the preferences file is not empty, and with keys it is `true` when any of them is present.
     */
    suspend fun check(input: Any?): Boolean {
        if (!condition(input)) {
            return false
        }

        val keys = keysToCheck
        val prefs = this.prefs
        if (keys == null) {
            val all = prefs.value.all
            if (all.isNotEmpty()) {
                return true
            }
        } else {
            val value = prefs.value
            // An empty key set always yields false.
            if (keys.isNotEmpty()) {
                return keys.any { value.contains(it) }
            }
        }
        return false
    }
}
