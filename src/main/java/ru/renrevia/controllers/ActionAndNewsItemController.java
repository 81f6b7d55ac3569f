/*
 * Loads one news or promotion item by id and fills the item fragment's title, date, image and HTML
 * body. onCreate calls InitData, which hides the tag view and shows progress while the loader
 * runs. The success callback fills the views, attaches a WebViewClient through HandleClick, then
 * swaps progress back to the tag view. That client intercepts every link in the body and turns
 * links carrying a product_id parameter into a product detail screen.
 */
package ru.renrevia.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import ru.renrevia.activities.MainActivity;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.ActionAndNewsItemRequestModel;
import ru.renrevia.components.network.component.requests.ActionAndNewsItemRequestStr;
import ru.renrevia.components.network.component.response.GetActionAndItemNews;
import ru.renrevia.components.network.component.responsemodel.ActionAndNewsResponseModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.fragments.ActionItemFragment;
import ru.renrevia.fragments.ProductDetalizationFragment;
import ru.zalvotor.baseutils.ToolBox;

public class ActionAndNewsItemController extends BaseController implements ControllersLifeCicle{
    private Activity context;
    private ActionItemFragment mUI;
    private WebViewClient mWebClient;
    /**
     * Item id given by the caller; it is the only input to the request.
     */
    private int id;

    public ActionAndNewsItemController(ActionItemFragment f, Activity activity, int id) {
        mUI = f;
        context = activity;
        this.id = id;
    }

    @Override
    public void onCreate() {

        InitData(id);

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    private void InitData(int id) {

        ActionAndNewsItemRequestModel model = new ActionAndNewsItemRequestModel();
        model.setId(id);

        mUI.getmTag().setVisibility(View.GONE);
        mUI.getmProgress().setVisibility(View.VISIBLE);

        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                ActionAndNewsResponseModel data = new GetActionAndItemNews(context).makeRequest(bean.getResponse());

                mUI.getmTitle().setText(data.getName());
                mUI.getmData().setText(data.getDateStart());
                // The big image is set only when present, so a missing one leaves the photo view
                // as it was.
                if (data.getImageBig() != null)
                    ToolBox.displayImage(mUI.getmPhoto(), data.getImageBig());

                // A null base URL means the content is loaded as standalone HTML decoded as UTF-8.
                mUI.getWebView().loadDataWithBaseURL(null, data.getContent(), "text/html", "UTF-8", null);
                HandleClick();

                mUI.getmProgress().setVisibility(View.GONE);
                mUI.getmTag().setVisibility(View.VISIBLE);

            }
        }).execute(new ActionAndNewsItemRequestStr().makeRequest(model));
    }

    private void HandleClick() {
        mWebClient = new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Product links open ProductDetalizationFragment with the id as a String under
                // productId; context must be a MainActivity.
                String productId = GetProductId(url);
                if (productId != null) {
                    Bundle bun = new Bundle();
                    bun.putSerializable("productId", productId);
                    ProductDetalizationFragment f = new ProductDetalizationFragment();
                    f.setArguments(bun);
                    ((MainActivity) context).startFragment(f, true);
                }
                // Returning true for every URL keeps the WebView from navigating itself, so links
                // without a product id are simply ignored.
                return true;
            }
        };
        mUI.getWebView().setWebViewClient(mWebClient);
    }


    /**
     * Returns the value of the "product_id" parameter up to the next '&', otherwise null. For
     * example, "?product_id=42" gives "42", and "?product_id=42&x=7" also gives "42".
     */
    private String GetProductId(String url) {
        String result = null;
        if (url.contains("product_id")) {
            // Only the text after the first "product_id=" is read: "?product_id=1&product_id=2"
            // gives "1", while "?product_id=" alone splits into one piece, since split drops
            // trailing empty strings, and gives null.
            String[] arg = url.split("product_id=");
            if (arg.length>1) {
                result = arg[1].split("&")[0];
            }
        }
        return result;
    }
}
