/*
 * Binds product beans into item_product rows for an endless list built on BaseEndlessAdapter. It
 * supplies three hooks: inflateView for the row layout, getViewHolder to wrap a row in a
 * ProductHolder, and getItemView to fill that holder from a bean. Rows are filled with the same
 * image, recipe and price rules as the RecyclerView product list. ProductHolder's views are
 * assigned by ProductsAdapter$ProductHolder$$ViewInjector from the ids named in its @InjectView
 * annotations.
 */
package ru.renrevia.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.InjectView;

import ru.renrevia.R;
import ru.renrevia.beans.ProductNetworkBean;
import ru.renrevia.utils.Toolbox;
import ru.zalvotor.baseapplication.adapters.BaseEndlessAdapter;
import ru.zalvotor.baseapplication.adapters.BaseViewHolder;
import ru.zalvotor.baseapplication.interfaces.IEndless;
import ru.zalvotor.baseutils.ToolBox;

public class ProductsAdapter extends BaseEndlessAdapter<ProductNetworkBean.ProductBean> {

    /**
     * Passes the Activity and the IEndless straight to the base; the other constructor takes only
     * a Context.
     */
    public ProductsAdapter(Activity activity, IEndless endless) {
        super(activity, endless);
    }

    public ProductsAdapter(Context context) {
        super(context);
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup parent, int type) {
        return inflater.inflate(R.layout.item_product, parent, false);
    }

    @Override
    public void getItemView(final int position, BaseViewHolder holder, ProductNetworkBean.ProductBean bean, int type) {
        if(bean.image != null)
            ToolBox.displayImage(((ProductHolder)holder).itemImage, bean.image.small);
        ((ProductHolder)holder).itemTitle.setText(bean.name.toString());
        ((ProductHolder)holder).itemVendor.setText(bean.vendor.toString());
        ((ProductHolder)holder).itemRecept.setText(Toolbox.getGoodMove(bean.goodMove).replace("(", "").replace(")", ""));

        // The recipe block is visible only when goodMove is exactly "R".
        if(!bean.goodMove.equals("R")) ((ProductHolder)holder).blockRecipe.setVisibility(View.GONE);
        else((ProductHolder)holder).blockRecipe.setVisibility(View.VISIBLE);

        // A positive price shows the price, the struck-through old price and the heading. Zero or
        // a negative price leaves only itemEpcent shown.
        if(Float.valueOf(bean.price)>0) {
            ((ProductHolder)holder).itemPrice.setText(String.valueOf(bean.price));
            ((ProductHolder)holder).itemPrice.setVisibility(View.VISIBLE);
            ((ProductHolder)holder).itemPriceOld.setText(String.valueOf(bean.priceOld));
            ((ProductHolder)holder).itemPriceOld.setVisibility(View.VISIBLE);
            ((ProductHolder)holder).itemPriceOld.setPaintFlags(((ProductHolder)holder).itemPriceOld.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            ((ProductHolder)holder).itemPriceTitle.setVisibility(View.VISIBLE);
            ((ProductHolder)holder).itemEpcent.setVisibility(View.GONE);
        }else{
            ((ProductHolder)holder).itemPrice.setVisibility(View.GONE);
            ((ProductHolder)holder).itemPriceTitle.setVisibility(View.GONE);
            ((ProductHolder)holder).itemPriceOld.setVisibility(View.GONE);
            ((ProductHolder)holder).itemEpcent.setVisibility(View.VISIBLE);
        }

        // This adjusts the block above. A positive price without a discount hides the old price
        // again, and one with a discount keeps it visible. Zero matches nothing and keeps the GONE
        // already set.
        if((Float.valueOf(bean.price)>0)&(bean.hasDiscount==false))
            ((ProductHolder)holder).itemPriceOld.setVisibility(View.GONE);
        else if((Float.valueOf(bean.price)>0)&(bean.hasDiscount))
            ((ProductHolder)holder).itemPriceOld.setVisibility(View.VISIBLE);
        else if(Float.valueOf(bean.price)<0) ((ProductHolder)holder).itemPriceOld.setVisibility(View.GONE);



    }

    @Override
    public BaseViewHolder getViewHolder(View v, int type) {
        // Always builds a ProductHolder, which the casts in getItemView depend on.
        return new ProductHolder(v);
    }


    /**
     * Static, so it holds no reference to an adapter instance. The fields are package-private
     * because the injector in this package assigns them directly.
     */
    static public class ProductHolder extends BaseViewHolder {

        @InjectView(R.id.item_product_image)  ImageView itemImage;
        @InjectView(R.id.item_product_title_txt)  TextView itemTitle;
        @InjectView(R.id.item_product_vendor_txt)  TextView itemVendor;

        @InjectView(R.id.item_product_recept_txt)  TextView itemRecept;
        @InjectView(R.id.item_product_price_txt)  TextView itemPrice;
        @InjectView(R.id.item_product_priceOld)  TextView itemPriceOld;
        @InjectView(R.id.item_product_price_title_txt)  TextView itemPriceTitle;
        @InjectView(R.id.item_product_epcent_txt)  TextView itemEpcent;

        @InjectView(R.id.recipe) RelativeLayout blockRecipe;



        /**
         * Only passes the row view up; the annotated fields are filled by the injector, not here.
         */
        public ProductHolder(View v) {
            super(v);
        }
    }


}
