/*
 * Timer task that asks the shared NetworkWrapper for order history, with limit 40 and offset 0. A
 * callback bound under the same key keeps only orders that pass the delivery time check, have
 * status "D" and have no cancel request. The filtered list is then stored on the application
 * object. run only starts the request; the result arrives through the callback.
 */
package ru.renrevia.components.service.components;

import android.content.Context;

import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;
import java.util.TimerTask;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.beans.HistoryNetworkBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.time.TimeMashine;

public class UpdateHistorySatusOld extends TimerTask {
    private Context context;
    public UpdateHistorySatusOld(Context context) {
        this.context = context;
    }

    public void Request() {
        NetworkWrapper.getInstance().execute("order/history",
                new NetworkWrapper.ParamObject("limit", 40),
                new NetworkWrapper.ParamObject("offset", 0),
                new NetworkWrapper.ParamObject("deliveredOnTop", true),
                new NetworkWrapper.ParamObject("slim", true));
        // The listener is registered under the same "order/history" key string that was passed to
        // execute above.
        NetworkWrapper.getInstance().bindCallback("order/history", new NetworkWrapper.ResponseListener<HistoryNetworkBean>() {
            @Override
            public void success(HistoryNetworkBean responseBean) {
                onAction(responseBean);
            }
            @Override
            public void failure(SpiceException error) {

            }
        });
    }
    @Override
    public void run() {
        try {
                Request();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    private void onAction(HistoryNetworkBean model){
        if (model!=null) {
            ArrayList<HistoryNetworkBean.OrderBean> itemsToDelivery = new ArrayList<HistoryNetworkBean.OrderBean>();
            for (int i=0; i<model.data.size();i++){
                // The non-short-circuit & evaluates both sides. For example, an order with status
                // "D" whose status-change time the check rejects still gives false.
                boolean dateexp = TimeMashine.isOrderDelivered(model.data.get(i).statusChangedAt) & model.data.get(i).status.equals("D");
                // Any non-null cancelRequest excludes the order, even one that is delivered.
                boolean effects = model.data.get(i).cancelRequest==null;
                if (dateexp&effects) itemsToDelivery.add(model.data.get(i));
            }
            // As in the newer task, the application context must be a RenreviaApplication, or the
            // cast throws.
            RenreviaApplication application = (RenreviaApplication) context.getApplicationContext();
            application.setDeliverOrderOld(itemsToDelivery);
        }

    }
}
