/*
 * Fills the view fields of ProductsAdapter.ProductHolder from an inflated row, and clears them
 * again, through ButterKnife's Injector contract. inject looks up each id in source with
 * findRequiredView, which fails with the given field description when the view is absent. castView
 * then converts the view to the field's declared type. reset sets the same nine fields back to
 * null so the holder stops referring to its views.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class ProductsAdapter$ProductHolder$$ViewInjector<T extends ProductsAdapter.ProductHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup and only carries a view from a find to the matching
        // cast.
        View view;
        view = finder.findRequiredView(source, R.id.item_product_image, "field 'itemImage'");
        // The quoted field description is used only in the error text when the lookup or cast
        // fails.
        target.itemImage = finder.castView(view, R.id.item_product_image, "field 'itemImage'");
        view = finder.findRequiredView(source, R.id.item_product_title_txt, "field 'itemTitle'");
        target.itemTitle = finder.castView(view, R.id.item_product_title_txt, "field 'itemTitle'");
        view = finder.findRequiredView(source, R.id.item_product_vendor_txt, "field 'itemVendor'");
        target.itemVendor = finder.castView(view, R.id.item_product_vendor_txt, "field 'itemVendor'");
        view = finder.findRequiredView(source, R.id.item_product_recept_txt, "field 'itemRecept'");
        target.itemRecept = finder.castView(view, R.id.item_product_recept_txt, "field 'itemRecept'");
        view = finder.findRequiredView(source, R.id.item_product_price_txt, "field 'itemPrice'");
        target.itemPrice = finder.castView(view, R.id.item_product_price_txt, "field 'itemPrice'");
        view = finder.findRequiredView(source, R.id.item_product_priceOld, "field 'itemPriceOld'");
        target.itemPriceOld = finder.castView(view, R.id.item_product_priceOld, "field 'itemPriceOld'");
        view = finder.findRequiredView(source, R.id.item_product_price_title_txt, "field 'itemPriceTitle'");
        target.itemPriceTitle = finder.castView(view, R.id.item_product_price_title_txt, "field 'itemPriceTitle'");
        view = finder.findRequiredView(source, R.id.item_product_epcent_txt, "field 'itemEpcent'");
        target.itemEpcent = finder.castView(view, R.id.item_product_epcent_txt, "field 'itemEpcent'");
        view = finder.findRequiredView(source, R.id.recipe, "field 'blockRecipe'");
        target.blockRecipe = finder.castView(view, R.id.recipe, "field 'blockRecipe'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields that inject assigns, in the same order.
        target.itemImage = null;
        target.itemTitle = null;
        target.itemVendor = null;
        target.itemRecept = null;
        target.itemPrice = null;
        target.itemPriceOld = null;
        target.itemPriceTitle = null;
        target.itemEpcent = null;
        target.blockRecipe = null;
    }
}
