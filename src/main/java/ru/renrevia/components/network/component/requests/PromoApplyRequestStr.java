/*
 * Builds {"subrequests":{"pricing/getAppliedDiscountCard":{"promoCodeId":N}}}. Unlike
 * ProductListRequestStr, it sends the id even when it is zero or negative.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class PromoApplyRequestStr implements RequestBuilder {
    @Override
    public <T extends RequestModel> String makeRequest(T input) {
        String output = null;
        // Throws ClassCastException unless a PromoApplyRequestModel is passed.
        PromoApplyRequestModel request = (PromoApplyRequestModel)input;

        JSONObject jsonParam = new JSONObject();
        JSONObject jsonPromoCode = new JSONObject();
        JSONObject jsonSubrequests = new JSONObject();
        try {

            jsonParam.put("promoCodeId", request.getPromoCodeId());

            jsonPromoCode.put("pricing/getAppliedDiscountCard", jsonParam);
            jsonSubrequests.put("subrequests", jsonPromoCode);

            output = jsonSubrequests.toString();
        } catch (JSONException e) { e.printStackTrace(); }
        // Null when JSONException was caught and printed; otherwise the body string.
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
