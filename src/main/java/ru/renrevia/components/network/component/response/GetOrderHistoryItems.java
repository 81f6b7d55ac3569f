/*
 * Builds a list of OrderHistorySmallModel, each with an order number and status, from the
 * order/history reply, whose result is a JSON array. makeRequest checks status first: a rejected
 * status gives the first message and error to isError, which shows the message as a Toast, and
 * returns null. A missing, non-array or empty result also returns null, so callers get null rather
 * than an empty list for a history with no orders. Each entry's fields are read separately, so a
 * missing number or status only leaves that field unset.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.OrderHistorySmallModel;

/**
 * Class to parse  order history data
 * {"responses":{"order/history":{"status":"SUCCESS","result":[{"number":"10018000","status":"APPROVED"},{"number":"10018001","status":"CANCELLED"}]}}}

 */

public class GetOrderHistoryItems extends BaseParse {

    /**
     * Used by isError to show the Toast.
     */
    private Context context;

    public GetOrderHistoryItems(Context context) {
        this.context = context;
    }


    public List<OrderHistorySmallModel> makeRequest(@NonNull String response) {
        String status = null;
        List<OrderHistorySmallModel> response_items = new ArrayList<OrderHistorySmallModel>();
        JSONArray jResult;
        OrderHistorySmallModel bean;
        try {
            // получаем основной обьект
            JSONObject jRoot = new JSONObject(response);
            // получаем обьект responses
            JSONObject jResponses = jRoot.getJSONObject("responses");
            // получаем обьект order/history
            JSONObject jOrderHistory = jResponses.getJSONObject("order/history");
            status = jOrderHistory.getString("status");
            // если статус не SUCCESS проверяем на наличие ошибок
            if (!isStatus(status)) {
                // If messages or errors is missing, this throws and skips isError, so the outer
                // catch returns null.
                JSONArray messages = jOrderHistory.getJSONArray("messages");
                JSONArray errors = jOrderHistory.getJSONArray("errors");
                String message = null;
                String error = null;
                if (messages != null && messages.length() > 0) message = messages.get(0).toString();
                if (errors != null && errors.length() > 0) error = errors.get(0).toString();
                isError(message, error);
                return null;
            }

            // получаем массив результатов
            jResult = jOrderHistory.getJSONArray("result");
            // With the sample result of two entries, the loop makes two models, 10018000 with
            // APPROVED and 10018001 with CANCELLED, in array order.
            if (jResult != null && jResult.length() > 0) {
                for (int i = 0; i < jResult.length(); i++) {

                    bean = new OrderHistorySmallModel();

                    // getJSONObject(i) is called again in each handler, so an entry that is not an
                    // object fails both reads, and an empty model is still added to the list.
                    try {
                        bean.setOrderNumber(jResult.getJSONObject(i).getString("number"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "vitamin history none number ");
                    }

                    try {
                        bean.setOrderStatus(jResult.getJSONObject(i).getString("status"));
                    } catch (JSONException e) {
                        Log.v("JSON product parse", "vitamin history none status ");
                    }

                    // заливаем в массив
                    response_items.add(bean);

                }


            } else {
                // An empty result array gives null here, the same return value as an error reply.
                return null;
            }

        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            return null;
        }
        return response_items;
    }

    /**
     * Метод переопределяем в месте, где создаем обьект данного класса,
     * для обработки ошибок запроса.
     *
     * @param message первое сообщение из ответа
     * @param error   первая ошибка из ответа
     */
    public void isError(@NonNull String message, @NonNull String error) {

        // Only the first message is shown; the first error is not used.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
