/*
 * Builds the rows of a shop collection list from a list of CollectionBeanShop. getView reuses or
 * inflates an item_shop_list row and fills in the name, brand, icon and background colour. It also
 * attaches clicks that open ProductsCollectionFragment for the row or ActionFragment for the news
 * block. Row 0 always shows the news block, shows a marker when isNewsAction reports unseen news,
 * and can replace the brand with a discount count read from SPWrapper. The context must be a
 * BaseActivity, because both click handlers cast it to start fragments.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

import ru.renrevia.R;
import ru.renrevia.beans.CollectionBeanShop;
import ru.renrevia.fragments.ActionFragment;
import ru.renrevia.fragments.ProductsCollectionFragment;
import ru.renrevia.utils.YaMetric;
import ru.zalvotor.baseapplication.activities.BaseActivity;
import ru.zalvotor.baseutils.SPWrapper;
import ru.zalvotor.baseutils.ToolBox;

public class ShopsAdapter extends BaseAdapter {
    Activity context;
    /**
     * This field is static, so every ShopsAdapter shares it, and each constructor replaces it with
     * an inflater from its own activity.
     */
    private static LayoutInflater inflater = null;
    List<CollectionBeanShop> data;
    public ShopsAdapter(Activity context ,List<CollectionBeanShop> data) {
        this.context=context;
        this.data=data;
        inflater = ( LayoutInflater )context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }
    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View v=convertView;
        // A recycled row is reused as is. Because of this, each view below is set for the new
        // position, and every visibility check sets both the shown and the hidden state.
        if(v==null)
            v = inflater.inflate(R.layout.item_shop_list, null);
        TextView name=(TextView)v.findViewById(R.id.shop_name);
        TextView brand=(TextView)v.findViewById(R.id.shop_brand);
        TextView discount=(TextView)v.findViewById(R.id.discount_count);
        ImageView icon=(ImageView)v.findViewById(R.id.icon);
        RelativeLayout rootView=(RelativeLayout)v.findViewById(R.id.root_view);
        final RelativeLayout news=(RelativeLayout)v.findViewById(R.id.root_view2);
        RelativeLayout last=(RelativeLayout)v.findViewById(R.id.newq);

        ToolBox.displayImage(icon,data.get(position).icon);

        if(position==0){
            news.setVisibility(View.VISIBLE);
        } else {
            news.setVisibility(View.GONE);
        }

        // The single & evaluates isNewsAction for every row, but its result only matters at
        // position 0.
        if(position==0&isNewsAction()){
            last.setVisibility(View.VISIBLE);
        } else {
            last.setVisibility(View.GONE);
        }

        int count = SPWrapper.INSTANCE.getInt("COUNT_DISCOUNT",0);

        // For example, with COUNT_DISCOUNT at 7, row 0 shows "7" plus a fixed word in place of the
        // brand. At 0, or on any other row, the brand shows.
        if(position==0&count>0) {
            discount.setVisibility(View.VISIBLE);
            discount.setText(String.valueOf(count)+" товаров");
            brand.setVisibility(View.GONE);

        } else {
            discount.setVisibility(View.GONE);
            brand.setVisibility(View.VISIBLE);
        }

        name.setText(data.get(position).name);
        brand.setText(data.get(position).brand);
        // The bean's colour is stored without the leading '#', so "7DCDF6" becomes "#7DCDF6".
        // Color.parseColor throws IllegalArgumentException on text it cannot parse.
        rootView.setBackgroundColor(Color.parseColor("#"+data.get(position).color));
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bun=new Bundle();
                // The id is passed as a float. The title is the brand when one is present and the
                // name otherwise, while the analytics screen is always logged with the name.
                bun.putFloat("id", data.get(position).id);
                if(data.get(position).brand==null){
                    bun.putString("title", data.get(position).name);
                    YaMetric.Screen("Catalogy", data.get(position).name);
                }
                else {
                    bun.putString("title", data.get(position).brand);
                    YaMetric.Screen("Catalogy", data.get(position).name);
                }
                bun.putString("color", data.get(position).color);
                ProductsCollectionFragment f=new ProductsCollectionFragment();
                f.setArguments(bun);
                ((BaseActivity) context).startFragment(f);
            }
        });

        news.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bun=new Bundle();
                // The news screen always gets this fixed colour, whatever the row data holds.
                bun.putString("color", "7DCDF6");
                ActionFragment f=new ActionFragment();
                f.setArguments(bun);
                ((BaseActivity) context).startFragment(f);

            }
        });

        return v;
    }

    private boolean isNewsAction() {

        // News counts as unseen when either stored value is zero or when the two differ. For
        // example, current 5 and last 5 give false, and current 5 and last 4 give true.
        int current = SPWrapper.INSTANCE.getInt("CURRENT_NEWS");
        int last = SPWrapper.INSTANCE.getInt("LAST_NEWS");

        if(current==0 || last==0){
            return true;
        }
        return !(current == last);
    }

}
