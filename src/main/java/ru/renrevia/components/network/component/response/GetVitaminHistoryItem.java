/*
 * Parses a JSON response string into a list of VitaminHistoryResponseModel entries. It walks from
 * "responses" to "vitamins/history" and checks its status with the inherited isStatus. When the
 * status is "ok", each element of "result" becomes one entry. Each field is read in its own try,
 * so a missing field only logs and leaves that setter uncalled. On any other status, the first
 * message is shown as a Toast through isError, using the Context given at construction, and null
 * is returned.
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
import ru.renrevia.components.network.component.responsemodel.VitaminHistoryResponseModel;

public class GetVitaminHistoryItem extends BaseParse {

    /**
     * Read only by isError to build the Toast, so it must be a Context able to show one.
     */
    private  Context context;

    public GetVitaminHistoryItem(Context context) {
        this.context = context;
    }

    /**
     * Returns a list only when the status is "ok" and "result" has at least one element. An empty
     * result, a non-"ok" status and any JSONException outside the per-field tries all return null,
     * so callers must check for null. For example, a result of two objects that both have "cause"
     * gives a list of two entries.
     */
    public List<VitaminHistoryResponseModel> makeRequest (@NonNull String json) {
        List<VitaminHistoryResponseModel> responses = new ArrayList<>();
        try {
            JSONObject rootObject = new JSONObject(json);
            JSONObject responseObject = rootObject.getJSONObject("responses");
            JSONObject itemObject = responseObject.getJSONObject("vitamins/history");
            String status = itemObject.getString("status");

            if(isStatus(status)){
                JSONArray resultArray = itemObject.getJSONArray("result");

                // An empty array skips the loop and falls through to the final return null, not an
                // empty list.
                if(resultArray != null && resultArray.length() > 0) {

                    for(int c = 0; c < resultArray.length(); ++ c) {

                        VitaminHistoryResponseModel data = new VitaminHistoryResponseModel();

                        try {
                            // Each lookup repeats getJSONObject(c). A missing or mistyped key
                            // leaves the model's default for that field and moves on to the next
                            // field.
                            data.setId( resultArray.getJSONObject(c).getInt("id") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none id ");
                        }
                        try {
                            data.setAmount( resultArray.getJSONObject(c).getInt("amount") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none amount ");
                        }
                        try {
                            data.setDate( resultArray.getJSONObject(c).getString("date") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none date ");
                        }

                        // a missing cause aborts the whole parse
                        JSONObject causeObject = resultArray.getJSONObject(c).getJSONObject("cause");

                        try {
                            data.setCode( causeObject.getString("code") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none code ");
                        }
                        try {
                            // The "order" object is fetched again inside each of the four tries.
                            // If it is absent, each of the four logs separately and all four order
                            // fields stay unset, but the entry is still added.
                            JSONObject orderObject = causeObject.getJSONObject("order");
                            data.setOrderId( orderObject.getInt("id") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none id ");
                        }
                        try {
                            JSONObject orderObject = causeObject.getJSONObject("order");
                            data.setOrderNumber( orderObject.getString("number") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none number ");
                        }
                        try {
                            JSONObject orderObject = causeObject.getJSONObject("order");
                            data.setOrderPrice( orderObject.getDouble("sum") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none sum ");
                        }
                        try {
                            JSONObject orderObject = causeObject.getJSONObject("order");
                            data.setOrderData( orderObject.getString("date") );
                        } catch (JSONException e) {
                            Log.v("JSON product parse", "vitamin history none date ");
                        }

                        // An entry is added even when every optional field failed, as long as
                        // "cause" was present.
                        responses.add(data);
                    }

                    return responses;
                }
            } else {
                // getJSONArray throws when "messages" or "errors" is missing. Control then goes to
                // the outer catch, and no Toast is shown.
                JSONArray messages = itemObject.getJSONArray("messages");
                JSONArray errors = itemObject.getJSONArray("errors");
                String message = null;
                String error = null;
                if (messages != null && messages.length() > 0) {
                    // Only the first message and the first error are taken; any later ones are
                    // ignored.
                    message = messages.get(0).toString();
                }
                if (errors != null && errors.length() > 0) {
                    error = errors.get(0).toString();
                }
                isError(message, error);
            }
        } catch (JSONException e) {
            Log.v("JSON parse", "Error");
            System.out.println(e.getMessage());
        }

        // Reached by every path except a non-empty "ok" result.
        return null;
    }

    /**
     * Shows errorMessage as a Toast.LENGTH_SHORT toast using the stored context.
     */
    public void isError(String errorMessage, String errorDetailMessage){
        CharSequence text = errorMessage;
        int duration = Toast.LENGTH_SHORT;

        Toast toast = Toast.makeText(context, text, duration);
        toast.show();
    }
}
