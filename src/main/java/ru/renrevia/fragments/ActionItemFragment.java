/*
 * Shows a single news or promotion item. onCreateView inflates the item layout, looks up the web
 * view, photo, title, tag, data text and progress bar, then builds an ActionAndNewsItemController
 * with this fragment, the activity and the newsId argument and calls its onCreate. Getters and
 * setters let code holding the fragment reach those views. onResume restores the host's search
 * bar, title, toolbar colour and menu each time.
 */
package ru.renrevia.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.controllers.ActionAndNewsItemController;

//новости и акции в одном флаге
public class ActionItemFragment  extends Fragment {

    private WebView webView;
    private ImageView mPhoto;
    private TextView mTitle;
    private TextView mTag;
    private TextView mData;
    private ProgressBar mProgress;

    /**
     * при создании проинициализировать подверженность к добавлению визуального меню
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opting in here lets the host call this fragment's options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root=inflater.inflate(R.layout.action_and_news_item,container,false);
        webView=(WebView)root.findViewById(R.id.web);
        mPhoto=(ImageView)root.findViewById(R.id.mPhoto);
        mTitle=(TextView)root.findViewById(R.id.title);
        mTag=(TextView)root.findViewById(R.id.tag);
        mData=(TextView)root.findViewById(R.id.data);
        mProgress = (ProgressBar) root.findViewById(R.id.progressbar);
        // newsId is read with Bundle.getInt, which yields 0 when the key is absent; all six views
        // are assigned before the controller receives this fragment.
        new ActionAndNewsItemController(this, getActivity(), getArguments().getInt("newsId")).onCreate();
        return root;
    }

    /**
     * Runs on every resume, so coming back from another screen puts this screen's toolbar state
     * back; the casts require a MainActivity host, and a missing arguments bundle makes
     * getArguments() return null and throws.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).setSupportActionBarTitle(getResources().getString(R.string.news_screen));
        ((MainActivity) getActivity()).SetColorToolbar(getArguments().getString("color"));
        ((MainActivity) getActivity()).UpdateMenu();
    }

    public WebView getWebView() {
        return webView;
    }

    public void setWebView(WebView webView) {
        this.webView = webView;
    }

    public ImageView getmPhoto() {
        return mPhoto;
    }

    public void setmPhoto(ImageView mPhoto) {
        this.mPhoto = mPhoto;
    }

    public TextView getmTitle() {
        return mTitle;
    }

    public void setmTitle(TextView mTitle) {
        this.mTitle = mTitle;
    }

    public TextView getmTag() {
        return mTag;
    }

    public void setmTag(TextView mTag) {
        this.mTag = mTag;
    }

    public TextView getmData() {
        return mData;
    }

    public void setmData(TextView mData) {
        this.mData = mData;
    }

    public ProgressBar getmProgress() {
        return mProgress;
    }

    public void setmProgress(ProgressBar mProgress) {
        this.mProgress = mProgress;
    }
}
