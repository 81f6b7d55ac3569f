/*
 * A home-screen widget showing the three most recent orders. Each update reads the saved phone and
 * password, logs in, and after a successful login requests order history with limit 3 and offset
 * 0. Each returned order fills its own slot's number, status, tap action and direction. The
 * remoteViews field is built in onUpdate and filled later by the history callback, so it must
 * exist before the request starts.
 */
package ru.renrevia.components.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.Arrays;

import roboguice.util.temp.Strings;

import ru.renrevia.R;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.AuthRequestStr;
import ru.renrevia.components.network.component.requests.AuthResponseModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseutils.SPWrapper;

/**
 * Виджет из 3ех ПОСЛЕДНИХ заказов
 */
public class MyWidget3 extends AppWidgetProvider {

    final String LOG_TAG = "myLogs";
    /**
     * Replaced in onUpdate and written later by the asynchronous history callback.
     */
    private RemoteViews remoteViews;

    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.d(LOG_TAG, "onEnabled");
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Log.d(LOG_TAG, "onUpdate " + Arrays.toString(appWidgetIds));
        // Each update starts from the bare layout, so unfilled slots show the layout's defaults.
        remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget3);
        GetDataAndUpdate(appWidgetManager, appWidgetIds,context);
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
	 * The login listener starts the history request, and the history listener pushes the views. If
	 * credentials are missing or either step fails, updateAppWidget is never called.
	 */
	private void GetDataAndUpdate(final AppWidgetManager appWidgetManager, final int[] appWidgetIds, final Context ctx) {
		String mPhone = SPWrapper.INSTANCE.getString("SP_USER_PHONE");
		String mPass = SPWrapper.INSTANCE.getString("SP_USER_PASS");
		// Empty phone or password means no request and no widget update.
		if (mPhone.length() > 0 && mPass.length() > 0) {
			// The login key is the MD5 of the phone plus a fixed suffix.
			String mKey= Strings.md5(mPhone + "YOUR_AUTH_SALT");
			AuthResponseModel auth = new AuthResponseModel();
			auth.setPhone(mPhone);
			auth.setPass(mPass);
			auth.setKey(mKey);
			// Exceptions thrown while building or starting the login request are swallowed.
			try {
				new BaseLoader(new BaseLoader.ResponseListener() {
					@Override
					public void success(ConnectionModel bean) {
						// Runs only after login succeeds, asking for at most three orders from the
						// start of the history.
						NetworkWrapper.getInstance().execute("order/history",
								new NetworkWrapper.ParamObject<>("limit", 3),
								new NetworkWrapper.ParamObject<>("offset", 0),
								new NetworkWrapper.ParamObject<>("deliveredOnTop", false),
								new NetworkWrapper.ParamObject<Boolean>("slim", true));

						NetworkWrapper.getInstance().bindCallback("order/history", new NetworkWrapper.ResponseListener<HistoryNetworkBean>() {
							@Override
							public void success(HistoryNetworkBean bean) {
								// Each block is guarded by the list size. Two orders fill slots
								// one and two and leave slot three at its layout defaults.
								if(bean.data.size() >= 1 && bean.data.get(0)!=null) {
									remoteViews.setTextViewText(R.id.number_order, "Заказ № " + bean.data.get(0).number);
									remoteViews.setTextViewText(R.id.status_order, Toolbox.getStatus(bean.data.get(0).status));

									BaseWidget.instanse.PrepareActivity(bean.data.get(0), ctx, remoteViews,R.id.order1, 6);
									BaseWidget.instanse.SetDirection(bean.data.get(0), ctx, remoteViews, R.id.direction1, 7);
								}
								if(bean.data.size() >= 2 && bean.data.get(1)!=null) {
									remoteViews.setTextViewText(R.id.number_order2, "Заказ № " + bean.data.get(1).number);
									remoteViews.setTextViewText(R.id.status_order2, Toolbox.getStatus(bean.data.get(1).status));

									BaseWidget.instanse.PrepareActivity(bean.data.get(1), ctx, remoteViews,R.id.order2, 8);
									BaseWidget.instanse.SetDirection(bean.data.get(1), ctx, remoteViews, R.id.direction2, 9);
								}
								if(bean.data.size() >= 3 && bean.data.get(2)!=null) {
									remoteViews.setTextViewText(R.id.number_order3, "Заказ № " + bean.data.get(2).number);
									remoteViews.setTextViewText(R.id.status_order3, Toolbox.getStatus(bean.data.get(2).status));

									BaseWidget.instanse.PrepareActivity(bean.data.get(2), ctx, remoteViews,R.id.order3,10);
									BaseWidget.instanse.SetDirection(bean.data.get(2), ctx, remoteViews, R.id.direction3,11);
								}
								// One set of views is pushed to all ids in appWidgetIds.
								appWidgetManager.updateAppWidget(appWidgetIds, remoteViews);
							}
							// Failure leaves the widget showing its earlier content.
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

}
