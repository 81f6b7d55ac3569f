/*
 * Lets the user pick a branch (region), either from a searchable list loaded from the server or
 * from the device location, then saves the choice to preferences and goes back. setupUi creates
 * the adapter, requests "branch/getList" and keeps the result in mBean. onResume attaches a search
 * watcher that filters mBean through UpdateData, and a locate button that either offers the
 * location settings or sends the coordinates to the server. On success both paths write the same
 * SP_USER_BRANCH_* keys, delete the location, zoom and START_END keys, reset COUNT_DISCOUNT to 0,
 * request banners for the branch id and call onBackPressed. InitProgress toggles one progress
 * dialog used by the locate path.
 */
package ru.renrevia.fragments;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.google.android.gms.analytics.HitBuilders;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.ArrayList;

import ru.renrevia.RenreviaApplication;
import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.adapters.RegionsAdapter;
import ru.renrevia.beans.BranchNetworkBean;
import ru.renrevia.components.locationServise;
import ru.renrevia.components.network.ConnectionModel;
import ru.renrevia.components.network.component.requests.BranchCoordsRequestModel;
import ru.renrevia.components.network.component.requests.BranchCoordsRequestStr;
import ru.renrevia.components.network.component.response.GetBranchByCoords;
import ru.renrevia.components.network.component.responsemodel.BranchItem;
import ru.renrevia.components.network.loaders.BaseLoader;
import ru.renrevia.loaders.NetworkWrapper;
import ru.renrevia.utils.App;
import ru.zalvotor.baseapplication.fragments.BaseFragment;
import ru.zalvotor.baseutils.SPWrapper;

public class SettingsRegionFragment extends BaseFragment{


    @InjectView(R.id.frag_sett_region_listview)
    ListView mRegionsList;
    /**
     * Created in setupUi with no data and filled when the branch list arrives. Both selection
     * paths call notifyDataSetChanged on it before leaving.
     */
    private RegionsAdapter mAdapter;
    @InjectView(R.id.locate)
    ImageView locaiton;
    @InjectView(R.id.search_edittext)
    EditText search;
    /**
     * Full server list, null until the request succeeds. Filtering builds new lists and never
     * changes this one, so clearing the search text brings every branch back.
     */
    private ArrayList<BranchNetworkBean.BranchBean> mBean;
    /**
     * The watcher added on the last onResume. It is kept so the next onResume can remove it first;
     * otherwise every resume would stack one more listener on the same field.
     */
    private TextWatcher mSearchWatcher;


    /**
     * The only progress dialog on this screen. InitProgress shows it before the coordinates
     * request and toggles it again when the response is handled.
     */
    private ProgressDialog Pdialog;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onPrepareOptionsMenu is not called for this fragment, and the barcode
        // action would stay visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity)getActivity()).setSupportActionBarTitle(getResources().getString(R.string.settings_choose_region_actionbar_title));
        ((MainActivity)getActivity()).HideSearchBar();
        ((MainActivity)getActivity()).UpdateMenu();


        ((RenreviaApplication)getActivity().getApplication()).getTracker().setScreenName(getResources().getString(R.string.favorite_screen));
        ((RenreviaApplication)getActivity().getApplication()).getTracker().send(new HitBuilders.ScreenViewBuilder().build());


