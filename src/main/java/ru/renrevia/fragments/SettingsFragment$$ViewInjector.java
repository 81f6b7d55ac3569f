/*
 * Binds the thirteen view fields of SettingsFragment to views in an inflated layout, and later
 * clears them. The ButterKnife runtime calls inject with a Finder and a source, and calls reset
 * when the views are released. SettingsFragment.setupUi uses these fields directly, so they must
 * be injected before it runs.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

/**
 * The bound on T lets this injector write SettingsFragment's package-private fields directly, with
 * no reflection.
 */
public class SettingsFragment$$ViewInjector<T extends SettingsFragment> implements ButterKnife.Injector<T> {
  /**
   * Each field follows the same two steps: findRequiredView looks up the id in source and fails
   * with the quoted description if the view is absent, then castView converts it to the field's
   * declared type. A layout without any one of these ids therefore makes the whole inject call
   * fail, not just leave that field null.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string names only the target field for error messages and has no effect on the
    // lookup.
    view = finder.findRequiredView(source, R.id.frag_settings_region, "field 'mRegion'");
    target.mRegion = finder.castView(view, R.id.frag_settings_region, "field 'mRegion'");
    view = finder.findRequiredView(source, R.id.frag_settings_vitamins_count, "field 'mVitaminsCount'");
    target.mVitaminsCount = finder.castView(view, R.id.frag_settings_vitamins_count, "field 'mVitaminsCount'");
    view = finder.findRequiredView(source, R.id.frag_settings_vitamins_holder, "field 'mVitaminsHolder'");
    target.mVitaminsHolder = finder.castView(view, R.id.frag_settings_vitamins_holder, "field 'mVitaminsHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_phone_holder, "field 'mPhoneHolder'");
    target.mPhoneHolder = finder.castView(view, R.id.frag_settings_phone_holder, "field 'mPhoneHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_phone_number, "field 'mPhoneNumber'");
    target.mPhoneNumber = finder.castView(view, R.id.frag_settings_phone_number, "field 'mPhoneNumber'");
    view = finder.findRequiredView(source, R.id.frag_settings_region_holder, "field 'mRegionHolder'");
    target.mRegionHolder = finder.castView(view, R.id.frag_settings_region_holder, "field 'mRegionHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_favorite_holder, "field 'mFavoriteHolder'");
    target.mFavoriteHolder = finder.castView(view, R.id.frag_settings_favorite_holder, "field 'mFavoriteHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_waitlist_holder, "field 'mWaitlistHolder'");
    target.mWaitlistHolder = finder.castView(view, R.id.frag_settings_waitlist_holder, "field 'mWaitlistHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_about, "field 'mAboutHolder'");
    target.mAboutHolder = finder.castView(view, R.id.frag_settings_about, "field 'mAboutHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_history, "field 'mHistoryHolder'");
    target.mHistoryHolder = finder.castView(view, R.id.frag_settings_history, "field 'mHistoryHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_userdata, "field 'mUserdataHolder'");
    target.mUserdataHolder = finder.castView(view, R.id.frag_settings_userdata, "field 'mUserdataHolder'");
    view = finder.findRequiredView(source, R.id.frag_settings_login, "field 'mLoginBtn'");
    target.mLoginBtn = finder.castView(view, R.id.frag_settings_login, "field 'mLoginBtn'");
    // This id lacks the frag_settings_ prefix but is looked up the same way, so it must still be
    // present in the same inflated layout.
    view = finder.findRequiredView(source, R.id.wait_in_pharm, "field 'mWaitInPharm'");
    target.mWaitInPharm = finder.castView(view, R.id.wait_in_pharm, "field 'mWaitInPharm'");
  }

  /**
   * Nulls every field that inject set, so the fragment holds no references to views that are gone;
   * using a field after reset throws NullPointerException.
   */
  @Override public void reset(T target) {
    target.mRegion = null;
    target.mVitaminsCount = null;
    target.mVitaminsHolder = null;
    target.mPhoneHolder = null;
    target.mPhoneNumber = null;
    target.mRegionHolder = null;
    target.mFavoriteHolder = null;
    target.mWaitlistHolder = null;
    target.mAboutHolder = null;
    target.mHistoryHolder = null;
    target.mUserdataHolder = null;
    target.mLoginBtn = null;
    target.mWaitInPharm = null;
  }
}
