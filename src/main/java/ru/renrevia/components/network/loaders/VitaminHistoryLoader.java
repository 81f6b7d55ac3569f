package ru.renrevia.components.network.loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.adapters.VitaminHistoryAdapter;
import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.Errors;
import ru.renrevia.components.network.component.response.GetVitaminAmountItem;
import ru.renrevia.components.network.component.response.GetVitaminHistoryItem;
import ru.renrevia.components.network.component.responsemodel.VitaminAmountResponseModel;
import ru.renrevia.components.network.component.responsemodel.VitaminHistoryResponseModel;

/***
 * Getting loading item, which may load history elements from server.
 *
 * Pushes to component to parse it, to select single array and list of them.
 * */

public class VitaminHistoryLoader extends AsyncTask<String, Void, ConnectionModel> {
    /***
     * Pointer to current context
     */

    private Context context;
    /***
     * Link for list item, which was provided in parameters for adapter.
     */
    private List<VitaminHistoryResponseModel> baseBean;
    /***
     * textview for changing text of firm text element
     */
    private TextView amountText;
    /***
     * Simply linear layout for controlling visibility
     */
    private LinearLayout root;
    /***
     * Bar placement in center of screen for presenting loading process
     */
    private ProgressBar progress;
    /**
     * Text view for the empty message; it is stored but not changed in this loader.
     */
    private TextView emptyMesg;
    /***
     * Adapter presenting history list
     */
    private VitaminHistoryAdapter mAdapter;

    /***
     * Getting elements from external class and from context.
     *
     * @param initContext - pointer to current context.
     * @param progress - view represents progressing strip.
     * @param initText - textview object to specified position.
     * @param initAdapter - reference to object which presents some content.
     * @param initList - some object, which containing in parameters list to adapter
     * @param initLayout - layout visible when no error occurred
     * @param initEmpty - textview for empty message
     */
    public VitaminHistoryLoader(Context initContext, ProgressBar progress, TextView initText, VitaminHistoryAdapter initAdapter, List<VitaminHistoryResponseModel> initList, LinearLayout initLayout,TextView initEmpty) {
        // All views are owned by the calling screen; the loader only changes their visibility and
        // contents.
        context = initContext;

        amountText = initText;

        this.progress = progress;
        baseBean = initList;
        mAdapter = initAdapter;
        root = initLayout;
        emptyMesg = initEmpty;
    }

    /***
     * Sets visibility of progress bar to VISIBLE, while loading would initializing.
     */
    @Override
    protected void onPreExecute() {
        // The progress bar is optional; with null no bar is shown.
        if (progress != null) {
            progress.setVisibility(View.VISIBLE);

        }
        super.onPreExecute();

    }

    /***
     *  Set parameters to VitaminHistoryLoader, what will be set to url in post query when connect to server.
     *
     * @param params - values for posting to server.
     * @return - returns object with response from server.
     */
    @Override
    protected ConnectionModel doInBackground(String... params) {
        ConnectionModel conModel = new ApiRequest().makePostConnection(params[0]);
        return conModel;
    }

    /***
     * Calls method for parsing, and set history elements to recycler view.
     *
     * @param result - response from server, which includes array of string with main parameters for list items.
     */
    @Override
    protected void onPostExecute(ConnectionModel result) {
        super.onPostExecute(result);
        if(result.getConnection()){
            // Both parsers read the same response string: one for the history list, one for the
            // amount.
            List<VitaminHistoryResponseModel> resModel = new GetVitaminHistoryItem(context).makeRequest(result.getResponse());
            VitaminAmountResponseModel amount = new GetVitaminAmountItem(context).makeRequest(result.getResponse());

            if (amount != null ) {

                // The amount is appended only while the text is exactly the initial "У вас"; after
                // appending the text no longer matches, so a repeated load does not append twice.
                if (amountText.getText().toString().equals("У вас")) {

                    amountText.setText(amountText.getText()+" " + amount.getAmount() + " " + context.getResources().getString(R.string.promo_vitaminhistory_amount_item_postfix));
                }

            }
            // New items are appended to the caller's list, so repeated loads add to earlier
            // results.
            if(resModel != null) {
                for (VitaminHistoryResponseModel mod : resModel) {
                    baseBean.add(mod);

                }
                mAdapter.notifyDataSetChanged();
            }
        }

        if(result.getError()){
            Toast.makeText(context, new Errors(context).GetError(result.getErrorCode()), Toast.LENGTH_SHORT).show();
            // The root layout is shown whenever there is no error, including when the connection
            // failed without an error flag.
            root.setVisibility(View.GONE);
        }else{
            root.setVisibility(View.VISIBLE);
        }
        // The progress bar may be null, as allowed in onPreExecute; the catch covers that case.
        try{
            progress.setVisibility(View.GONE);
        }catch (NullPointerException ne){
            System.out.println(ne.getMessage());
        }

    }

}
