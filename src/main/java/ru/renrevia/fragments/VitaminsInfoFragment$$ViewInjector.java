/*
 * Binds the info TextView of a VitaminsInfoFragment to its mInfo field, throwing if the layout
 * lacks that id, and nulls the field again on reset.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class VitaminsInfoFragment$$ViewInjector<T extends ru.renrevia.fragments.VitaminsInfoFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.info, "field 'mInfo'");
    target.mInfo = finder.castView(view, R.id.info, "field 'mInfo'");
  }

  @Override public void reset(T target) {
    target.mInfo = null;
  }
}
