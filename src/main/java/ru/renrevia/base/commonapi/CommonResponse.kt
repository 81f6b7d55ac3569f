/*
 * Response body that maps each subrequest name to its own reply entry.
 */
package ru.renrevia.base.commonapi

import com.google.gson.annotations.SerializedName

class CommonResponse<T>(@SerializedName("responses") val responses: Map<String, CommonResponseData<T>>)
