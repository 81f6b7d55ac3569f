/*
 * Builds the user/change body from a UserPersonaChangeRequestModel. Only the profile fields that
 * are non-null go into a user object, placed under subrequests and user/change. The array and
 * no-argument overloads return null.
 */
package ru.renrevia.components.network.component.requests;

import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.RequestBuilder;
import ru.renrevia.components.network.component.RequestModel;

public class UserPersonalDataChangeRequestStr implements RequestBuilder {

    public <T extends RequestModel> String makeRequest(T t) {
        UserPersonaChangeRequestModel model = (UserPersonaChangeRequestModel) t;
        String res=null;
        JSONObject data= new JSONObject();
        JSONObject subrequests=new JSONObject();
        JSONObject user=new JSONObject();
        // Each field has its own null check and try block, so a failure on one key is printed and
        // the remaining fields are still added. The birthday value already has its month in
        // numeric form, from the model's setter.
        if(model.getBirthday()!=null){
            try {
                user.put("birthday",model.getBirthday());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(model.getEmail()!=null){
            try {
                user.put("email",model.getEmail());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(model.getGender()!=null){
            try {
                user.put("gender",model.getGender());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        if(model.getName()!=null){
            try {
                user.put("name",model.getName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // When every field is null the body is still built, as {"subrequests":{"user/change":{}}}.
        // Only a failure in this last wrapping step returns null.
        try {
            subrequests.put("user/change",user);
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
        return null;
    }
}
