/*
 * Builds the cancellation body
 * {"subrequests":{"orderCancellation/cancel":{"orderId":...,"backToCart":...}}} from a
 * CancelOrderModel.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class CancelOrderRequestStr implements RequestBuilder {


    @Override
    public <T extends RequestModel> String makeRequest(T input) {
        String output = null;
        // Passing any other RequestModel subtype throws ClassCastException here.
        CancelOrderModel request = (CancelOrderModel) input;

        JSONObject jsonParam = new JSONObject();
        JSONObject jsonHistory = new JSONObject();
        JSONObject jsonSubrequests = new JSONObject();
        try {
            // A null order id makes JSONObject.put drop the key instead of writing null, so the
            // body then carries only backToCart.
            jsonParam.put("orderId", request.getOrderId());
            jsonParam.put("backToCart", request.isBackToCart());

            jsonHistory.put("orderCancellation/cancel", jsonParam);
            jsonSubrequests.put("subrequests", jsonHistory);
            output = jsonSubrequests.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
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
