package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

/**
 * The {@code MainFavoritesFragmentBinding} class provides access to an inflated view and its view references.
 */
public final class MainFavoritesFragmentBinding implements ViewBinding {
    /**
     * The root of the actual inflated XML layout file.
     */
    @NonNull
    private final ConstraintLayout rootView;


    @NonNull
    public final AppBarLayout appbarLayout;

    @NonNull
    public final FragmentContainerView carouselBannerContainer;

    @NonNull
    public final LinearLayoutCompat categoryGoodsBannersRootContainer;

    @NonNull
    public final TextView favoriteTitle;

    @NonNull
    public final FilterShortLayoutBinding filterContainer;

    @NonNull
    public final RecyclerView listFavorite;

    @NonNull
    public final ExoPlayerRecyclerView productList;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final SearchMainFragmentBinding searchToolbar;

    /**
     * rootView and root are the same ConstraintLayout. filterContainer and searchToolbar hold
     * nested bindings, not views.
     */
    private MainFavoritesFragmentBinding(@NonNull ConstraintLayout rootView,


            @NonNull AppBarLayout appbarLayout,
            @NonNull FragmentContainerView carouselBannerContainer,
            @NonNull LinearLayoutCompat categoryGoodsBannersRootContainer,
            @NonNull TextView favoriteTitle, @NonNull FilterShortLayoutBinding filterContainer,
            @NonNull RecyclerView listFavorite, @NonNull ExoPlayerRecyclerView productList,
            @NonNull ConstraintLayout root, @NonNull SearchMainFragmentBinding searchToolbar) {
        this.rootView = rootView;


        this.appbarLayout = appbarLayout;
        this.carouselBannerContainer = carouselBannerContainer;
        this.categoryGoodsBannersRootContainer = categoryGoodsBannersRootContainer;
        this.favoriteTitle = favoriteTitle;
        this.filterContainer = filterContainer;
        this.listFavorite = listFavorite;
        this.productList = productList;
        this.root = root;
        this.searchToolbar = searchToolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates {@link MainFavoritesFragmentBinding} by calling {@link #inflate(LayoutInflater, ViewGroup, boolean)} without
     * {@code parent} set, defaulting to {@code false} for {@code attachToParent}.
     *
     * @see #inflate(LayoutInflater, ViewGroup, boolean)
     *
     * @param inflater The layout inflater used to inflate the underlying resources.
     */
    @NonNull
    public static MainFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates {@link MainFavoritesFragmentBinding} by inflating the {@code R.layout.main_favorites_fragment} resource using the {@code parent}.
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
    public static MainFavoritesFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so bind receives the fragment layout root, not the parent.
        View view = inflater.inflate(R.layout.main_favorites_fragment, parent, false);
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
    public static MainFavoritesFragmentBinding bind(@NonNull View view) {
        int id;
        // Lookups run in field order, and the first missing id is reported. Failures inside the
        // nested bind calls throw from those calls instead of breaking out here.
        missingId: {

            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = (AppBarLayout) ViewBindings.findChildViewById(view, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.carousel_banner_container;
            FragmentContainerView carouselBannerContainer = (FragmentContainerView) ViewBindings.findChildViewById(view, id);
            if (carouselBannerContainer == null) {
                break missingId;
            }

            id = R.id.category_goods_banners_root_container;
            LinearLayoutCompat categoryGoodsBannersRootContainer = (LinearLayoutCompat) ViewBindings.findChildViewById(view, id);
            if (categoryGoodsBannersRootContainer == null) {
                break missingId;
            }

            id = R.id.favorite_title;
            TextView favoriteTitle = (TextView) ViewBindings.findChildViewById(view, id);
            if (favoriteTitle == null) {
                break missingId;
            }

            id = R.id.filter_container;
            // The included view is found as a plain View so that its own binding can check its
            // children and type.
            View filterContainer = ViewBindings.findChildViewById(view, id);
            if (filterContainer == null) {
                break missingId;
            }
            // If filter_container lacks bottom_divider, sort_button or sort_order, the exception
            // comes from FilterShortLayoutBinding.bind and names that inner id, not
            // filter_container.
            FilterShortLayoutBinding binding_filterContainer = FilterShortLayoutBinding.bind(filterContainer);

            id = R.id.list_favorite;
            RecyclerView listFavorite = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (listFavorite == null) {
                break missingId;
            }

            id = R.id.product_list;
            ExoPlayerRecyclerView productList = (ExoPlayerRecyclerView) ViewBindings.findChildViewById(view, id);
            if (productList == null) {
                break missingId;
            }

            // root is the view passed in, taken without a lookup, so it cannot trigger the
            // missing-view error.
            ConstraintLayout root = (ConstraintLayout) view;

            id = R.id.search_toolbar;
            // Like filter_container, this is looked up as a plain View and then handed to its own
            // binding.
            View searchToolbar = ViewBindings.findChildViewById(view, id);
            if (searchToolbar == null) {
                break missingId;
            }
            // Any missing child under search_toolbar is reported by
            // SearchMainFragmentBinding.bind, not by this method's label.
            SearchMainFragmentBinding binding_searchToolbar = SearchMainFragmentBinding.bind(searchToolbar);

            // The root is passed twice, as rootView and as root. Both must be the same
            // ConstraintLayout.
            return new MainFavoritesFragmentBinding((ConstraintLayout) view, appbarLayout,
                    carouselBannerContainer, categoryGoodsBannersRootContainer, favoriteTitle,
                    binding_filterContainer, listFavorite, productList, root, binding_searchToolbar
                    );
        }
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
