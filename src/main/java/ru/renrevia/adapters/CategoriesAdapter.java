/*
 * Fills category list rows with each section's name and numeric id, and highlights the selected
 * row on large screens only. Top-level sections (parent 0) are compared with
 * SP_CATEGORY_SELECTED_ID, and child sections with SP_SUBCATEGORY_SELECTED_ID. Both are read from
 * SPWrapper on each bind, with a default of 0. Every row that is not highlighted is explicitly set
 * back to white, so a reused holder never keeps an old highlight.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import ru.renrevia.R;
import ru.renrevia.beans.SectionNetworkBean;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.baseutils.SPWrapper;

public class CategoriesAdapter extends BaseEndlessAdapter<SectionNetworkBean.SectionBean> {

    public CategoriesAdapter(Activity activity, IEndless endless) {
        super(activity, endless);
    }

    /**
     * The id is stored as visible text in its own view.
     */
    @Override
    public void getItemView(int position, BaseViewHolder holder, SectionNetworkBean.SectionBean bean, int type) {
        ((CategoryHolder)holder).item_title.setText(bean.name);
        ((CategoryHolder)holder).item_id.setText(String.valueOf(bean.id));

        // The selected item is highlighted only on large screens
        if (bean.parent == 0) {
            // Masking screenLayout gives the size class, so LARGE and XLARGE pass. With a selected
            // id of 12, the bean with id 12 stays white on a normal-size phone.
            if (SPWrapper.INSTANCE.getInt("SP_CATEGORY_SELECTED_ID", 0) == bean.id
                    && (getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration
                    .SCREENLAYOUT_SIZE_LARGE) {
                holder.root.setBackgroundResource(R.color.blue_light_transp);
            } else {
                holder.root.setBackgroundResource(android.R.color.white);
            }
        } else {
            // Child rows use their own selection key, so a top-level and a child row can be
            // highlighted at the same time.
            if (SPWrapper.INSTANCE.getInt("SP_SUBCATEGORY_SELECTED_ID", 0) == bean.id
                    && (getContext().getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration
                    .SCREENLAYOUT_SIZE_LARGE) {
                holder.root.setBackgroundResource(R.color.blue_light_transp);
            } else {
                holder.root.setBackgroundResource(android.R.color.white);
            }
        }
    }

    @Override
    public BaseViewHolder getViewHolder(View v, int type) {
        return new CategoryHolder(v);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent, int type) {
        return inflater.inflate(R.layout.item_category, parent, false);
    }

    /**
     * Its fields are package-visible so the view injector in this package can assign them.
     */
    public static class CategoryHolder extends BaseViewHolder {
        @InjectView(R.id.item_category_title_txt)
        TextView item_title;
        @InjectView(R.id.item_category_id)
        TextView item_id;

        public CategoryHolder(View v) {
            super(v);
        }
    }
}
