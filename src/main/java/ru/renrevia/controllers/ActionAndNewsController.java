/*
 * Shows a paged list of news and promotions in the fragment's RecyclerView and opens a single item
 * when one is tapped. onCreate wires the adapter to the shared mBean list, fires the first request
 * at offset 0, and installs an endless-scroll listener that advances offset and requests the next
 * page. InitRequest builds the request model and shows the progress view. In the loader's success
 * callback it appends the parsed items to mBean and refreshes the adapter. The other lifecycle
 * callbacks do nothing.
 */
package ru.renrevia.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.renrevia.adapters.ActionAndNewsAdapter;
import ru.renrevia.components.lists.EndlessRecyclerOnScrollListener;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.ActionAndNewsRequestModel;
import ru.renrevia.components.network.component.requests.ActionAndNewsRequestStr;
import ru.renrevia.components.network.component.response.GetActionAndNews;
import ru.renrevia.components.network.component.responsemodel.ActionAndNewsResponseModel;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.fragments.ActionFragment;
import ru.renrevia.fragments.ActionItemFragment;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseutils.SPWrapper;

public class ActionAndNewsController extends BaseController implements ControllersLifeCicle {
    private Activity context;
    private ActionFragment mUI;
    /**
     * Backing list handed to the adapter; pages are only appended, so already loaded items keep
     * their positions.
     */
    private List<ActionAndNewsResponseModel> mBean = new ArrayList<>();
    private ActionAndNewsAdapter adapter;
    int limit = 100;
    /**
     * Offset of the most recently requested page; it grows by limit on each scroll-triggered load,
     * giving 0, 100, 200 and so on.
     */
    int offset = 0;

    public ActionAndNewsController(ActionFragment f, Activity activity) {
        mUI = f;
        context = activity;
    }

    @Override
    public void onCreate() {
        // Tapping an item passes its id as newsId, plus a fixed color, to a new
        // ActionItemFragment; context must be a BaseActivity or the cast throws.
        adapter = new ActionAndNewsAdapter(mBean, context, new ActionAndNewsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int id) {
                Bundle arg = new Bundle();
                arg.putInt("newsId", id);
                arg.putString("color", "85b8df");
                ActionItemFragment f = new ActionItemFragment();
                f.setArguments(arg);
                ((BaseActivity) context).startFragment(f, true);
            }
        });
        mUI.setmAdapter(adapter);
        mUI.getRv().setAdapter(adapter);
        // Orientation 1 is DividerItemDecoration.VERTICAL, drawing a line between rows.
        mUI.getRv().addItemDecoration(new DividerItemDecoration(context, 1));


        InitRequest(100, offset);

        mUI.getRv().setOnScrollListener(new EndlessRecyclerOnScrollListener(mUI.getLinearLayoutManager()) {
            @Override
            public void onLoadMore(int current_page) {
                // Offset is advanced before the request, so the second page asks for items from
                // 100 onward.
                offset = offset + limit;
                InitRequest(100, offset);
            }
        });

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

    private void InitRequest(int limit, int offset) {
        ActionAndNewsRequestModel model = new ActionAndNewsRequestModel();
        model.setLimit(limit);
        model.setOffset(offset);

        mUI.getmProgress().setVisibility(View.VISIBLE);
        new BaseLoader(new BaseLoader.ResponseListener() {
            @Override
            public void success(ConnectionModel bean) {
                List<ActionAndNewsResponseModel> data = new GetActionAndNews(context).makeRequest(bean.getResponse());

                // A null or empty page changes nothing, so the list and the stored id stay as they
                // were.
                if (data != null && data.size()>0) {
                    for (ActionAndNewsResponseModel value : data) {
                        mBean.add(value);
                    }
                    adapter.notifyDataSetChanged();
                    // Every non-empty page writes LAST_NEWS with the first id of the first page
                    // loaded, so it always holds the newest news id.
                    SPWrapper.INSTANCE.putInt("LAST_NEWS", mBean.get(0).getId());
                }
                // The progress view is hidden after every successful response, whether or not it
                // held items.
                mUI.getmProgress().setVisibility(View.GONE);
            }
        }).execute(new ActionAndNewsRequestStr().makeRequest(model));
    }


}
