package ru.renrevia.components.network.loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import ru.renrevia.R;
import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.response.GetCancelOrderStatus;

/**
 * Posts a cancel request and updates the given order views from the parsed result.
 */
public class CancelOrderLoader extends AsyncTask<String, Void, ConnectionModel> {
    /***
     * TextView for showing status of the order
     */
    private TextView mStatus;
    /***
     * Button for cancelling the order, hidden when cancellation succeeded
     */
    private Button bCancel;
    /***
     * Pointer to context of activity where loader works
     */
    private Context context;

    /***
     *  Getting elements from external class and from context.
     *
     * @param initContext - pointer to current context.
     * @param initButt - button element to specified position.
     * @param initText - textview object to specified position.
     */
    public CancelOrderLoader(Context initContext, Button initButt, TextView initText) {
        // The button and text view belong to one order row; the loader changes them after the
        // request.
        context = initContext;
        bCancel = initButt;
        mStatus = initText;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /***
     *  Sending string to server with specified url.
     *
     * @param params - array of strings, in this 1st element - url to post string in.
     * @return - returns object, which got response from server.
     */
    @Override
    protected ConnectionModel doInBackground(String... params) {
        // params[0] is the URL; execute must be given at least one param.
        ConnectionModel conModel = new ApiRequest().makePostConnection(params[0]);
        return conModel;
    }

    /***
     * Receiving object with response from server, then getting values from it for result processes.
     *
     * @param result - object with response inside from server.
     */
    @Override
    protected void onPostExecute(ConnectionModel result) {
        super.onPostExecute(result);
        // The response is parsed here without a getConnection check.
        Boolean res = new GetCancelOrderStatus(context).makeRequest(result.getResponse());
        if (res) {

            // Hiding the button after a confirmed cancel keeps the same order from being cancelled
            // again from this row.
            bCancel.setVisibility(View.GONE);
            mStatus.setText(context.getResources().getString(R.string.history_cancelorder_susses));
        } else {
            // On failure only a toast is shown and the button stays visible, so the user can
            // retry.
            Toast.makeText(context, context.getString(R.string.error_history_cancelorder), Toast.LENGTH_SHORT).show();
        }
    }


}
