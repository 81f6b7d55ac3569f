/*
 * Builds the product list request from a ProductListModel, sending only some of its fields:
 * branch, limit, offset, slim, an optional promo code id, and a filter object. The filter holds
 * the id list and the onlyAvailable flag. Sort, name, section, minishop, collection and
 * discount-percent fields are not read here. The result nests as
 * {"subrequests":{"product/getList":{...,"filter":{...}}}}.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class ProductListRequestStr implements RequestBuilder {
    @Override
    public <T extends RequestModel> String makeRequest(T input) {
        String output = null;
        ProductListModel request = (ProductListModel) input;

        JSONObject jsonParam = new JSONObject();
        JSONObject jsonProducts = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        JSONObject jsonFilter = new JSONObject();
        JSONObject jsonSubrequests = new JSONObject();
        try {
            // getId must not be null: a null array throws NullPointerException here, which the
            // JSONException catch does not handle. An empty array sends an empty id list.
            for (String str : request.getId()) {
                jsonArray.put(str);
            }

            jsonFilter.put("id", jsonArray);
            jsonFilter.put("onlyAvailable", request.isOnlyAvailable());

            jsonParam.put("branch", request.getBranch());
            jsonParam.put("limit", request.getLimit());
            jsonParam.put("offset", request.getOffset());

            // Promo code ids of zero or below are left out, so 0 means no promo. With 5, the key
            // promoCodeId is added with value 5.
            if (request.getPromoCodeId() > 0) {
                jsonParam.put("promoCodeId", request.getPromoCodeId());
            }
            jsonParam.put("slim", request.isSlim());
            jsonParam.put("filter", jsonFilter);

            jsonProducts.put("product/getList", jsonParam);
            jsonSubrequests.put("subrequests", jsonProducts);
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
