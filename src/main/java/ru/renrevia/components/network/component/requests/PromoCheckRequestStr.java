/*
 * Builds the JSON body for a promo-code check. makeRequest(T) casts its argument to
 * PromoResponseModel and wraps the model's text as
 * {"subrequests":{"pricing/checkPromoCode":{"text":...}}}. The other two overloads return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class PromoCheckRequestStr implements RequestBuilder {
    @Override
    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        // Any other RequestModel subtype throws ClassCastException here. Only JSONException is
        // caught below, and when it is caught the method returns null.
        PromoResponseModel data = (PromoResponseModel) t;
        JSONObject param=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject pricing=new JSONObject();
        try {
            param.put("text", data.getText());
            pricing.put("pricing/checkPromoCode", param);
            subrequests.put("subrequests", pricing);
            res=subrequests.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    @Override
    public final <T extends RequestModel> String makeRequest(T[] t) {
        return null;
    }

    @Override
    public String makeRequest() {
        return null;
    }
}
