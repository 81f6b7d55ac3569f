/*
 * Builds {"subrequests":{"order/history":{...}}} from a HistoryModel. Limit, offset and slim are
 * sent in every successful build, while the delivery flag is optional.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class HistoryRequestStr implements RequestBuilder {


    @Override
    public <T extends RequestModel> String makeRequest(T input) {
        String output = null;
        // Any model other than HistoryModel throws ClassCastException at this cast.
        HistoryModel request = (HistoryModel) input;

        JSONObject jsonParam = new JSONObject();
        JSONObject jsonHistory = new JSONObject();
        JSONObject jsonSubrequests = new JSONObject();
        try {
            jsonParam.put("limit", request.getLimit());
            jsonParam.put("offset", request.getOffset());
            jsonParam.put("slim", request.isSlim());

            // The flag is written under the name deliveredOnTop, and only when it is true; when
            // false the key is omitted. For limit 20, offset 0 and slim false, the inner object
            // then holds just those three keys.
            if (request.isDeliveryOnTop()) {
                jsonParam.put("deliveredOnTop", true);
            }

            jsonHistory.put("order/history", jsonParam);
            jsonSubrequests.put("subrequests", jsonHistory);
            output = jsonSubrequests.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null if a JSONException was caught above.
        return output;

    }

    @Override
    public final <T extends RequestModel> String makeRequest(T[] input) {
        return null;
    }

    @Override
    public String makeRequest() {
        return null;
    }
}
