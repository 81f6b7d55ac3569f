/*
 * Builds one pager page showing a stored pharmacy, picked by the section number given to
 * newInstance. onCreateView loads the pharmacy list from DatabaseManager through getSortedList on
 * "sort" and takes the entry at that position. It fills in the name, address, phone and hours, and
 * saves the branch minimum order sum through SPWrapper. With no stored pharmacies it hides the
 * details and shows a choose-shop button instead. Both paths open PharmaciesFragment with
 * FROM_CART set to true.
 */
package ru.renrevia.utils;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;

import ru.renrevia.R;
import ru.renrevia.activities.MainActivity;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.renrevia.fragments.PharmaciesFragment;
import ru.zalvotor.baseapplication.db.DatabaseManager;
import ru.zalvotor.baseutils.SPWrapper;

public class PlaceholderFragment extends Fragment {
    private PharmacyNetworkBean.PharmacyBean pharmacyBean;
    /**
     * The fragment argument representing the section number for a
     * fragment.
     */
    private static final String ARG_SECTION_NUMBER = "section_number";

    /**
     * Returns a new instance of this fragment for the given section
     * number.
     */
    public static PlaceholderFragment newInstance(int sectionNumber) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_SECTION_NUMBER, sectionNumber);
        fragment.setArguments(args);
        return fragment;
    }

    public PlaceholderFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Needs the arguments set by newInstance. Without them getArguments() returns null and
        // this line throws.
        final int position = getArguments().getInt(ARG_SECTION_NUMBER);
        View rootView = inflater.inflate(
                R.layout.pharm_viewpager, container, false);
        PharmacyNetworkBean.PharmacyBean pharmacyBean = new PharmacyNetworkBean.PharmacyBean();
        // The list must be non-null and non-empty for details to show. An empty database takes the
        // else branch.
        if (DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class) != null &&
                DatabaseManager.INSTANCE.getList(PharmacyNetworkBean.PharmacyBean.class).size() > 0) {
            try {
                // A position past the end of the list is caught below, leaving the blank
                // PharmacyBean created above, so the page shows that bean's default fields.
                pharmacyBean = DatabaseManager.INSTANCE.getSortedList(PharmacyNetworkBean.PharmacyBean.class, "sort", false).get(position);
            } catch (IndexOutOfBoundsException e) {
                System.out.println(Arrays.toString(e.getStackTrace()));
            }
            rootView.findViewById(R.id.footer_cart_choose_shop_btn).setVisibility(View.GONE);
            ((TextView) rootView.findViewById(R.id.footer_cart_shop_name)).setText(pharmacyBean.name);
            ((TextView) rootView.findViewById(R.id.footer_cart_shop_adress)).setText(pharmacyBean.address);
            ((TextView) rootView.findViewById(R.id.footer_cart_shop_tel)).setText(pharmacyBean.phone);
            ((TextView) rootView.findViewById(R.id.footer_cart_shop_work_time)).setText(pharmacyBean.workTime);
            // Every page built writes its own pharmacy's value under this one key, so the stored
            // sum is that of the page built most recently.
            SPWrapper.INSTANCE.putString(Constants.SP_USER_BRANCH_MIN_SUM, String.valueOf(pharmacyBean.branch.minOrderSum));
            rootView.findViewById(R.id.footer_cart_edit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bun = new Bundle();
                    bun.putBoolean(Constants.FROM_CART, true);
                    PharmaciesFragment f = new PharmaciesFragment();
                    f.setArguments(bun);
                    ((MainActivity) getActivity()).startFragment(f, false);
                }
            });
        } else {
            rootView.findViewById(R.id.footer_cart_choose_shop_btn).setVisibility(View.VISIBLE);
            rootView.findViewById(R.id.footer_cart_shop_det_holder).setVisibility(View.GONE);
            rootView.findViewById(R.id.footer_cart_choose_shop_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bun = new Bundle();
                    bun.putBoolean(Constants.FROM_CART, true);
                    PharmaciesFragment f = new PharmaciesFragment();
                    f.setArguments(bun);
                    ((MainActivity) getActivity()).startFragment(f, true);
                }
            });
        }
        return rootView;
    }

}
