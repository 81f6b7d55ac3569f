package ru.renrevia.components.network.loaders;

import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import ru.renrevia.adapters.ProductListSearchAdapter;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.components.network.ApiRequest;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.Errors;
import ru.renrevia.components.network.component.response.GetSearchItem;
import ru.renrevia.components.network.component.responsemodel.SearchResponseModel;
import ru.zalvotor.baseutils.SPWrapper;

/***
 *
 * Class for connecting and getting search list from server.
 *
 * When class got values from server, output results.
 *
 * */
public class SearchLoader extends AsyncTask<String, Void, ConnectionModel> {

    /***
     * Link to output element for list items
     */
    private ProductListSearchAdapter mAdapter;
    /***
     * Progress bar shown while loading into empty list
     */
    private ProgressBar progress;
    /**
     * Caller's list backing the adapter; results are appended to it, not replaced.
     */
    private List<ProductNetworkBean.ProductBean> content;
    /**
     * Caller's keyword list; keywords from each response are appended, so repeated loads
     * accumulate.
     */
    private List<String> keywords;
    /***
     * Pointer to context element of current process
     */
    private Context context;

    /***
     * Text view element, shown when nothing was found
     */
    private TextView mEmptyMessage;

    /***
     * LinearLayout shown when nothing was found inside selected collection
     */
    private LinearLayout mAlterSearch;

    /***
     *  Getting elements from external class and from context.
     *
     * @param initContext - pointer to current context.
     * @param initAdapter - reference to object which presents some content.
     * @param initContent - reference to list of objects, included in adapter in parameter.
     * @param initProgress - view represents progressing strip.
     * @param initEmpty - pointer to object, which showing when no one object were finded for search query.
     * @param initLayout -  linear layout containing in main Layout.
     * @param initKeywords - list receiving keywords from response.
     */

    public SearchLoader(Context initContext, ProductListSearchAdapter initAdapter, List<ProductNetworkBean.ProductBean> initContent, ProgressBar initProgress, TextView initEmpty, LinearLayout initLayout, List<String>initKeywords) {
        context = initContext;
        mAdapter = initAdapter;
        content = initContent;
        progress = initProgress;
        mEmptyMessage = initEmpty;
        mAlterSearch = initLayout;
        keywords = initKeywords;
    }

    /***
     * Empty message view and button field must be invisible, while connection and getting values will continue,
     * and progress bar, which used for loading must be visible if list is empty.
     */
    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Both "nothing found" views are hidden first so a previous empty state does not stay
        // visible during loading.
        mEmptyMessage.setVisibility(View.GONE);
        mAlterSearch.setVisibility(View.GONE);
        // The central progress bar appears only for an empty list; when items are already shown it
        // stays hidden.
        if (mAdapter.getItemCount() == 0) {
            progress.setVisibility(View.VISIBLE);
        }
    }

    /***
     *  Set parameters to SearchLoader, what will be set to url in post query when connect to server.
     *
     * @param params - values for posting to server.
     * @return - returns object with response from server.
     */
    @Override
    protected ConnectionModel doInBackground(String... params) {
        // params[0] is the URL; at least one param is required.
        ConnectionModel conModel = new ApiRequest().makePostConnection(params[0]);
        return conModel;
    }

    /***
     * Parsing response object from server, adding products and keywords to lists,
     * hide progress bar from activity.
     *
     * Errors are shown to user via Toast.
     *
     * Then empty message or alternative search layout is shown, based on count of elements
     * and collection filter settings.
     *
     * @param result - response from server, which includes array of string with main parameters for list items.
     */
    @Override
    protected void onPostExecute(ConnectionModel result) {
        super.onPostExecute(result);
        // Items are added only when the connection succeeded and the parser returned a model.
        if (result.getConnection()) {
            SearchResponseModel resModel = new GetSearchItem(context).makeRequest(result.getResponse());
            if (resModel != null) {
                for (ProductNetworkBean.ProductBean bean : resModel.getProducts()) {
                    content.add(bean);
                }
                for (String keyword : resModel.getKeywords()) {
                    keywords.add(keyword);

                }
                // One notify after both loops, so the adapter redraws once per response.
                mAdapter.notifyDataSetChanged();
            }

        }

        // Checked independently of the connection branch, so an error toast can appear even after
        // items were added.
        if (result.getError()) {
            Toast.makeText(context, new Errors(context).GetError(result.getErrorCode()), Toast.LENGTH_SHORT).show();
        }
        // Hidden in every outcome, including failed connections.
        progress.setVisibility(View.GONE);
        // "-1" means no collection is selected (ShopCollection writes it). Non-short-circuit &
        // reads the preference in both lines. Example: 0 items and "-1" gives the empty message; 0
        // items and any other value gives the alternative search layout; any items hides both.
        Boolean first = mAdapter.getItemCount() == 0 & SPWrapper.INSTANCE.getString("SP_COLLECTION_POSITION").equals("-1");
        Boolean two = mAdapter.getItemCount() == 0 & !SPWrapper.INSTANCE.getString("SP_COLLECTION_POSITION").equals("-1");

        if (first) {
            mEmptyMessage.setVisibility(View.VISIBLE);

        } else {
            if (two) {
                mAlterSearch.setVisibility(View.VISIBLE);

            } else {
                mEmptyMessage.setVisibility(View.GONE);
                mAlterSearch.setVisibility(View.GONE);
            }

        }
    }


}
