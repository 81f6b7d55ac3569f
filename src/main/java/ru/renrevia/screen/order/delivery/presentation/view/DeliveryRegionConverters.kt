/*
 * Static helpers that turn region list item data into display strings for bindings. Each returns
 * an empty string rather than null when there is nothing to show.
 */
package ru.renrevia.screen.order.delivery.presentation.view

import android.content.Context
import ru.renrevia.R
import ru.renrevia.screen.order.delivery.presentation.viewmodel.OrderDeliveryRegionListItemViewModel

object DeliveryRegionConverters {
  @JvmStatic
  fun titleForItem(context: Context, item: OrderDeliveryRegionListItemViewModel.Type?): String =
    item?.let {
      // A Type.Item shows its city name, any other Type shows the auto_location text, and a null
      // item gives "".
      when (it) {
        is OrderDeliveryRegionListItemViewModel.Type.Item -> it.city.name
        else -> context.getString(R.string.auto_location)
      }
    } ?: ""

  @JvmStatic
  fun descriptionForItem(address: String?, worktime: String?): String {
    val data = StringBuilder()
    // The newline is added only after a non-empty address, so a worktime alone has no blank line
    // above it; address "A" with worktime "daily" gives "A\nDaily".
    if (!address.isNullOrEmpty()) {
      data.append(address)
      data.append("\n")
    }
    if (!worktime.isNullOrEmpty()) {
      data.append(worktime.capitalize())
    }
    return data.toString()
  }

  @JvmStatic
  fun descriptionForItem(worktime: String?): String {
    val data = StringBuilder()
    if (!worktime.isNullOrEmpty()) {
      data.append(worktime.capitalize())
    }
    return data.toString()
  }

  @JvmStatic
  fun destination(context: Context, destination: Double?): String {
    // A null distance gives "" instead of a formatted resource string.
    return destination?.let { context.getString(R.string.destination, destination) } ?: ""
  }
}
