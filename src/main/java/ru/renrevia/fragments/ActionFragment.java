/*
 * Shows news and promotions together in one vertical RecyclerView. onCreateView inflates the
 * layout, clears two stored collection values, attaches a vertical LinearLayoutManager, then hands
 * this fragment to an ActionAndNewsController and calls its onCreate. Getters and setters expose
 * the list, adapter, layout manager and progress bar to code holding the fragment. onResume resets
 * offset and reapplies the host's search bar, title, toolbar colour and menu.
 */
package ru.renrevia.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.ActionAndNewsAdapter;
import ru.renrevia.controllers.ActionAndNewsController;
import ru.zalvotor.baseutils.SPWrapper;

//новости и акции в одном флаге
public class ActionFragment  extends Fragment {

    RecyclerView rv;
    int limit=100;
    int offset=0;
    private ActionAndNewsAdapter mAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ProgressBar mProgress;


    /**
     * при создании проинициализировать подверженность к добавлению визуального меню
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opting into the options menu makes the host call this fragment's menu callbacks; it is
        // set once at creation, before any view exists.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.action_and_news,container,false);
        // Each time the view is built, the stored collection position becomes the string -1 and
        // the title an empty string, replacing earlier values.
        SPWrapper.INSTANCE.putString("SP_COLLECTION_POSITION", "-1");
        SPWrapper.INSTANCE.putString("SP_COLLECTION_TITLE", "");
        // Views are found before the controller is created, so they are assigned by the time it
        // receives this fragment.
        rv=(RecyclerView)root.findViewById(R.id.news_list);
        mProgress = (ProgressBar) root.findViewById(R.id.progressbar);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv.setLayoutManager(linearLayoutManager);

        // загружаем новости
         new ActionAndNewsController(this, getActivity()).onCreate();
        return root;
    }

    /**
     * Needs an arguments bundle: without one, getArguments() returns null and this throws; the
     * casts also require a MainActivity host.
     */
    @Override
    public void onResume() {
        super.onResume();
        // offset goes back to zero on every resume, including the first.
        offset=0;
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.news_screen));
        ((MainActivity) getActivity()).SetColorToolbar(getArguments().getString("color"));
        ((MainActivity) getActivity()).UpdateMenu();
    }

    public RecyclerView getRv() {
        return rv;
    }

    public void setRv(RecyclerView rv) {
        this.rv = rv;
    }

    public ActionAndNewsAdapter getmAdapter() {
        return mAdapter;
    }

    public void setmAdapter(ActionAndNewsAdapter mAdapter) {
        this.mAdapter = mAdapter;
    }

    public LinearLayoutManager getLinearLayoutManager() {
        return linearLayoutManager;
    }

    public void setLinearLayoutManager(LinearLayoutManager linearLayoutManager) {
        this.linearLayoutManager = linearLayoutManager;
    }

    public ProgressBar getmProgress() {
        return mProgress;
    }

    public void setmProgress(ProgressBar mProgress) {
        this.mProgress = mProgress;
    }
}