        // Null only on the first resume, when there is nothing to detach yet.
        if (mSearchWatcher != null) {
            search.removeTextChangedListener(mSearchWatcher);
        }
        search.addTextChangedListener(mSearchWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // s is the whole current text, not just the changed part, so each keystroke
                // filters again from the full list.
                UpdateData(s.toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        locaiton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Only the GPS provider is checked. With GPS off, only the dialog is shown and no
                // request is made, even if other location sources are on.
                if(!isGPSEnabled(v.getContext())) {

                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    String message = getResources().getString(R.string.pharm_gps_dialog);
                    builder.setMessage(message)
                            .setPositiveButton("Да", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface d, int id) {
                                    getActivity().startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                                    d.dismiss();

                                }
                            })
                            .setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface d, int id) {
                                    d.cancel();
                                }
                            });

                    AlertDialog alert = builder.create();
                    alert.show();
                }else {
                    locationServise ls = new locationServise(getActivity());
                    // Index 0 is used as latitude and index 1 as longitude. If either is null, a
                    // toast is shown and nothing is sent.
                    Double[] arg = ls.GetLocation();
                    BranchCoordsRequestModel model = new BranchCoordsRequestModel();
                    if(arg[0] != null && arg[1] != null) {
                        model.setLatitude(String.valueOf(arg[0]));
                        model.setLongitude(String.valueOf(arg[1]));


                        // Pdialog is null or hidden here in the usual flow, so this call shows the
                        // dialog. The call at the end of success hides it again.
                        InitProgress();
                        BaseLoader obj = new BaseLoader(new BaseLoader.ResponseListener() {
                            @Override
                            public void success(ConnectionModel bean) {
                                GetBranchByCoords obj = new GetBranchByCoords(getActivity());
                                // If parsing gives null or an error flag, no preference is written
                                // and the screen stays open; only the progress toggle below runs.
                                BranchItem data = obj.makeRequest(bean.getResponse());
                                if(data != null && !data.getError()){
                                    // The id text must be a decimal integer, or Integer.parseInt
                                    // throws before any preference is written.
                                    App.ApiRequest.GetBaners(getActivity(),Integer.parseInt(data.getId()));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_NAME", data.getTitle());
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH", data.getId());
                                    // Numeric fields are stored as their String.valueOf text,
                                    // which matches the row text the list-click path saves under
                                    // the same keys.
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_MIN_SUM",String.valueOf(data.getMinOrderSum()));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LIMIT_QUANTITY",String.valueOf(data.getSaleLimitQuantity()));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE",String.valueOf(data.getLatitude()));
                                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE",String.valueOf(data.getLongitude()));
                                    // These are the same resets as in the list-click path, so both
                                    // ways of choosing a branch leave the preferences in the same
                                    // shape.
                                    SPWrapper.INSTANCE.deleteString("SP_USER_BRANCH_LOCATION");
                                    SPWrapper.INSTANCE.deleteString("SP_USER_BRANCH_ZOOM");
                                    SPWrapper.INSTANCE.deleteString("START_END");
                                    SPWrapper.INSTANCE.putInt("COUNT_DISCOUNT",0);

                                    mAdapter.notifyDataSetChanged();
                                    getActivity().onBackPressed();
                                }
                                // This runs whether or not the data was valid. It dismisses the
                                // dialog shown before the request if it is still showing.
                                InitProgress();
                            }
                        });
                        // The request body is built from model, and the answer comes back through
                        // the success callback above.
                        obj.execute(new BranchCoordsRequestStr().makeRequest(model));
                    }else{
                        Toast.makeText(getActivity(), "Координаты еще не получены", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sett_region;
    }

    @Override
    protected void setupUi(View root) {
        super.setupUi(root);
        // Keeps the keyboard closed on entry even though the screen has a search field.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        mAdapter = new RegionsAdapter(getActivity(),null);
        mRegionsList.setAdapter(mAdapter);
        // Both callbacks call fadeOutProgress, so the indicator started here goes away on success
        // and on failure.
        fadeInProgress(false);
        NetworkWrapper.getInstance().execute("branch/getList");
        // The callback is registered under the same "branch/getList" key used for execute just
        // above.
        NetworkWrapper.getInstance().bindCallback("branch/getList", new NetworkWrapper.ResponseListener<BranchNetworkBean>() {
            @Override
            public void success(BranchNetworkBean bean) {
                // bean.data is read as an ArrayList, so any other list type throws ClassCastException
                // here.
                mBean = bean.data;
                // This shows the full list even if text was typed before loading finished, because
                // UpdateData ignored that text while mBean was null.
                mAdapter.setData(mBean);
                mAdapter.notifyDataSetChanged();
                fadeOutProgress();
            }

            @Override
            public void failure(SpiceException ex) {
                Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_SHORT).show();
                fadeOutProgress();
            }
        });



        mRegionsList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Branch values are read back from the row's TextViews, not from the bean. The row
                // layout must therefore hold views with all these ids. For the name, a non-empty
                // city title wins; an empty city title falls back to the region title.
                String s = ((TextView)view.findViewById(R.id.item_region_title_city_txt)).getText().toString();
                if(s.equals("")){
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_NAME", ((TextView)view.findViewById(R.id.item_region_title_txt)).getText().toString());
                }else{
                    SPWrapper.INSTANCE.putString("SP_USER_BRANCH_NAME", ((TextView)view.findViewById(R.id.item_region_title_city_txt)).getText().toString());
                }
                // The id view's text is parsed as an integer for the banner request, then stored
                // as-is under SP_USER_BRANCH.
                App.ApiRequest.GetBaners(getActivity(),Integer.parseInt(((TextView)view.findViewById(R.id.item_region_id)).getText().toString()));
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH", ((TextView)view.findViewById(R.id.item_region_id)).getText().toString());
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_MIN_SUM", ((TextView)view.findViewById(R.id.item_region_min_sum)).getText().toString());
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LIMIT_QUANTITY", ((TextView)view.findViewById(R.id.item_region_sale_limit_quantity)).getText().toString());
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LATITUDE",((TextView)view.findViewById(R.id.item_region_latitude)).getText().toString());
                SPWrapper.INSTANCE.putString("SP_USER_BRANCH_LONGITUDE",((TextView)view.findViewById(R.id.item_region_longitude)).getText().toString());
                SPWrapper.INSTANCE.deleteString("SP_USER_BRANCH_LOCATION");
                SPWrapper.INSTANCE.deleteString("SP_USER_BRANCH_ZOOM");
                SPWrapper.INSTANCE.deleteString("START_END");
                SPWrapper.INSTANCE.putInt("COUNT_DISCOUNT", 0);


                mAdapter.notifyDataSetChanged();
                getActivity().onBackPressed();

            }
        });
    }
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Hides the barcode action while this screen is shown.
        menu.findItem(R.id.action_barcode).setVisible(false);
        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Reports only whether the GPS provider is enabled in the given context's LocationManager.
     */
    public boolean isGPSEnabled (Context mContext){
        LocationManager locationManager = (LocationManager)mContext.getSystemService( Context.LOCATION_SERVICE );
        return locationManager.isProviderEnabled( LocationManager.GPS_PROVIDER );
    }
    // Toggles the progress dialog: shows it if hidden, dismisses it if showing
    public void InitProgress(){
        // A null Pdialog counts as hidden, so the first call always shows one. A dismissed dialog
        // is replaced by a new one rather than shown again.
        if(Pdialog != null) {
            if (Pdialog.isShowing() == false) {
                Pdialog = ProgressDialog.show(getActivity(), "", "Определяем регион...");
            } else {
                Pdialog.dismiss();
            }
        }else{
            Pdialog = ProgressDialog.show(getActivity(), "", "Определяем регион...");
        }

    }
    /**
     * Does a case-insensitive substring match on title. For example, the query "NOR" becomes "nor"
     * and keeps a title like "Northern"; an empty query matches every item.
     */
    private void UpdateData(String s){
        if (mBean == null) {
            return;
        }
        String query = s.toLowerCase();
        ArrayList<BranchNetworkBean.BranchBean> items = new ArrayList<BranchNetworkBean.BranchBean>();
       for(BranchNetworkBean.BranchBean value: mBean){
           if(value.title.toLowerCase().contains(query)){
               items.add(value);
           }
       }
        mAdapter.setData(items);
        mAdapter.notifyDataSetChanged();

    }

}
