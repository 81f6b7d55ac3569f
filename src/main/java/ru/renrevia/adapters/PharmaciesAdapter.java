/*
 * Shows pharmacies with their name, distance in km, opening hours and address, and adds the group
 * headers "до 1 км", "до 3 км" and "дальше 3 км" where the distance crosses 1 or 3. getItemView
 * compares each item's distance with the previous item's, read through getItem(position-1), so the
 * headers only fall in place when the list is sorted by ascending distance. Distances are strings
 * parsed with Float.valueOf, so each one must hold a number.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import ru.renrevia.R;
import ru.renrevia.beans.PharmacyNetworkBean;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;

public class PharmaciesAdapter extends BaseEndlessAdapter<PharmacyNetworkBean.PharmacyBean>  {

    public PharmaciesAdapter(Context context) {
        super(context);
    }

    public PharmaciesAdapter(Activity activity, IEndless listener) {
        super(activity, listener);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup viewGroup, int type) {
        return inflater.inflate(R.layout.item_pharmacy, viewGroup, false);
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int type) {
        return new ProductHolder(view);
    }

    @Override
    public void getItemView(int position, BaseViewHolder holder, PharmacyNetworkBean.PharmacyBean item, int type) {
        // Holds the previous item's distance, or 0 for the first row. With 0, a first row at 1 km
        // or more still gets the "до 3 км" or "дальше 3 км" header.
        float distance;
        if (position > 0) {
            distance = Float.valueOf(getItem(position-1).distance);
        } else {
            distance = (float) 0.0;
        }


        // Example: distances 0.4, 0.8, 1.5, 2.0 and 4.2 give headers at row 0 ("до 1 км"), row 2
        // ("до 3 км") and row 4 ("дальше 3 км"). Rows 1 and 3 match no branch and hide the header.
        // A jump from 0.5 to 3.5 skips "до 3 км" and shows "дальше 3 км".
        if ((position == 0) && (Float.valueOf(item.distance) < 1)) {
            ((ProductHolder) holder).itemDividerTitle.setText("до 1 км");
            ((ProductHolder) holder).itemDividerView.setVisibility(View.VISIBLE);
        } else if ((distance < 1) && (Float.valueOf(item.distance) >= 1) && (Float.valueOf(item.distance) < 3)) {
            ((ProductHolder) holder).itemDividerTitle.setText("до 3 км");
            ((ProductHolder) holder).itemDividerView.setVisibility(View.VISIBLE);
        } else if ((distance < 3) && (Float.valueOf(item.distance) >= 3)) {
            ((ProductHolder) holder).itemDividerTitle.setText("дальше 3 км");
            ((ProductHolder) holder).itemDividerView.setVisibility(View.VISIBLE);
        } else {
            ((ProductHolder) holder).itemDividerView.setVisibility(View.GONE);
        }


        ((ProductHolder) holder).itemTitle.setText(item.name);
        ((ProductHolder) holder).itemDistance.setText(item.distance + " км.");
        ((ProductHolder) holder).itemTime.setText("Открыто: " + item.workTime);
        ((ProductHolder) holder).itemAddress.setText(item.address);
    }
    /**
     * Holder whose fields are written by PharmaciesAdapter$ProductHolder$$ViewInjector.
     */
    public static class ProductHolder extends BaseViewHolder {

        public ProductHolder(View view) {
            super(view);
        }

        @InjectView(R.id.item_pharm_divider_title)
        TextView itemDividerTitle;

        @InjectView(R.id.item_pharm_divider)
        RelativeLayout itemDividerView;

        @InjectView(R.id.item_pharm_title_txt)
        TextView itemTitle;

        @InjectView(R.id.item_pharm_distance_txt)
        TextView itemDistance;

        @InjectView(R.id.item_pharm_worktime_txt)
        TextView itemTime;

        @InjectView(R.id.item_pharm_address_txt)
        TextView itemAddress;
    }
}
