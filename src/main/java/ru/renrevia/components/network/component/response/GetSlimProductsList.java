/*
 * Parses a product list reply into BaseProductModel objects. makeRequest reads the
 * "product/getList" section under responses. When isStatus accepts its status, it maps each result
 * entry to a model and drops any entry that lacks a field. A rejected status shows the first
 * message as a toast through isError, and failures return null.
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
import ru.renrevia.components.network.component.responsemodel.BaseProductModel;

public class GetSlimProductsList extends BaseParse {
    private Context context;


    public GetSlimProductsList(Context context) {
        this.context = context;

    }

    /**
     * Returns null for malformed JSON, a rejected status, missing messages or errors arrays, or an
     * empty result array. If the array has entries but every one fails to parse, an empty list is
     * returned instead.
     */
    public List<BaseProductModel> makeRequest(@NonNull String data) {
        List<BaseProductModel> result = new ArrayList<>();

        String messenge = null;
        String error = null;

        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
            JSONObject response = obj.getJSONObject("responses");
            JSONObject section = response.getJSONObject("product/getList");
            String status = section.getString("status");

            if (isStatus(status)) {
                JSONArray items = section.getJSONArray("result");
                if (items != null && items.length() > 0) {
                    for(int i = 0; i < items.length(); i++) {
                        BaseProductModel bean = new BaseProductModel();
                        // All nine fields share one try, so an entry missing any of them is logged
                        // and left out while the rest are kept. For example, three entries where
                        // the second lacks vendor give a list of two.
                        try {
                            bean.setId(items.getJSONObject(i).getString("id"));
                            bean.setName(items.getJSONObject(i).getString("name"));
                            bean.setPrice(items.getJSONObject(i).getDouble("price"));
                            bean.setPriceOld(items.getJSONObject(i).getDouble("priceOld"));
                            // Only the small image URL from the nested image object is kept.
                            bean.setImage(items.getJSONObject(i).getJSONObject("image").getString("small"));
                            bean.setAmount(items.getJSONObject(i).getString("amount"));
                             bean.setGoodMove(items.getJSONObject(i).getString("goodMove"));
                             bean.setAvailability(items.getJSONObject(i).getString("availability"));
                             bean.setVendor(items.getJSONObject(i).getString("vendor"));
                            result.add(bean);
                        }catch (JSONException e){
                            Log.v("JSON product parse", "order history none products " );
                        }
                    }
                }else{
                    result = null;
                }

            } else {

                JSONArray messages = section.getJSONArray("messages");
                JSONArray errors = section.getJSONArray("errors");


                if (messages != null && messages.length() > 0) {
                    messenge = messages.get(0).toString();
                }
                if (errors != null && errors.length() > 0) {
                    error = errors.get(0).toString();
                }

                isError(messenge,error);
                result = null;
            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            result = null;
        }

        return result;
    }

    /**
     * Shows messenge as a short toast through the stored context; it must run on a thread with a
     * Looper.
     */
    public void isError(String messenge, String error){
        Toast toast = Toast.makeText(context, messenge,
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
