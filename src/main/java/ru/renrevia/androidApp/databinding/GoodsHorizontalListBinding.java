package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

/**
 * The {@code GoodsHorizontalListBinding} class provides access to an inflated view and its view references.
 */
public final class GoodsHorizontalListBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final Button allDiscountGoodsBtn;

    @NonNull
    public final ExoPlayerRecyclerView goodsDiscountsList;

    @NonNull
    public final ConstraintLayout rootGoods;

    @NonNull
    public final TextView title;

    private GoodsHorizontalListBinding(@NonNull ConstraintLayout rootView,


            @NonNull Button allDiscountGoodsBtn, @NonNull ExoPlayerRecyclerView goodsDiscountsList,
            @NonNull ConstraintLayout rootGoods, @NonNull TextView title) {
        this.rootView = rootView;


        this.allDiscountGoodsBtn = allDiscountGoodsBtn;
        this.goodsDiscountsList = goodsDiscountsList;
        this.rootGoods = rootGoods;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link GoodsHorizontalListBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static GoodsHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link GoodsHorizontalListBinding} by inflating the {@code R.layout.goods_horizontal_list} resource using the {@code parent}.
     * <p>
     * If {@code attachToParent} is {@code true}, the inflated layout will be attached to {@code parent}.
     *
     * @see #bind(View)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     * @param parent The layout's parent, allowed to be null.
     * @param attachToParent Indicator for whether to attach to parent during inflation.
     */
    @NonNull
    public static GoodsHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the layout root. The parent only supplies layout
        // params.
        View view = inflater.inflate(R.layout.goods_horizontal_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Binds the child views of the provided {@code view}.
     * <p>
     * A {@link NullPointerException} is thrown if a required child view is missing.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param view The root view of the inflated layout.
     */
    @NonNull
    public static GoodsHorizontalListBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order. The first missing one leaves its id in id for the error
        // message.
        missingId: {

            id = R.id.all_discount_goods_btn;
            Button allDiscountGoodsBtn = (Button) ViewBindings.findChildViewById(view, id);
            if (allDiscountGoodsBtn == null) {
                break missingId;
            }

            id = R.id.goods_discounts_list;
            // The view under goods_discounts_list must be an ExoPlayerRecyclerView, not a plain
            // RecyclerView, or this cast throws ClassCastException.
            ExoPlayerRecyclerView goodsDiscountsList = (ExoPlayerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (goodsDiscountsList == null) {
                break missingId;
            }

            // rootGoods is the root view itself, so no lookup or null check is needed. It is the
            // same object that getRoot returns.
            ConstraintLayout rootGoods = (ConstraintLayout) view;

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, id);
            if (title == null) {
                break missingId;
            }

            // The root is cast twice, once for rootView and once for rootGoods. Both must be the
            // same ConstraintLayout.
            return new GoodsHorizontalListBinding((ConstraintLayout) view, allDiscountGoodsBtn,
                    goodsDiscountsList, rootGoods, title);
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
