/*
 * Timer task that fetches order history in one synchronous POST and, if the connection succeeds,
 * rebuilds the local OrderHistorySmallModel table from the parsed response. It also hands the
 * parsed list to the application object. run wraps the whole sequence so that any failure only
 * prints its message and the timer keeps running.
 */
package ru.renrevia.components.service.components;

import android.content.Context;

import java.util.List;
import java.util.TimerTask;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.HistoryModel;
import ru.renrevia.components.network.component.requests.HistoryRequestStr;
import ru.renrevia.components.network.component.response.GetOrderHistoryItems_new;
import ru.renrevia.components.network.component.responsemodel.OrderHistorySmallModel;
import ru.zalvotor.baseapplication.db.DatabaseManager;

public class UpdateHistorySatus extends TimerTask {
    private Context context;

    public UpdateHistorySatus(Context context) {
        this.context = context;
    }

    public void Request() {
        String query =  new HistoryRequestStr().makeRequest(new HistoryModel(50,0, true, true));
        // The result is used right after this call returns, so the request blocks the timer thread
        // until it completes.
        final ConnectionModel result = new ApiRequest().makePostConnection(query);
        onAction(result);
    }

    @Override
    public void run() {
        try {
            Request();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
    }

    private void onAction(ConnectionModel model){
        // A null result or a false connection flag skips all of the work, so the stored table and
        // the application's list keep their previous contents.
        if (model!=null && model.getConnection()) {
            DatabaseManager databaseManager =  DatabaseManager.INSTANCE;
            // The table is cleared before the response is parsed, so if parsing throws, the table
            // stays empty until a later run succeeds.
            databaseManager.clearTable(OrderHistorySmallModel.class);
            List<OrderHistorySmallModel> items = new GetOrderHistoryItems_new(context).makeRequest(model.getResponse());
            // The context's application context must be an RenreviaApplication, or this cast throws
            // ClassCastException.
            RenreviaApplication application = (RenreviaApplication) context.getApplicationContext();
            // The application receives the same parsed list, whichever orders it holds and
            // whatever their status.
            application.setDeliverOrder(items);

            for(int i=0;i<3 && i<items.size();i++){
                if("D".equals(items.get(i).getOrderStatus())){
                }
            }
        }

    }
}
