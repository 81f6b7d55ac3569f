/*
 * Binds the eight view fields of CartAdapter.CartItemHolder to the views with matching ids inside
 * the row, and clears them again. inject gets each view from source through the finder's
 * findRequiredView, then casts it to the field's type. reset sets every field back to null so the
 * holder no longer refers to the views.
 */
package ru.renrevia.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

/**
 * T is bounded by CartItemHolder, so each of its package-visible fields can be assigned here from
 * within the same package.
 */
public class CartAdapter$CartItemHolder$$ViewInjector<T extends CartAdapter.CartItemHolder> implements ButterKnife.Injector<T> {
    @Override 
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted field name is the text the finder uses to describe the binding if the view is
        // not found or has the wrong type.
        view = finder.findRequiredView(source, R.id.item_cart_image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.item_cart_image, "field 'mImage'");
        view = finder.findRequiredView(source, R.id.item_cart_name, "field 'mName'");
        target.mName = finder.castView(view, R.id.item_cart_name, "field 'mName'");
        view = finder.findRequiredView(source, R.id.item_cart_price, "field 'mPrice'");
        target.mPrice = finder.castView(view, R.id.item_cart_price, "field 'mPrice'");
        // The mPriceRub field is bound to the item_cart_price_title id, not to an id named after
        // the field.
        view = finder.findRequiredView(source, R.id.item_cart_price_title, "field 'mPriceRub'");
        target.mPriceRub = finder.castView(view, R.id.item_cart_price_title, "field 'mPriceRub'");
        view = finder.findRequiredView(source, R.id.item_cart_cont_txt, "field 'mCountTxt'");
        target.mCountTxt = finder.castView(view, R.id.item_cart_cont_txt, "field 'mCountTxt'");
        view = finder.findRequiredView(source, R.id.item_cart_cont_btn_minus, "field 'mCountMinusBtn'");
        target.mCountMinusBtn = finder.castView(view, R.id.item_cart_cont_btn_minus, "field 'mCountMinusBtn'");
        view = finder.findRequiredView(source, R.id.item_cart_cont_btn_plus, "field 'mCountPlusBtn'");
        target.mCountPlusBtn = finder.castView(view, R.id.item_cart_cont_btn_plus, "field 'mCountPlusBtn'");
        view = finder.findRequiredView(source, R.id.item_cart_delete_btn, "field 'mDeleteBtn'");
        target.mDeleteBtn = finder.castView(view, R.id.item_cart_delete_btn, "field 'mDeleteBtn'");
    }

    @Override 
    public void reset(T target) {
        target.mImage = null;
        target.mName = null;
        target.mPrice = null;
        target.mPriceRub = null;
        target.mCountTxt = null;
        target.mCountMinusBtn = null;
        target.mCountPlusBtn = null;
        target.mDeleteBtn = null;
    }
}
