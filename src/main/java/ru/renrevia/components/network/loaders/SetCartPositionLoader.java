package ru.renrevia.components.network.loaders;

import android.content.Context;
import android.os.AsyncTask;

import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.response.AvaliableDiscountPosition;

/**
 * Posts a cart position change and passes the response to the discount parser.
 */
public class SetCartPositionLoader extends AsyncTask<String, Void, ConnectionModel> {

    private Context context;

    public SetCartPositionLoader(Context initContext) {
        context = initContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /***
     *  Set parameters to SetCartPositionLoader, what will be set to url in post query when connect to server.
     *
     * @param params - values for posting to server.
     * @return - returns object with response from server.
     */
    @Override
    protected ConnectionModel doInBackground(String... params) {
        // Only params[0] is used, as the URL.
        ConnectionModel conModel = new ApiRequest().makePostConnection(params[0]);
        return conModel;
    }

    @Override
    protected void onPostExecute(ConnectionModel result) {
        super.onPostExecute(result);
        // The parser runs only for a successful connection; failures are silent.
        if (result.getConnection()) {

            new AvaliableDiscountPosition(context).makeRequest(result.getResponse());
        }

    }


}
