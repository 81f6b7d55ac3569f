/*
 * Parses a product search reply into a SearchResponseModel that holds the search keywords and the
 * matching products. makeRequest reads the "product/search" section under responses. When isStatus
 * accepts its status, it collects every keyword and then builds one ProductNetworkBean.ProductBean
 * per hit. A rejected status shows the first message as a toast through isError. Every failure,
 * and a reply with no hits, returns null.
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

import ru.renrevia.beans.ImageBean;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.SearchResponseModel;

public class GetSearchItem extends BaseParse {

    private Context context;


    public GetSearchItem(Context context) {
        this.context = context;

    }

    /**
     * Product fields here are required: a hit missing any key other than saleLimit throws to the
     * outer catch, and the whole search returns null, not just that hit.
     */
    public SearchResponseModel makeRequest(@NonNull String data) {
        List<ProductNetworkBean.ProductBean> result = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        SearchResponseModel resultN = new SearchResponseModel();

        String messenge = null;
        String error = null;

        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
            JSONObject response = obj.getJSONObject("responses");
            JSONObject section = response.getJSONObject("product/search");
            String status = section.getString("status");

            if (isStatus(status)) {

                // Keywords are read before hits, so a missing result or keywords array also makes
                // the method return null.
                JSONObject results = section.getJSONObject("result");
                JSONArray keywords = results.getJSONArray("keywords");
                for(int j = 0; j < keywords.length(); j++){
                    keys.add(keywords.getString(j));
                }

                JSONArray items = results.getJSONArray("hits");
                // With zero hits the result is null even when keywords were found.
                if (items != null && items.length() > 0) {
                    for(int i = 0; i < items.length(); i++) {
                        // Each hit wraps its product in a nested product object.
                        JSONObject data1 = items.getJSONObject(i).getJSONObject("product");
                        if(data1 != null) {
                            ProductNetworkBean.ProductBean bean = new ProductNetworkBean.ProductBean();
                            bean.id = data1.getString("id");
                            bean.name = data1.getString("name");
                            bean.price = (float) data1.getDouble("price");
                            bean.priceOld = (float) data1.getDouble("priceOld");
                            JSONObject image = data1.getJSONObject("image");
                            bean.image = new ImageBean();
                            bean.image.small = image.getString("small");
                            bean.amount = data1.getString("amount");
                            bean.hasDiscount = data1.getBoolean("hasDiscount");
                            bean.goodMove = data1.getString("goodMove");
                            bean.availability = data1.getString("availability");
                            bean.vendor = data1.getString("vendor");
                            // Substances are appended to the bean's list in array order; the
                            // substances array itself is required.
                            JSONArray substances = data1.getJSONArray("substances");
                            for(int k = 0; k < substances.length(); k++){
                                bean.substances.add(substances.getString(k));
                            }
                            // saleLimit is the only optional product key; without it the field
                            // keeps its initial value and the hit is still added.
                            try {
                                bean.saleLimit = data1.getBoolean("saleLimit");
                            }catch (JSONException e){
                                Log.v("JSON product parse", "none saleLimit " );
                            }
                            result.add(bean);
                        }
                    }

                    // Keywords and products are attached only when at least one hit was found.
                    resultN.setKeywords(keys);
                    resultN.setProducts(result);
                }else{
                    resultN = null;
                }
            } else {

                // If either messages or errors is missing, the outer catch returns null without a
                // toast.
                JSONArray messages = section.getJSONArray("messages");
                JSONArray errors = section.getJSONArray("errors");


                if (messages != null && messages.length() > 0) {
                    messenge = messages.get(0).toString();
                }
                if (errors != null && errors.length() > 0) {
                    error = errors.get(0).toString();
                }

                isError(messenge,error);
                resultN = null;
            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
            resultN = null;
        }

        return resultN;
    }

    /**
     * Shows messenge as a short toast through the stored context. Toast.makeText needs a thread
     * with a Looper, normally the main thread.
     */
    public void isError(String messenge, String error){
        Toast toast = Toast.makeText(context, messenge,
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
