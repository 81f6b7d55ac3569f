/*
 * Builds the pricing/getDiscounts body from a PromoGetPriceModel. Each product id is paired with
 * the quantity that a fresh CartController reports for it. The result nests as subrequests, then
 * pricing/getDiscounts, then an object holding products and context. Only the single-model
 * overload builds it; the other two return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;
import ru.renrevia.controllers.CartController;

public class PromoGetDiscountsRequestStr implements RequestBuilder {
    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        PromoGetPriceModel data = (PromoGetPriceModel) t;
        JSONObject param=new JSONObject();
        JSONObject context=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject pricing=new JSONObject();
        JSONArray products=new JSONArray();
        try {
            System.out.println("УКЕНГО "+data.getProductIds().length);
            // Adds one {id, quantity} object per id, in array order, so duplicate ids give
            // duplicate entries. A null id array throws NullPointerException, which the
            // JSONException catch does not cover.
            for(String product:data.getProductIds()){
                JSONObject item=new JSONObject();
                int count=new CartController().GetItemCountCard(product);
                item.put("id", product);
                item.put("quantity", count);
                products.put(item);
            }
            context.put("branchId", data.getBranchId());
            // Zero or negative values leave promoCodeId and vitaminsDiscountPercent out of
            // context, while branchId is always sent. For example, branch 3 with promo id 0 and
            // percent 0 gives the context {"branchId":3}.
            if(data.getPromoCodeId()>0){
                context.put("promoCodeId",data.getPromoCodeId());
            }
            if(data.getVitaminsDiscountPercent()>0){
                context.put("vitaminsDiscountPercent",data.getVitaminsDiscountPercent());
            }
            param.put("products",products);
            param.put("context", context);
            pricing.put("pricing/getDiscounts", param);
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
