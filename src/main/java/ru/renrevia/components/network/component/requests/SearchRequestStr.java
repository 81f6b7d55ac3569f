/*
 * Builds the product/search body from a SearchModel: the query key, branch and page, a fixed slim
 * flag and an optional collection filter, all nested under subrequests. The array and no-argument
 * overloads return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class SearchRequestStr implements RequestBuilder {

    @Override
    public <T extends RequestModel> String makeRequest(T t) {
        SearchModel searchModel = (SearchModel) t;
        String res=null;
        JSONObject param=new JSONObject();
        JSONObject context=new JSONObject();
        JSONObject product=new JSONObject();
        try {
            param.put("query",searchModel.getKey());
            param.put("branch",searchModel.getBranch());
            param.put("page",searchModel.getPage());
            // slim is hard-coded to true for every search, and the model has no way to change it.
            param.put("slim",true);
            // A collection of -1 means none, so collectionId is left out. Any other value,
            // including 0, is sent.
            if(searchModel.getCollection()!=-1){
                param.put("collectionId",searchModel.getCollection());
            }
            product.put("product/search",param);
            context.put("subrequests",product);
            res=context.toString();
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
