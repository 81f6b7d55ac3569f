package ru.renrevia.components.network.loaders;

import android.os.AsyncTask;

import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;

/***
 * Class communicating with hosted site and posting to it params + body in string request.
 * */
public class BaseLoader extends AsyncTask<String, Void,  ConnectionModel> {

    /**
     * Receives only successful results; failed connections never reach it.
     */
    private ResponseListener listener;


    public BaseLoader(ResponseListener listenerObj){
        listener = listenerObj;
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
        // Only params[0] is used, as the URL; further params are ignored, and calling execute with
        // no params throws ArrayIndexOutOfBoundsException.
        ConnectionModel conModel = new ApiRequest().makePostConnection(params[0]);
        return conModel;
    }

    /***
     * Receiving object with response from server, then passing it to listener if connection succeeded.
     *
     * @param result - object with response inside from server.
     */
    @Override
    protected void onPostExecute(ConnectionModel result) {
        super.onPostExecute(result);
        // When the connection failed nothing is called, so the caller gets no signal and must not
        // wait on the listener for that case.
        if(result.getConnection()){
            listener.success(result);
        }
    }

    /**
     * Callback invoked on the UI thread from onPostExecute.
     */
    public interface ResponseListener{

        void success(ConnectionModel content);

    }


}
