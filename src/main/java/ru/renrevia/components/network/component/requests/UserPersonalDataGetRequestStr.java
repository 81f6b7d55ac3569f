/*
 * Produces the fixed body {"subrequests":{"user/get":{}}}, which carries no parameters.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class UserPersonalDataGetRequestStr implements RequestBuilder {

    /**
     * The argument is never read, so any RequestModel, or null, yields the same body as the
     * no-argument overload.
     */
    public <T extends RequestModel> String makeRequest(T t) {
        String res=null;
        // The empty user object is the call's parameter set. The outer subrequests key wraps the
        // single user/get call.
        JSONObject user=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject data= new JSONObject();
        try {
            subrequests.put("user/get",user);
            data.put("subrequests",subrequests);
            res=data.toString();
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
        // Repeats the single-model overload step for step, so a change to the request shape has to
        // be made in both.
        String res=null;
        JSONObject user=new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject data= new JSONObject();
        try {
            subrequests.put("user/get",user);
            data.put("subrequests",subrequests);
            res=data.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }
}
