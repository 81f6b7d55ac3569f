/*
 * Renders a home-screen widget from a WidgetModel stored as JSON in the preferences data store.
 * The three widget callbacks (onUpdate, onAppWidgetOptionsChanged, and onReceive with
 * ACTION_NEW_DATA) all go through getWidgetModel. It reads and decodes that JSON on a background
 * coroutine, then hands the model to updateWidget. updateWidget builds a light or dark RemoteViews
 * and fills the vitamins line and at most two order rows. It sizes the content to the widget's
 * reported dimensions and wires click intents into MainActivity. ACTION_FETCH_NEW_DATA only hands
 * the widget id to fetchNewWidgetData and does not redraw.
 */
package ru.renrevia.androidApp.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.RemoteViews

import androidx.core.os.BuildCompat
import androidx.datastore.preferences.core.PreferencesKeys

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

import org.kodein.di.instance

import ru.renrevia.androidApp.MainActivity
import ru.renrevia.androidApp.R
import ru.renrevia.androidApp.utils.fetchNewWidgetData
import ru.renrevia.data.datastore.IAppDataStore
import ru.renrevia.di.Inject
import ru.renrevia.domain.core.models.WidgetModel
import ru.renrevia.utils.formatDate

class RenreviaWidgetProvider : AppWidgetProvider() {

    /**
     * Resolved from the DI container when the provider instance is constructed, and shared by
     * every getWidgetModel call on that instance.
     */
    private val dataStore: IAppDataStore = Inject.directDI.instance()
    /**
     * SupervisorJob keeps one failed read from cancelling the others. Work launched here outlives
     * the callback that started it, so widget updates happen after onUpdate or onReceive has
     * returned.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager?, appWidgetIds: IntArray) {
        // Each id triggers its own data-store read and decode, even though all ids end up showing
        // the same stored model.
        appWidgetIds.forEach { appWidgetId ->
            getWidgetModel {
                updateWidget(context, appWidgetId, it)
            }
        }
    }

    override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
        getWidgetModel {
            updateWidget(context, appWidgetId, it)
        }
    }

    override fun onReceive(context: Context, intent: Intent?) {
        // The superclass dispatches the standard widget broadcasts to onUpdate and the other
        // callbacks, so the custom action checks below only match this provider's own intents.
        super.onReceive(context, intent)
        if (intent != null && intent.action == ACTION_NEW_DATA) {
            // The fallback is 0, which equals INVALID_APPWIDGET_ID, so an intent without the extra
            // is ignored instead of updating a nonexistent widget.
            val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
            if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                getWidgetModel {
                    updateWidget(context, appWidgetId, it)
                }
            }
        }

        if (intent?.action == ACTION_FETCH_NEW_DATA) {
            // Unlike the branch above, the id is passed on without any validity check, falling
            // back to DEFAULT_VALUE (0) when the extra is absent.
            context.fetchNewWidgetData(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, DEFAULT_VALUE))
        }
    }

    /**
     * Invokes callback only when the stored string decodes into a WidgetModel. A missing or
     * malformed value makes runCatching yield null, so the callback is skipped and the widget
     * keeps whatever it showed before. The callback runs on the Default dispatcher, not the main
     * thread.
     */
    private fun getWidgetModel(callback: (WidgetModel) -> Unit) {
        scope.launch {
            val widgetString = dataStore.getPreference(PreferencesKeys.stringKey(PREFS_WIDGET_DATA_KEY), "")
            runCatching {
                Json.decodeFromString(WidgetModel.serializer(), widgetString)
            }.getOrNull()?.let {
                callback.invoke(it)
            }
        }
    }

