/*
 * Shows product search results, each a ProductNetworkBean.ProductBean, as rows of name and price
 * in an endless list. inflateView creates an item_search row, getViewHolder wraps it in
 * ProductHolder, and getItemView writes one product into it. The generated injector fills
 * ProductHolder's two views.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;

import ru.renrevia.R;
import ru.renrevia.beans.ProductNetworkBean;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;

public class SearchAdapter extends BaseEndlessAdapter<ProductNetworkBean.ProductBean> {


    /**
     * Takes only a context and gives no IEndless callback, unlike the other constructor.
     */
    public SearchAdapter(Context context) {
        super(context);
    }

    public SearchAdapter(Activity activity, IEndless endlessAdapter) {
        super(activity, endlessAdapter);

    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent, int type) {

        return inflater.inflate(R.layout.item_search, parent, false);

    }

    @Override
    public BaseViewHolder getViewHolder(View r, int type) {
        return new ProductHolder(r);
    }

    @Override
    public void getItemView(int position, BaseViewHolder holder, ProductNetworkBean.ProductBean entity, int type) {

        ((ProductHolder) holder).itemTitle.setText(entity.name.toString());
        ((ProductHolder) holder).itemPrice.setText(String.valueOf(entity.price) + " руб.");



    }

    public static class ProductHolder extends BaseViewHolder {
        @InjectView(R.id.item_search_title_txt)
        TextView itemTitle;
        @InjectView(R.id.item_search_price_txt)
        TextView itemPrice;


        public ProductHolder(View itemView) {
            super(itemView);
        }
    }
}
