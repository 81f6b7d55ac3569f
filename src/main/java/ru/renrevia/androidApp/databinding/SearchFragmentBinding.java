/*
 * Binds the search_fragment layout to typed references to its twenty required descendant views,
 * plus the LinearLayout root. Inflate creates the view tree and passes it to bind. Bind looks up
 * each id in a fixed order inside one labeled block and exits the block at the first id it cannot
 * find. The id variable still holds the id that failed, so the exception thrown after the block
 * names exactly that view. The filter_container view is not exposed as a plain view; it is wrapped
 * in its own SortFilterLayoutBinding, so its children are reached through that nested object.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;
import ru.renrevia.androidApp.utils.search.NestedScrollCoordinatorLayout;
import ru.renrevia.androidApp.utils.video.ExoPlayerRecyclerView;

public final class SearchFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerAndTagContainer;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final AppBarLayout bottomAppbar;

  @NonNull
  public final CoordinatorLayout coordinatorView;

  @NonNull
  public final TextView emptyGoodsCountLabel;

  /**
   * A nested binding built from the filter_container view, not the view itself; use
   * filterContainer.getRoot() to reach the view.
   */
  @NonNull
  public final SortFilterLayoutBinding filterContainer;

  @NonNull
  public final FrameLayout filterFrame;

  @NonNull
  public final LinearLayout lordeniaBannersL;

  @NonNull
  public final NestedScrollCoordinatorLayout nestedCoordinator;

  @NonNull
  public final TextView noResultByPharse;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final TextInputLayout queryInputLayout;

  @NonNull
  public final TextView resultCount;

  @NonNull
  public final ExoPlayerRecyclerView searchList;

  @NonNull
  public final LinearLayout suggestionBlock;

  @NonNull
  public final TextView suggestionResultsByPhrase;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView tagsRv;

  @NonNull
  public final AppBarLayout topAppbar;

  @NonNull
  public final FrameLayout topElementsFrame;

  /**
   * Only bind calls this constructor. Bind reaches it after every lookup has succeeded, so no
   * field is null once an instance exists.
   */
  private SearchFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerAndTagContainer, @NonNull ViewPager2 bannerPager,
      @NonNull AppBarLayout bottomAppbar, @NonNull CoordinatorLayout coordinatorView,
      @NonNull TextView emptyGoodsCountLabel, @NonNull SortFilterLayoutBinding filterContainer,
      @NonNull FrameLayout filterFrame, @NonNull LinearLayout lordeniaBannersL,
      @NonNull NestedScrollCoordinatorLayout nestedCoordinator,
      @NonNull TextView noResultByPharse, @NonNull TextInputEditText queryInput,
      @NonNull TextInputLayout queryInputLayout, @NonNull TextView resultCount,
      @NonNull ExoPlayerRecyclerView searchList, @NonNull LinearLayout suggestionBlock,
      @NonNull TextView suggestionResultsByPhrase, @NonNull TabLayout tabLayout,
      @NonNull RecyclerView tagsRv, @NonNull AppBarLayout topAppbar,
      @NonNull FrameLayout topElementsFrame) {
    this.rootView = rootView;
    this.bannerAndTagContainer = bannerAndTagContainer;
    this.bannerPager = bannerPager;
    this.bottomAppbar = bottomAppbar;
    this.coordinatorView = coordinatorView;
    this.emptyGoodsCountLabel = emptyGoodsCountLabel;
    this.filterContainer = filterContainer;
    this.filterFrame = filterFrame;
    this.lordeniaBannersL = lordeniaBannersL;
    this.nestedCoordinator = nestedCoordinator;
    this.noResultByPharse = noResultByPharse;
    this.queryInput = queryInput;
    this.queryInputLayout = queryInputLayout;
    this.resultCount = resultCount;
    this.searchList = searchList;
    this.suggestionBlock = suggestionBlock;
    this.suggestionResultsByPhrase = suggestionResultsByPhrase;
    this.tabLayout = tabLayout;
    this.tagsRv = tagsRv;
    this.topAppbar = topAppbar;
    this.topElementsFrame = topElementsFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container. The caller must attach it
    // or set params itself, for example by returning it from a fragment's view creation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the same bind path runs whether or not the view is
    // attached. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.search_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFragmentBinding bind(@NonNull View rootView) {
    // This variable is updated before every lookup, so when the labeled block is left early it
    // still holds the id that was not found.
    int id;
    // The block has only two exits. Either the return at its end runs after every view is found,
    // or a break jumps to the exception below. Only the first missing id is reported. For example,
    // if both tab_layout and tags_rv are absent, the break at tab_layout fires first, and the
    // message names tab_layout alone.
    missingId: {
      id = R.id.banner_and_tag_container;
      LinearLayout bannerAndTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerAndTagContainer == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      id = R.id.bottom_appbar;
      AppBarLayout bottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (bottomAppbar == null) {
        break missingId;
      }

      id = R.id.coordinator_view;
      CoordinatorLayout coordinatorView = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorView == null) {
        break missingId;
      }

      id = R.id.empty_goods_count_label;
      TextView emptyGoodsCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (emptyGoodsCountLabel == null) {
        break missingId;
      }

      id = R.id.filter_container;
      // Looked up as a plain View because only its presence is checked here; the typed work
      // happens in the binding created next.
      View filterContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterContainer == null) {
        break missingId;
      }
      // The included layout is bound before the remaining lookups. If its own required children
      // are missing, the failure comes from that nested bind and not from the missingId block.
      SortFilterLayoutBinding binding_filterContainer = SortFilterLayoutBinding.bind(filterContainer);

      id = R.id.filter_frame;
      FrameLayout filterFrame = ViewBindings.findChildViewById(rootView, id);
      if (filterFrame == null) {
        break missingId;
      }

      id = R.id.lordenia_banners_l;
      LinearLayout lordeniaBannersL = ViewBindings.findChildViewById(rootView, id);
      if (lordeniaBannersL == null) {
        break missingId;
      }

      id = R.id.nested_coordinator;
      NestedScrollCoordinatorLayout nestedCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinator == null) {
        break missingId;
      }

      id = R.id.no_result_by_pharse;
      TextView noResultByPharse = ViewBindings.findChildViewById(rootView, id);
      if (noResultByPharse == null) {
        break missingId;
      }

      id = R.id.query_input;
      TextInputEditText queryInput = ViewBindings.findChildViewById(rootView, id);
      if (queryInput == null) {
        break missingId;
      }

      id = R.id.query_input_layout;
      TextInputLayout queryInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryInputLayout == null) {
        break missingId;
      }

      id = R.id.result_count;
      TextView resultCount = ViewBindings.findChildViewById(rootView, id);
      if (resultCount == null) {
        break missingId;
      }

      id = R.id.search_list;
      ExoPlayerRecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.suggestion_block;
      LinearLayout suggestionBlock = ViewBindings.findChildViewById(rootView, id);
      if (suggestionBlock == null) {
        break missingId;
      }

      id = R.id.suggestion_results_by_phrase;
      TextView suggestionResultsByPhrase = ViewBindings.findChildViewById(rootView, id);
      if (suggestionResultsByPhrase == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tags_rv;
      RecyclerView tagsRv = ViewBindings.findChildViewById(rootView, id);
      if (tagsRv == null) {
        break missingId;
      }

      id = R.id.top_appbar;
      AppBarLayout topAppbar = ViewBindings.findChildViewById(rootView, id);
      if (topAppbar == null) {
        break missingId;
      }

      id = R.id.top_elements_frame;
      FrameLayout topElementsFrame = ViewBindings.findChildViewById(rootView, id);
      if (topElementsFrame == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      // The cast runs only after all twenty lookups have succeeded.
      return new SearchFragmentBinding((LinearLayout) rootView, bannerAndTagContainer, bannerPager,
          bottomAppbar, coordinatorView, emptyGoodsCountLabel, binding_filterContainer, filterFrame,
          lordeniaBannersL, nestedCoordinator, noResultByPharse, queryInput, queryInputLayout,
          resultCount, searchList, suggestionBlock, suggestionResultsByPhrase, tabLayout, tagsRv,
          topAppbar, topElementsFrame);
    }
    // getResourceName returns the full package:type/entry name for the failing id. For example, if
    // bottom_appbar is absent, the break happens right after id was set to R.id.bottom_appbar, so
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not a lookup-specific exception. Callers
    // that catch by type must catch this one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
