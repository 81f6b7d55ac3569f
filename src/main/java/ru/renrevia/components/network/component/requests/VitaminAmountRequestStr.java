/*
 * Produces the parameterless body {"subrequests":{"vitamins/getAmount":{}}}, but only from the
 * no-argument overload. The model and array overloads return null, so callers have to use
 * makeRequest().
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class VitaminAmountRequestStr implements RequestBuilder {
    @Override
    public <T extends RequestModel> String makeRequest(T t) {
        return null;
    }

    @Override
    public final <T extends RequestModel> String makeRequest(T[] t) {
        return null;
    }

    @Override
    public String makeRequest() {
        String res=null;
        // The empty object named context is the call's parameter set and stays empty. A
        // JSONException below is only printed and leaves the result null.
        JSONObject context=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject data= new JSONObject();
        try {
            subrequests.put("vitamins/getAmount",context);
            data.put("subrequests",subrequests);
            res=data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }
}
