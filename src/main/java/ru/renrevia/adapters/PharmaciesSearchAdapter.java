/*
 * Shows pharmacy search results in the same item_pharmacy row as PharmaciesAdapter, but without
 * distance grouping. Each row shows the name, the address in the distance text view, and the
 * opening hours. BaseEndlessAdapter calls inflateView, getViewHolder and getItemView for each row.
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

public class PharmaciesSearchAdapter extends BaseEndlessAdapter<PharmacyNetworkBean.PharmacyBean>  {

    public PharmaciesSearchAdapter(Context context) {
        super(context);
    }

    public PharmaciesSearchAdapter(Activity activity, IEndless listener) {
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

    /**
     * The header and the address view are hidden on every bind, and the address goes into
     * itemDistance with the prefix "Адрес: ". name, address and workTime must be non-null, because
     * toString is called on each of them.
     */
    @Override
    public void getItemView(int position, BaseViewHolder holder, PharmacyNetworkBean.PharmacyBean item, int type) {


        ((ProductHolder) holder).itemDividerView.setVisibility(View.GONE);
        ((ProductHolder) holder).itemTitle.setText(item.name.toString());
        ((ProductHolder) holder).itemDistance.setText("Адрес: " + item.address.toString());
        ((ProductHolder) holder).itemTime.setText("Открыто: " + item.workTime.toString());
        ((ProductHolder) holder).itemAddress.setVisibility(View.GONE);
    }

    /**
     * Uses the same ids as PharmaciesAdapter.ProductHolder. Its fields are written by
     * PharmaciesSearchAdapter$ProductHolder$$ViewInjector.
     */
    public static class ProductHolder extends BaseViewHolder {

        public ProductHolder(View view) {
            super(view);
        }

        @InjectView(R.id.item_pharm_divider)
        RelativeLayout itemDividerView;

        @InjectView(R.id.item_pharm_divider_title)
        TextView itemDividerTitle;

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
