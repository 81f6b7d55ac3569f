/*
 * Reads the vitamin amount reply into a VitaminAmountResponseModel. makeRequest takes the
 * "vitamins/getAmount" section under responses. It stores the amount as a string when isStatus
 * accepts the status, and otherwise sets the error flag and shows the first message as a toast
 * through isError.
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
import ru.renrevia.components.network.component.responsemodel.VitaminAmountResponseModel;

public class GetVitaminAmountItem extends BaseParse {

    private Context context;


    public GetVitaminAmountItem(Context context){
        this.context = context;

    }

    /**
     * Never returns null. Malformed JSON or a missing result gives a model with no amount and no
     * error flag, so callers must check both.
     */
    public VitaminAmountResponseModel makeRequest(@NonNull String data){
        VitaminAmountResponseModel result = new VitaminAmountResponseModel();




        JSONObject obj = null;
        try {
            obj = new JSONObject(data);
            JSONObject response = obj.getJSONObject("responses");
            JSONObject section = response.getJSONObject("vitamins/getAmount");
            String status = section.getString("status");
            if (isStatus(status)) {
                JSONObject items = section.getJSONObject("result");
                // A missing amount key is only logged, and the amount stays unset.
                try {
                    result.setAmount(items.getString("amount"));
                }catch (JSONException e){
                    Log.v("JSON product parse", "vitamin amount none amount " );
                }
            }
            else {
                // The flag is set before messages and errors are read, so it survives if either
                // array is missing.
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
     * Shows messenge as a short toast through the stored context.
     */
    public void isError(String messenge, String error){
        Toast toast = Toast.makeText(context, messenge,
                Toast.LENGTH_SHORT);
        toast.show();
    }
}
