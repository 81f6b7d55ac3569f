/*
 * Builds the purchase confirmation body, sending the model's order number under
 * "order/confirmPurchase", wrapped in "subrequests".
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class ConfirmOrderRequestStr implements RequestBuilder {


    @Override
    public <T extends RequestModel> String makeRequest(T input) {
        String output = null;
        // Throws ClassCastException unless the input is a ConfirmOrderModel.
        ConfirmOrderModel request = (ConfirmOrderModel) input;

        JSONObject jsonParam = new JSONObject();
        JSONObject jsonNumber = new JSONObject();
        JSONObject jsonSubrequests = new JSONObject();

        try {
            // The key sent is confirmCode, while its value comes from getOrderNumber, so the name
            // on the wire and the model's name differ.
            jsonParam.put("confirmCode", request.getOrderNumber());
            jsonNumber.put("order/confirmPurchase", jsonParam);
            jsonSubrequests.put("subrequests", jsonNumber);
            output = jsonSubrequests.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Null after a caught JSONException; otherwise the body string.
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
