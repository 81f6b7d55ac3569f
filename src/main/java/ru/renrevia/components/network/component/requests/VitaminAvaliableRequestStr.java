/*
 * Builds the vitamins/getAvailableDiscountPercents body in two forms. With a
 * VitaminsGetAvailableDiscountModel, its ids are wrapped in a context object. With no arguments,
 * the parameter set is empty. The array overload returns null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class VitaminAvaliableRequestStr implements RequestBuilder {
    @Override
    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        VitaminsGetAvailableDiscountModel data = (VitaminsGetAvailableDiscountModel) t;
        JSONObject param=new JSONObject();
        JSONObject context=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject vit_amount=new JSONObject();
        try {
            // Each id is sent only when positive, so the model's default of 0 leaves it out. With
            // both ids at 0 the body is
            // {"subrequests":{"vitamins/getAvailableDiscountPercents":{"context":{}}}}.
            if(data.getPromoCodeId()>0)
                param.put("promoCodeId", data.getPromoCodeId());
            if(data.getBranchId()>0)
                param.put("branchId", data.getBranchId());
            // The ids sit one level down, under a context key, rather than directly in the call's
            // parameters.
            context.put("context",param);
            vit_amount.put("vitamins/getAvailableDiscountPercents",context);
            subrequests.put("subrequests", vit_amount);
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
        String res = null;
        JSONObject data = new JSONObject();
        JSONObject subrequests = new JSONObject();
        JSONObject vit_amount = new JSONObject();
        try {
            // This form has no context key at all: the call's parameters are just {}. That differs
            // from the model form with both ids at 0, which still sends an empty context.
            vit_amount.put("vitamins/getAvailableDiscountPercents", data);
            subrequests.put("subrequests", vit_amount);
            res = subrequests.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }
}