    companion object {

        private const val DEFAULT_VALUE = 0

        private const val PREFS_WIDGET_DATA_KEY = "prefs_widget_data"
        private const val ACTION_NEW_DATA = "ru.renrevia.widgets.ACTION_NEW_DATA"
        private const val ACTION_FETCH_NEW_DATA = "ru.renrevia.widgets.ACTION_FETCH_NEW_DATA"
        private const val EXTRA_OPEN_ORDER_ID = "extra_open_order_id"
        private const val EXTRA_OPEN_VITAMINS_INFO = "extra_open_vitamins_info"
        private const val EXTRA_OPEN_MAIN_SCREEN = "extra_open_main_screen"

        /**
         * Public and static so other code can redraw a widget directly. A null model renders zero
         * vitamins, hides both order rows and shows the broker container.
         */
        @JvmStatic
        fun updateWidget(context: Context, widgetId: Int, model: WidgetModel?) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            val options = appWidgetManager.getAppWidgetOptions(widgetId)
            // Widget option sizes are in dp. For example, a max width of 300 gives the compact
            // variant, while 315 or more gives the wide one.
            val isSmall = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH) < 315

            // Stays null if resources or configuration are unavailable, and that case falls
            // through to the light layout.
            val isDarkMode = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            val views = RemoteViews(
                /* packageName = */ context.packageName,
                /* layoutId = */ if (isDarkMode == Configuration.UI_MODE_NIGHT_YES) {
                    R.layout.widget_layout_dark
                } else {
                    R.layout.widget_layout_light
                }
            )

            views.setTextViewText(R.id.vitamins_count, (model?.vitamins ?: 0).toString())

            // The heart count is vitamins / 10, capped at 10 above 100. For example, 57 gives 5,
            // 100 gives 10 and 250 gives 10. The compact branch shows 0 hearts below 20 or when
            // null. The wide branch picks a separate message for null or 0 and another for 1 to
            // 19.
            val vitaminsText = model?.vitamins.let {
                when {
                    isSmall -> {
                        when {
                            it != null && it >= 20 -> {
                                val vitaminsHeartsCount = if (it > 100) 10 else it / 10
                                context.getString(R.string.widget_hearts_with_vitamins, vitaminsHeartsCount)
                            }
                            else -> context.getString(R.string.widget_hearts_with_vitamins, 0)
                        }
                    }
                    else -> {
                        when {
                            it == null || it == 0 -> {
                                context.getString(R.string.vitamin_not_eanooghi)
                            }
                            it < 20 -> {
                                context.getString(R.string.vitamin_up_to_twenty)
                            }
                            else -> {
                                val vitaminsHeartsCount = if (it > 100) 10 else it / 10
                                context.getString(R.string.vitamins_hearts, vitaminsHeartsCount)
                            }
                        }
                    }
                }
            }
            views.setTextViewText(R.id.vitamins_and_brokers_line, vitaminsText)

