/*
 * Shows vitamin help text fetched from the network under the key "vitamins/getHelp". setupUi shows
 * progress, sends a screen view to the analytics tracker, starts the request and binds a listener.
 * On success the listener puts the text into mInfo; on failure it shows a network-error toast.
 * Both paths hide the progress. onResume sets the action bar title and up arrow, and
 * onPrepareOptionsMenu hides the barcode action.
 */
package ru.renrevia.fragments;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;
import com.octo.android.robospice.persistence.exception.SpiceException;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.VitaminsHelpBean;
import ru.renrevia.loaders.NetworkWrapper;
import ru.zalvotor.baseapplication.fragments.BaseFragment;

public class VitaminsInfoFragment extends BaseFragment {


    @InjectView(R.id.info)
    TextView mInfo;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).getSupportActionBar().setTitle(R.string.settings_vitamins);
        ((MainActivity)getActivity()).getMyActionBar().setDisplayHomeAsUpEnabled(true);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_vitamins_info;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);

        showProgressWithoutAnimate();

        ((RenreviaApplication) getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.vitamins_screen));
        ((RenreviaApplication) getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());

        // execute and bindCallback take the same key string; changing one needs the other changed
        // as well.
        NetworkWrapper.getInstance().execute("vitamins/getHelp");

        NetworkWrapper.getInstance().bindCallback("vitamins/getHelp", new NetworkWrapper.ResponseListener<VitaminsHelpBean>() {
            @Override
            public void success(VitaminsHelpBean pInfoBeen) {
                // Reads data.help directly, so the response must carry a non-null data object.
                mInfo.setText(pInfoBeen.data.help);

                fadeOutProgress();
            }

            @Override
            public void failure(SpiceException pE) {
                Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                fadeOutProgress();
            }
        });
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // The menu must contain action_barcode, since findItem gives null otherwise and setVisible
        // would then throw.
        menu.findItem(R.id.action_barcode).setVisible(false);

        super.onPrepareOptionsMenu(menu);
    }
}
