/*
 * Request body whose map is serialized under the JSON key subrequests.
 */
package ru.renrevia.base.commonapi

import com.google.gson.annotations.SerializedName

class CommonRequest(@SerializedName("subrequests") val map: Map<String, Any>)
