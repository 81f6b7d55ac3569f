/*
 * Builds the pricing/getProductsContextualPrices body from a PromoGetPriceModel. The product ids
 * go into a plain string array, and the branch, promo and vitamins values go into a context
 * object. Unlike the discounts builder, it sends ids only, with no quantities. The array and
 * no-argument overloads return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class PromoGetPriceRequestStr implements RequestBuilder {

    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        PromoGetPriceModel data = (PromoGetPriceModel) t;
        JSONObject param=new JSONObject();
        JSONObject context=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject pricing=new JSONObject();
        JSONArray id=new JSONArray();
        try {
            // Copies the ids in order without removing duplicates. An empty array yields
            // "productIds":[].
            for(String ids:data.getProductIds()){
                id.put(ids);
            }
            context.put("branchId", data.getBranchId());
            // Uses the same rule as the discounts body: promoCodeId and vitaminsDiscountPercent
            // appear only when positive, and branchId is always sent.
            if(data.getPromoCodeId()>0){
                context.put("promoCodeId",data.getPromoCodeId());
            }
            if(data.getVitaminsDiscountPercent()>0){
                context.put("vitaminsDiscountPercent",data.getVitaminsDiscountPercent());
            }
            param.put("productIds",id);
            param.put("context", context);
            pricing.put("pricing/getProductsContextualPrices", param);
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
