/*
 * Binds the three view fields of a SettingsRegionFragment from its layout and clears them again.
 * inject finds each required view by resource id and casts it to the field's type, passing a field
 * description for the error text. reset nulls the same three fields.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class SettingsRegionFragment$$ViewInjector<T extends SettingsRegionFragment>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_sett_region_listview, "field 'mRegionsList'");
    target.mRegionsList = finder.castView(view, R.id.frag_sett_region_listview, "field 'mRegionsList'");
    view = finder.findRequiredView(source, R.id.locate, "field 'locaiton'");
    target.locaiton = finder.castView(view, R.id.locate, "field 'locaiton'");
    view = finder.findRequiredView(source, R.id.search_edittext, "field 'search'");
    target.search = finder.castView(view, R.id.search_edittext, "field 'search'");
  }

  /**
   * Clears exactly the fields that inject set, so the fragment stops holding those views.
   */
  @Override public void reset(T target) {
    target.mRegionsList = null;
    target.locaiton = null;
    target.search = null;
  }
}
