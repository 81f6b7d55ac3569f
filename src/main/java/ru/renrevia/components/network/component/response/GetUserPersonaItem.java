/*
 * Reads the current user's profile reply into a UserPersonaResponseModel. makeRequest takes the
 * "user/get" section under responses. When isStatus accepts its status, it copies birthday, email,
 * gender and name, each optional. Otherwise it sets the model's error flag and shows the first
 * message as a toast through isError.
 */
package ru.renrevia.components.network.component.response;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Log;
import android.widget.Toast;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import ru.renrevia.components.network.component.responsemodel.BaseParse;
import ru.renrevia.components.network.component.responsemodel.UserPersonaResponseModel;

public class GetUserPersonaItem extends BaseParse {

    private Context context;


    public GetUserPersonaItem(Context context){
        this.context = context;

    }

    /**
     * Never returns null. On malformed JSON or a missing section or result, the model comes back
     * empty with no error flag. On a rejected status the flag is set, so callers must look at both
     * the flag and the fields.
     */
    public UserPersonaResponseModel makeRequest(@NonNull String data){
        UserPersonaResponseModel result = new UserPersonaResponseModel();




        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
            JSONObject response = obj.getJSONObject("responses");
            JSONObject section = response.getJSONObject("user/get");
            String status = section.getString("status");
            if (isStatus(status)) {
                JSONObject items = section.getJSONObject("result");
                // Each field has its own try, so a missing key leaves only that field unset.
                try {
                    result.setBirthday(items.getString("birthday"));
                }catch (JSONException e){
                    Log.v("JSON user persona parse", "no name birthday " );
                }
                try {
                    result.setEmail(items.getString("email"));
                }catch (JSONException e){
                    Log.v("JSON user persona parse", "no name email " );
                }
                try {
                    result.setGender(items.getString("gender"));
                }catch (JSONException e){
                    Log.v("JSON user persona parse", "no name gender " );
                }
                try {
                    result.setName(items.getString("name"));
                }catch (JSONException e){
                    Log.v("JSON user persona parse", "no name value " );
                }
            }
            else {
                // The flag is set before messages and errors are read, so it stays set even if one
                // of those arrays is missing and the outer catch skips the toast.
                result.setError(true);
                JSONArray messages = section.getJSONArray("messages");
                JSONArray errors = section.getJSONArray("errors");

                String messenge = null;
                String error = null;

                if (messages != null && messages.length() > 0) {
                    messenge = messages.get(0).toString();
                }
                if (errors != null && errors.length() > 0) {
                    error = errors.get(0).toString();
                }

                isError(messenge,error);

            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());

        }
        return result;
    }

    /**
     * Shows messenge as a short toast through the stored context; Toast.makeText needs a Looper
     * thread.
     */
    public void isError(String messenge, String error){
        Toast toast = Toast.makeText(context, messenge,
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
