/*
 * Builds a home screen widget that shows a vitamins balance and up to two orders, taken from the
 * WidgetModel held by the shared preference manager. onUpdate for each id, size changes through
 * onAppWidgetOptionsChanged and the ACTION_NEW_DATA broadcast all lead to updateWidget;
 * ACTION_FETCH_NEW_DATA instead hands the id to fetchWidgetData. updateWidget picks a layout by
 * theme mode, shortens texts when the widget is narrow, and shows or hides rows and buttons by
 * order count and by height. Each call builds fresh RemoteViews and replaces the whole widget.
 */
package ru.renrevia.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews
import java.util.Locale
import javax.inject.Inject
import ru.renrevia.RenreviaApplication
import ru.renrevia.R
import ru.renrevia.base.data.ISharedPreferenceManager
import ru.renrevia.screen.main.presentation.view.MainActivity
import ru.renrevia.utils.Utils
import ru.renrevia.utils.worker.fetchWidgetData

class RenreviaWidgetProvider : AppWidgetProvider() {

    @Inject
    lateinit var manager: ISharedPreferenceManager

    /**
     * Injection runs in the constructor, so manager is set before the system calls any callback on
     * this instance.
     */
    init {
        RenreviaApplication.getAppComponent().inject(this)
    }

    /**
     * In narrow mode drops every case-insensitive occurrence of "заказ", trims, and capitalizes
     * the first letter with the Russian locale, so "Заказ доставлен" becomes "Доставлен". Wide
     * mode returns the status unchanged, and a status that is only that word becomes empty.
     */
    fun formatStatus(status: String, isNarrow: Boolean): String {
        if (!isNarrow) return status

        // Убираем слово "заказ" (регистронезависимо)
        val withoutOrder = status.replace("заказ", "", ignoreCase = true).trim()

        // Делаем первую букву заглавной (поддержка кириллицы)
        return if (withoutOrder.isNotEmpty()) {
            val first = withoutOrder[0]
            val capitalized = if (first.isLowerCase()) {
                first.titlecase(Locale("ru", "RU"))
            } else {
                first.toString()
            }
            capitalized + withoutOrder.substring(1)
        } else {
            withoutOrder
        }
    }

