package ru.renrevia.androidApp.utils.orders

import androidx.annotation.StringRes

import ru.renrevia.feature.orders.domain.model.OrderStatus

// Branches are keyed by the declaration position of the OrderStatus constants
@StringRes
fun getOrderStatusTitleRes(status: OrderStatus): Int? {
  // Keyed by ordinal, so reordering or inserting OrderStatus constants changes which title is
  // shown. Ordinal 9 has no title.
  return when (status.ordinal) {
    0, 1 -> 2131886226
    2 -> 2131887120
    3 -> 2131886179
    4 -> 2131886386
    5 -> 2131887437
    7 -> 2131887349
    6 -> 2131886385
    8 -> 2131886640
    9 -> null
    else -> throw NoWhenBranchMatchedException()
  }
}
