/*
 * Lists branch regions, each a BranchNetworkBean.BranchBean, in an endless-scrolling list. The
 * overrides supply the base adapter's hooks: inflateView creates an item_region row, getViewHolder
 * wraps it in ItemHolder, and getItemView writes one bean into that holder. The generated view
 * injector fills ItemHolder's fields. A row shows a check mark when its branch id matches the
 * value stored under SP_USER_BRANCH in SPWrapper.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import ru.renrevia.R;
import ru.renrevia.beans.BranchNetworkBean;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.baseutils.SPWrapper;

public class RegionsAdapter extends BaseEndlessAdapter<BranchNetworkBean.BranchBean> {


    public RegionsAdapter(Activity activity, IEndless endlessAdapter) {
        super(activity, endlessAdapter);


    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent, int type) {
        return inflater.inflate(R.layout.item_region, parent, false);

    }

    @Override
    public BaseViewHolder getViewHolder(View r, int type) {
        return new ItemHolder(r);
    }

    @Override
    public void getItemView(int position, BaseViewHolder holder, BranchNetworkBean.BranchBean entity, int type) {
        ((ItemHolder) holder).root.setVisibility(View.VISIBLE);
        // A city entry puts its title only in the city text view, and a non-city entry puts it
        // only in item_title. The other view is blanked, so a reused holder keeps no stale title.
        if(entity.isCity) {
            ((ItemHolder) holder).item_title_city.setText(entity.title);
            ((ItemHolder) holder).item_title.setText("");
        } else {
            ((ItemHolder) holder).item_title_city.setText("");
            ((ItemHolder) holder).item_title.setText(entity.title);
        }
        // Non-city entries that have child items get the normal typeface, and those with an empty
        // item list get bold. City entries leave the typeface of their blank item_title as it was.
        if(!entity.isCity) {
            if (entity.items.size() > 0) {
                ((ItemHolder) holder).item_title.setTypeface(Typeface.DEFAULT);
            } else {
                ((ItemHolder) holder).item_title.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

        // The stored branch id is a string, so it is compared with entity.id converted by
        // String.valueOf. A stored "12" with id 12 shows the check mark, and any other id hides
        // it. When nothing is stored, the check mark's visibility is not changed.
        if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH")!=null){
            if(SPWrapper.INSTANCE.getString("SP_USER_BRANCH").equals(String.valueOf(entity.id))){
                ((ItemHolder) holder).item_check.setVisibility(View.VISIBLE);
            } else {
                ((ItemHolder) holder).item_check.setVisibility(View.GONE);
            }
        }
        ((ItemHolder) holder).item_id.setText(String.valueOf(entity.id));
        ((ItemHolder) holder).item_min_sum.setText(String.valueOf(entity.minOrderSum));
        ((ItemHolder) holder).item_sale_limit_quantity.setText(String.valueOf(entity.saleLimitQuantity));
        ((ItemHolder) holder).item_region_latitude.setText(String.valueOf(entity.latitude));
        ((ItemHolder) holder).item_region_longitude.setText(String.valueOf(entity.longitude));

    }

    /**
     * The fields are package-visible so that the generated injector in this package can assign
     * them directly.
     */
    public static class ItemHolder extends BaseViewHolder {
        @InjectView(R.id.item_region_title_txt)
         TextView item_title;
        @InjectView(R.id.item_region_title_city_txt)
         TextView item_title_city;
        @InjectView(R.id.item_region_id)
         TextView item_id;
        @InjectView(R.id.item_region_min_sum)
         TextView item_min_sum;
        @InjectView(R.id.item_region_sale_limit_quantity)
         TextView item_sale_limit_quantity;
        @InjectView(R.id.item_region_latitude)
         TextView item_region_latitude;
        @InjectView(R.id.item_region_longitude)
         TextView item_region_longitude;
        @InjectView(R.id.item_region_check_img)
         ImageView item_check;

        public ItemHolder(View itemView) {
            super(itemView);
        }
    }
}
