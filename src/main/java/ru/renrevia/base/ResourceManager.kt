/*
 * Looks up strings and booleans through the resources of the given Context.
 */
package ru.renrevia.base

import android.content.Context
import android.content.res.Resources
import ru.renrevia.utils.hmsgms.Crash

class ResourceManager(val context: Context) {

  fun getString(id: Int): String {
    return context.getString(id)
  }

  fun getString(id: Int, formatArgs: Any): String {
    return context.getString(id, formatArgs)
  }

  /**
   * A missing id quietly gives false; any other failure is sent to Crash.recordException and also
   * gives false.
   */
  fun getBoolean(id: Int): Boolean {
    var isTrue = false
    try {
      isTrue = context.resources.getBoolean(id)
    } catch (e: Resources.NotFoundException) {
      //ignore
    } catch (e: Exception) {
      Crash.recordException(e, "ResourceManager")
    }
    return isTrue
  }

}