    /**
     * Returns null when Utils.formatDate gives null, and removes every dot from the result, so the
     * narrow pattern turns 05.03 into 0503.
     */
    fun formatDate(date: String, isNarrow: Boolean): String? {
        val pattern = if (isNarrow) "dd.MM" else "dd MMM yyyy"
        val formatted = Utils.formatDate(date, pattern) ?: return null

        // Убираем точки из отформатированной даты
        return formatted.replace(".", "")
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // Calling super first lets the base class dispatch standard widget broadcasts to onUpdate
        // and the other callbacks.
        super.onReceive(context, intent)
        if ((intent != null) && (intent.action == ACTION_NEW_DATA)) {
            val intExtra = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            // New data is applied only for a valid widget id, and the model is read fresh from
            // preferences.
            if (intExtra != AppWidgetManager.INVALID_APPWIDGET_ID) {
                updateWidget(context, intExtra, manager.getWidgetModel())
            }
        }

        if ((intent != null) && (intent.action == ACTION_FETCH_NEW_DATA)) {
            val intExtra = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
            // Unlike ACTION_NEW_DATA, this passes the id on even when it is invalid.
            fetchWidgetData(context, intExtra)
        }
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach {
            updateWidget(context, it, manager.getWidgetModel())
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        updateWidget(context, appWidgetId, manager.getWidgetModel())
    }

    /**
     * The model may be null, in which case vitamins show as 0 and no order rows are filled.
     */
    fun updateWidget(context: Context, appWidgetId: Int, model: WidgetModel?) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val options = appWidgetManager.getAppWidgetOptions(appWidgetId)
        // Width and height options are in dp; a width below 315 counts as narrow.
        val width = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val isNarrow = width < 315

        // Theme mode 2 selects the night layout, and any other value uses the regular one.
        val layoutResId = when (manager.getThemeMode()) {
            2 -> R.layout.renrevia_widget_night           // тёмная тема
            else -> R.layout.renrevia_widget
        }

        val remoteViews = RemoteViews(context.packageName, layoutResId)

        val vitamins = model?.vitamins ?: 0
        remoteViews.setTextViewText(R.id.vitamins_amount, vitamins.toString())
        val vitaminsDiscount = model?.vitamins
        val discountInfo = if (isNarrow) {
            when {
                // Narrow text shows a percentage: under 20 vitamins gives 0, over 100 gives 10,
                // and anything else uses integer division by 10, so 57 gives 5.
                vitaminsDiscount == null || vitaminsDiscount < 20 -> context.getString(R.string.discount_format, 0)
                vitaminsDiscount > 100 -> context.getString(R.string.discount_format, 10)
                else -> context.getString(R.string.discount_format, vitaminsDiscount / 10)
            }
        } else {
            when {
                // Wide text shows explanatory messages for the zero and under-20 cases and uses
                // the same percentage rule otherwise.
                vitaminsDiscount == null || vitaminsDiscount == 0 -> context.getString(R.string.get_vitamins_for_shopping)
                vitaminsDiscount < 20 -> context.getString(R.string.minimum_20_for_discount)
                vitaminsDiscount > 100 -> context.getString(R.string.next_order_discount_format, 10)
                else -> context.getString(R.string.next_order_discount_format, vitaminsDiscount / 10)
            }
        }
        remoteViews.setTextViewText(R.id.vitamins_discount_info, discountInfo)

        // Only the first two orders are shown, and further entries are ignored. A null field
        // leaves the layout's own text in place.
        model?.orderInfo?.forEachIndexed { index, info ->
            when (index) {
                0 -> {
                    info.id?.let { id ->
                        val intent =
                            Intent(context, MainActivity::class.java)
                                .apply {
                                    putExtra("extra_open_order_id", id)
                                }
                        // Request codes 200 and 300 keep the two order intents distinct. Intents
                        // that differ only in extras would otherwise share one PendingIntent, and
                        // FLAG_UPDATE_CURRENT would overwrite the first order's id.
                        val pendingIntent = PendingIntent.getActivity(context, 200, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        remoteViews.setOnClickPendingIntent(R.id.order_one, pendingIntent)
                    }
                    info.status?.let { remoteViews.setTextViewText(R.id.order_one_status, formatStatus(it, isNarrow)) }
                    info.date?.let { remoteViews.setTextViewText(R.id.order_one_date, formatDate(it, isNarrow)) }
                    info.number?.let { remoteViews.setTextViewText(R.id.order_one_number, it) }
                    info.vitamins?.let { remoteViews.setTextViewText(R.id.order_one_vitamins_amount, "+$it") }
                }
                1 -> {
                    info.id?.let { id ->
                        val intent =
                            Intent(context, MainActivity::class.java)
                                .apply {
                                    putExtra("extra_open_order_id", id)
                                }
                        val pendingIntent = PendingIntent.getActivity(context, 300, intent, PendingIntent.FLAG_UPDATE_CURRENT)
                        remoteViews.setOnClickPendingIntent(R.id.order_two, pendingIntent)
                    }
                    info.status?.let { remoteViews.setTextViewText(R.id.order_two_status, formatStatus(it, isNarrow)) }
                    info.date?.let { remoteViews.setTextViewText(R.id.order_two_date, formatDate(it, isNarrow)) }
                    info.number?.let { remoteViews.setTextViewText(R.id.order_two_number, it) }
                    info.vitamins?.let { remoteViews.setTextViewText(R.id.order_two_vitamins_amount, "+$it") }
                }
            }
        }

        // The first row shows for one or more orders, the second for two or more, and the start
        // shopping label only when there are none.
        val isOneOrder = !(model?.orderInfo ?: emptyList()).isEmpty()
        val isTwoOrders = (model?.orderInfo ?: emptyList()).size > 1
        val isWithoutOrders = (model?.orderInfo ?: emptyList()).isEmpty()

        remoteViews.setViewVisibility(R.id.order_one, if (isOneOrder) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.order_two, if (isTwoOrders) View.VISIBLE else View.GONE)
        remoteViews.setViewVisibility(R.id.label_start_shopping, if (isWithoutOrders) View.VISIBLE else View.GONE)

        Intent(context, MainActivity::class.java).run {
            putExtra("extra_open_vitamins_info", true)
            remoteViews.setOnClickPendingIntent(
                R.id.vitamins_button,
                PendingIntent.getActivity(context, 0, this, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        Intent(context, MainActivity::class.java).run {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            remoteViews.setOnClickPendingIntent(
                R.id.label_start_shopping,
                PendingIntent.getActivity(context, 1, this, PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        // RemoteViews applies actions in the order they were added, so this later call overrides
        // the visibility set above. Below 214 the second row is hidden whatever the order count.
        val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        when {
            height < CONFIG_HEIGHT_SMALL -> {
                remoteViews.setViewVisibility(R.id.order_two, View.GONE)
            }

            else -> {
                remoteViews.setViewVisibility(R.id.order_two, if (isTwoOrders) View.VISIBLE else View.GONE)
            }
        }

        when {
            // Below 158 the vitamins button is hidden.
            height < CONFIG_HEIGHT_MIN_SCREEN -> {
                remoteViews.setViewVisibility(R.id.vitamins_button, View.GONE)
            }

            else -> {
                remoteViews.setViewVisibility(R.id.vitamins_button, View.VISIBLE)
            }
        }

        appWidgetManager.updateAppWidget(appWidgetId, remoteViews)
    }

    companion object {
        /**
         * Public so that senders can address this provider with these actions.
         */
        const val ACTION_NEW_DATA = "ru.renrevia.widgets.ACTION_NEW_DATA"
        const val ACTION_FETCH_NEW_DATA = "ru.renrevia.widgets.ACTION_FETCH_NEW_DATA"

        private const val CONFIG_HEIGHT_MIN_SCREEN = 158
        private const val CONFIG_HEIGHT_SMALL = 214
    }
}
