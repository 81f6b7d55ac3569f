package ru.renrevia.fragments;

import android.view.View;

import com.google.android.gms.analytics.HitBuilders;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.zalvotor.baseapplication.fragments.BaseFragment;

public class AboutFragment extends BaseFragment{

    @Override
    public void onResume() {
        // Title, search bar and menu are reset on every resume, not only on creation, so returning
        // here restores them. The casts assume a MainActivity host inside an RenreviaApplication and
        // throw otherwise.
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.about_actionbar_title);
        ((MainActivity) getActivity()).DefaultSearchBarView();
        ((MainActivity) getActivity()).UpdateMenu();

        // информация о посещении
        ((RenreviaApplication) getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.about_screen));
        ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
    }
}