            // Only entries 0 and 1 are drawn, into the "_1" and "_2" view ids; any further entries
            // are ignored. A null field leaves that view with its layout default text.
            model?.orderInfo?.forEachIndexed { index, info ->
                if (index == 0) {
                    info.id?.let {
                        val detailsIntent = Intent(context, MainActivity::class.java)
                        detailsIntent.putExtra(EXTRA_OPEN_ORDER_ID, it)
                        // PendingIntent matching ignores extras, so each row needs its own request
                        // code (200 and 300). Otherwise FLAG_UPDATE_CURRENT would let the second
                        // row overwrite the first row's order id.
                        views.setOnClickPendingIntent(R.id.order_container_1, PendingIntent.getActivity(
                            context,
                            200,
                            detailsIntent,
                            if (BuildCompat.b()) {
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        ))
                    }
                    info.trackingStatus?.let { status ->
                        views.setTextViewText(R.id.status_1, formatTrackingStatus(status, isSmall))
                    }
                    info.date?.let {
                        // The compact layout shows day and month only, for example 05.03, while
                        // the wide one adds a short month name and the year.
                        val date = it.formatDate(if (isSmall) "dd.MM" else "dd MMM yyyy")
                        views.setTextViewText(R.id.date_1, date)
                    }
                    info.number?.let {
                        views.setTextViewText(R.id.number_1, it)
                    }
                    info.vitamins?.let {
                        // The order's vitamins are shown with a leading plus sign, for example 15
                        // becomes "+15".
                        views.setTextViewText(R.id.vitamins_1, "+$it")
                    }
                } else if (index == 1) {
                    info.id?.let {
                        val detailsIntent = Intent(context, MainActivity::class.java)
                        detailsIntent.putExtra(EXTRA_OPEN_ORDER_ID, it)
                        views.setOnClickPendingIntent(R.id.order_container_2, PendingIntent.getActivity(
                            context,
                            300,
                            detailsIntent,
                            if (BuildCompat.b()) {
                                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                            } else {
                                PendingIntent.FLAG_UPDATE_CURRENT
                            }
                        ))
                    }
                    info.trackingStatus?.let { status ->
                        views.setTextViewText(R.id.status_2, formatTrackingStatus(status, isSmall))
                    }
                    info.date?.let {
                        val date = it.formatDate(if (isSmall) "dd.MM" else "dd MMM yyyy")
                        views.setTextViewText(R.id.date_2, date)
                    }
                    info.number?.let {
                        views.setTextViewText(R.id.number_2, it)
                    }
                    info.vitamins?.let {
                        views.setTextViewText(R.id.vitamins_2, "+$it")
                    }
                }
            }

            // noOrders and noBrokers are computed from the same list, so the broker container is
            // visible exactly when order_container_1 is hidden. The two are never shown together.
            val noOrders = model?.orderInfo.orEmpty().isEmpty()
            val multiplyOrders = model?.orderInfo.orEmpty().size > 1
            val noBrokers = model?.orderInfo.orEmpty().isEmpty()
            views.setViewVisibility(R.id.order_container_1, if (!noOrders) View.VISIBLE else View.GONE)
            // This setting is provisional: the height check below sets order_container_2 again,
            // and the later call is the one applied.
            views.setViewVisibility(R.id.order_container_2, if (multiplyOrders) View.VISIBLE else View.GONE)
            views.setViewVisibility(R.id.broker_broker_container, if (noBrokers) View.VISIBLE else View.GONE)

            val vitaminsIntent = Intent(context, MainActivity::class.java)
            vitaminsIntent.putExtra(EXTRA_OPEN_VITAMINS_INFO, true)
            // Request codes 0 and 1 keep these two intents distinct from each other and from the
            // order-row codes 200 and 300.
            views.setOnClickPendingIntent(R.id.action_vitamins, PendingIntent.getActivity(
                context,
                0,
                vitaminsIntent,
                if (BuildCompat.b()) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            ))

            val brokersIntent = Intent(context, MainActivity::class.java)
            brokersIntent.putExtra(EXTRA_OPEN_MAIN_SCREEN, true)
            views.setOnClickPendingIntent(R.id.broker_broker_container, PendingIntent.getActivity(
                context,
                1,
                brokersIntent,
                if (BuildCompat.b()) {
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                } else {
                    PendingIntent.FLAG_UPDATE_CURRENT
                }
            ))

            // The height thresholds work independently. For example, a max height of 180 hides the
            // second order row but keeps the vitamins action, while 150 hides both.
            val height = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
            if (height < 214) {
                views.setViewVisibility(R.id.order_container_2, View.GONE)
            } else {
                views.setViewVisibility(R.id.order_container_2, if (multiplyOrders) View.VISIBLE else View.GONE)
            }

            if (height < 158) {
                views.setViewVisibility(R.id.action_vitamins, View.GONE)
            } else {
                views.setViewVisibility(R.id.action_vitamins, View.VISIBLE)
            }

            // Pushes the complete RemoteViews for this id, replacing whatever the widget displayed
            // before.
            appWidgetManager.updateAppWidget(widgetId, views)
        }

        // In the compact layout the word "заказ" is dropped and the rest is capitalized.
        @JvmStatic
        fun formatTrackingStatus(status: String, isSmall: Boolean): String {
            // The wide layout returns the status unchanged.
            if (!isSmall) return status
            return status
                .replace("заказ", "", true)
                .trim()
                .replaceFirstChar {
                    // The Russian locale is used for the capital letter. For example, "Заказ
                    // доставлен" loses the word, which leaves " доставлен", then is trimmed and
                    // becomes "Доставлен". The replace ignores case and removes every occurrence,
                    // including inside longer words.
                    if (it.isLowerCase()) it.titlecase(
                        Locale("ru", "RU")
                    ) else it.toString()
                }
        }
    }
}
