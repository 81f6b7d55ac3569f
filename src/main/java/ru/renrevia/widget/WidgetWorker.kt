/*
 * Background WorkManager job that refreshes one app widget with order data. It injects its
 * repositories on first run, then reads the widget id from input data. Pro users get the order
 * list zipped with their vitamins count. Other users get an empty list and zero, with no
 * repository fetch. Each order becomes a WidgetOrderInfo carrying the shared count as text and is
 * handed to WidgetProvider.updateWidget.
 */
package ru.renrevia.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles
import javax.inject.Inject
import ru.renrevia.RenreviaApplication
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.orderlist.domain.Order
import ru.renrevia.screen.orderlist.domain.OrderListRepository
import ru.renrevia.screen.profile.domain.ProfRepository
import ru.renrevia.utils.extensions.applySchedulers

class WidgetWorker(
  appContext: Context,
  workerParams: WorkerParameters
) :
  Worker(appContext, workerParams) {

  @Inject lateinit var manager: ISharedPreferenceManager
  @Inject lateinit var orderListRepository: OrderListRepository
  @Inject lateinit var profRepository: ProfRepository

  private var isInited: Boolean = false

  override fun doWork(): Result {
    // The repositories are injected on this instance's first doWork call, before any of them is
    // used; otherwise the lateinit fields would throw.
    if (!isInited) {
      synchronized(this) {
        if (!isInited) {
          RenreviaApplication.instance().inject(this)
          isInited = true
        }
      }
    }

    // A missing key yields 0, which equals INVALID_APPWIDGET_ID, so both cases end in failure.
    val appWidgetId = inputData.getInt(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
    if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
      var single: Single<Pair<List<Order>, Int>>
      if (profRepository.isPro()) {
        // A null order list becomes empty and a null vitamins count becomes 0, so the zip always
        // gets values.
        val orderListSinlge = orderListRepository.getOrderList(
          0, 30
        ).map { response -> response.orders ?: emptyList() }

        val userVitaminsSingle = profRepository.getUserVitamins()
          .map { user -> user.vitamins ?: 0 }

        // For example, 2 orders and a count of 5 produce two WidgetOrderInfo entries, each with
        // vitamins "5".
        single = Singles.zip(orderListSinlge, userVitaminsSingle)
      } else {
        val orderListSinlge = Single.just(emptyList<Order>())
        val userVitaminsSingle = Single.just(0)
        single = Singles.zip(orderListSinlge, userVitaminsSingle)
      }

      try {
        // blockingGet holds doWork until the widget update has run or the chain has failed.
        single
          .flatMap { (orders, vitamins) ->
            Single.just(orders.map { order ->
              WidgetOrderInfo(order.id, order.trackingStatus, order.date, order.number, vitamins.toString())
            })
          }
          .applySchedulers()
          .doOnSuccess { infos -> WidgetProvider.updateWidget(applicationContext, infos, appWidgetId) }
          .blockingGet()
      } catch (e: Exception) {
      }
      // Success is returned regardless of the request outcome, since the empty catch drops
      // failures.
      return Result.success()
    }
    // Returned only when no usable widget id was supplied.
    return Result.failure()

  }

  companion object {
    const val UNIQUE_NAME = "WidgetWorker"
    const val UNIQUE_NAME_TAG = "WidgetWorkerTag"
  }
}
