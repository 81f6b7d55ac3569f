package ru.renrevia.components.network.loaders;

import android.content.Context;
import android.os.AsyncTask;

import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.response.GetVitaminHistoryItem;

/***
 * Getting loading item, which may load history elements from server.
 *
 * Pushes to component to parse it, to select single array and list of them.
 * */

public class HistoryLoader extends AsyncTask<String, Void, ConnectionModel>{
    /***
     * Pointer to current context
     */
    private Context context;

    /***
     * Getting elements from external class and from context.
     *
     * @param initContext - pointer to current context.
     */
    public HistoryLoader(Context initContext){
        // The context is passed to the parser in onPostExecute.
        context = initContext;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

    }

    /***
     *  Set parameters to HistoryLoader, what will be set to url in post query when connect to server.
     *
     * @param params - values for posting to server.
     * @return - returns object with response from server.
     */
    @Override
    protected ConnectionModel doInBackground(String... params) {
        // Only params[0] is used, as the URL to post to.
        ConnectionModel conModel = new ApiRequest().makePostConnection(params[0]);
        return conModel;
    }

    /***
     * Calls method for parsing history elements from response.
     *
     * @param result - response from server, which includes array of string with main parameters for list items.
     */
    @Override
    protected void onPostExecute(ConnectionModel result) {
        super.onPostExecute(result);
        // The response is handed to the parser whatever the connection state; nothing here updates
        // views.
        new GetVitaminHistoryItem(context).makeRequest(result.getResponse());

    }

}
