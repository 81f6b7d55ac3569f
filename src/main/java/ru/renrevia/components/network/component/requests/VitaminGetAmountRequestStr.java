/*
 * Produces the parameterless vitamins/getAmount body from the single-model overload, which ignores
 * its argument. The array and no-argument overloads return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class VitaminGetAmountRequestStr implements RequestBuilder {

    @Override
    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        // The argument is never cast or read, so any RequestModel, or null, gives
        // {"subrequests":{"vitamins/getAmount":{}}}. That is the same shape
        // VitaminAmountRequestStr builds from makeRequest().
        JSONObject data= new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject amount=new JSONObject();
        try {
            amount.put("vitamins/getAmount",data);
            subrequests.put("subrequests",amount);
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
