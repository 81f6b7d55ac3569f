/*
 * Builds one body that carries two calls: vitamins/getAmount with no parameters, and
 * vitamins/history with the limit and offset from a VitaminHistoryModel. The array and no-argument
 * overloads return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class VitaminHistoryAndAmountRequestStr implements RequestBuilder {
    @Override
    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        VitaminHistoryModel data = (VitaminHistoryModel) t;
        JSONObject param=new JSONObject();
        JSONObject context=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject vit_amount=new JSONObject();
        try {
            // limit and offset are copied as given, with no range check and no default.
            param.put("limit", data.getLimit());
            param.put("offset", data.getOffset());
            // Both calls go into the same subrequests object under different keys, so a single
            // body carries the amount request and the history request together.
            vit_amount.put("vitamins/getAmount",context);
            vit_amount.put("vitamins/history",param);
            subrequests.put("subrequests",vit_amount);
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
