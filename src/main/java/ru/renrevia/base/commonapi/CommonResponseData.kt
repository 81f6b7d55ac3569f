/*
 * One subrequest's reply as read by Gson: a result of type T, plus its status, messages, error
 * codes and warnings.
 */
package ru.renrevia.base.commonapi

import com.google.gson.annotations.SerializedName

data class CommonResponseData<T>(@SerializedName("result") val result: T,
                                 @SerializedName("status") val status: String,
                                 @SerializedName("messages") val messages: List<Any>,
                                 @SerializedName("errors") val errors: List<String>,
                                 @SerializedName("warnings") val warnings: List<Warning>) {

  /**
   * Packs status, messages and errors into a throwable for Single.error; the result and warnings
   * are left out.
   */
  fun asError(): CommonResponseError = CommonResponseError(status, messages, errors)
}
