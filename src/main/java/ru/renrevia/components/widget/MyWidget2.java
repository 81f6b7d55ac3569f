/*
 * A home-screen widget showing the two most recent orders. Each update reads the saved phone and
 * password and logs in. Once login succeeds, it requests order history with limit 2 and offset 0,
 * then fills number, status, tap action and direction for each order returned. The remoteViews
 * field is created in onUpdate but filled later inside the network callbacks, so it must exist
 * before GetDataAndUpdate starts the request. The other lifecycle callbacks only log.
 */
package ru.renrevia.components.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.Arrays;

import roboguice.util.temp.Strings;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.AuthRequestStr;
import ru.renrevia.components.network.component.requests.AuthResponseModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * Виджет из двух ПОСЛЕДНИХ заказов
 */
public class MyWidget2 extends AppWidgetProvider {

    final String LOG_TAG = "myLogs";
    /**
     * Shared between onUpdate, which replaces it, and the history callback, which writes into it
     * some time after onUpdate has returned.
     */
    private RemoteViews remoteViews;
    /**
     * Assigned only by PrepareActivity1, and its partner field only by PrepareActivity2.
     */
    private PendingIntent actionPendingIntent1;
    private PendingIntent actionPendingIntent2;

    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d(LOG_TAG, "onEnabled");
    }

    @Override
    public void onUpdate(Context ctx, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(ctx, appWidgetManager, appWidgetIds);
        Log.d(LOG_TAG, "onUpdate " + Arrays.toString(appWidgetIds));
        // A fresh layout on every update means a slot with no order keeps the layout's default
        // text. If history returns one order, the second slot shows those defaults.
        remoteViews = new RemoteViews(ctx.getPackageName(), R.layout.widget2);
		GetDataAndUpdate(appWidgetManager, appWidgetIds,ctx);
    }

	@Override
	public void onDeleted(Context context, int[] appWidgetIds) {
		super.onDeleted(context, appWidgetIds);
		Log.d(LOG_TAG, "onDeleted " + Arrays.toString(appWidgetIds));
	}

	@Override
	public void onDisabled(Context context) {
		super.onDisabled(context);
		Log.d(LOG_TAG, "onDisabled");
	}

	/**
	 * Chains two asynchronous steps: login through BaseLoader, then the history request from the
	 * login listener. updateAppWidget runs only at the end of that chain, so if any step is
	 * skipped or fails, the widget keeps what it showed before.
	 */
	private void GetDataAndUpdate(final AppWidgetManager appWidgetManager, final int[] appWidgetIds, final Context ctx) {
		String mPhone = SPWrapper.INSTANCE.getString("SP_USER_PHONE");
		String mPass = SPWrapper.INSTANCE.getString("SP_USER_PASS");
		// With an empty phone or password nothing is requested and the widget is not updated.
		if (mPhone.length() > 0 && mPass.length() > 0) {
			// The key is the MD5 of the phone followed by a fixed suffix, sent with the phone and
			// password.
			String mKey= Strings.md5(mPhone + "YOUR_AUTH_SALT");
			AuthResponseModel auth = new AuthResponseModel();
			auth.setPhone(mPhone);
			auth.setPass(mPass);
			auth.setKey(mKey);
			try {
				new BaseLoader(new BaseLoader.ResponseListener() {
					@Override
					public void success(ConnectionModel bean) {
						// History is requested only from the login success listener, so it never
						// runs without a successful login.
						NetworkWrapper.getInstance().execute("order/history",
								new NetworkWrapper.ParamObject<>("limit", 2),
								new NetworkWrapper.ParamObject<>("offset", 0),
								new NetworkWrapper.ParamObject<>("deliveredOnTop", false),
								new NetworkWrapper.ParamObject<Boolean>("slim", true));

						NetworkWrapper.getInstance().bindCallback("order/history", new NetworkWrapper.ResponseListener<HistoryNetworkBean>() {
							@Override
							public void success(HistoryNetworkBean bean) {
								// The size check guards the index. With one order in data, only
								// this block runs and the second is skipped.
								if(bean.data.size() >= 1 && bean.data.get(0)!=null) {
									remoteViews.setTextViewText(R.id.number_order, "Заказ № " + bean.data.get(0).number);
									remoteViews.setTextViewText(R.id.status_order, Toolbox.getStatus(bean.data.get(0).status));

									// Each PrepareActivity and SetDirection call gets its own
									// number, 2 to 5 here and 6 to 11 in the three-order widget,
									// with none repeated.
									BaseWidget.instanse.PrepareActivity(bean.data.get(0), ctx, remoteViews,R.id.order1, 2);
									BaseWidget.instanse.SetDirection(bean.data.get(0), ctx, remoteViews, R.id.direction1, 3);
								}
								if(bean.data.size() >= 2 && bean.data.get(1)!=null) {
									remoteViews.setTextViewText(R.id.number_order2, "Заказ № " + bean.data.get(1).number);
									remoteViews.setTextViewText(R.id.status_order2, Toolbox.getStatus(bean.data.get(1).status));

									BaseWidget.instanse.PrepareActivity(bean.data.get(1), ctx, remoteViews,R.id.order2,4);
									BaseWidget.instanse.SetDirection(bean.data.get(1), ctx, remoteViews, R.id.direction2,5);
								}
								// The same views go to every id in appWidgetIds, so all instances
								// of this widget show identical content.
								appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
							}
							// Failure is ignored, leaving the previous widget content in place.
							@Override
							public void failure(SpiceException e) {
							}
						});
					}
				}).execute(new AuthRequestStr().makeRequest(auth));
			} catch (Exception ignore) {
			}
		}
	}

	/**
	 * Builds a tap action that opens MainActivity with the order under the "widget" extra and
	 * attaches it to the first order view.
	 */
	private void PrepareActivity1(HistoryNetworkBean.OrderBean orderBean,Context ctx) {
		Intent active1 = new Intent(ctx,
				MainActivity.class);
		active1.putExtra("widget",orderBean);

		active1.setFlags(PendingIntent.FLAG_UPDATE_CURRENT);

		// Request code 0, against 1 in PrepareActivity2, keeps the two PendingIntents separate.
		// Their intents differ only in extras, which PendingIntent matching does not compare, so
		// with one code FLAG_UPDATE_CURRENT would make both taps carry the same order.
		actionPendingIntent1 = PendingIntent.getActivity(ctx, 0,
				active1, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.order1,
				actionPendingIntent1);
	}

	private void PrepareActivity2(HistoryNetworkBean.OrderBean orderBean,Context ctx) {
		Intent active2 = new Intent(ctx,
				MainActivity.class);
		active2.putExtra("widget",orderBean);

		active2.setFlags(PendingIntent.FLAG_UPDATE_CURRENT);

		actionPendingIntent2 = PendingIntent.getActivity(ctx, 1,
				active2, PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.order2,
				actionPendingIntent2);
	}

}
