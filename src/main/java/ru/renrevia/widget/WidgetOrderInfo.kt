/*
 * Serializable record of one order's display fields, each a nullable string defaulting to null.
 */
package ru.renrevia.widget

import java.io.Serializable

data class WidgetOrderInfo(
  val id: String? = null,
  val trackingStatus: String? = null,
  val date: String? = null,
  val number: String? = null,
  val vitamins: String? = null
) : Serializable
