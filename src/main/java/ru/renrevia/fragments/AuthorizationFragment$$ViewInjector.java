/*
 * Binds the four views of AuthorizationFragment's layout to its fields and clears them again.
 * inject looks up each required view by id in source, then casts it to the field's type. The field
 * description passed with each call is the text ButterKnife reports when a view is missing or has
 * the wrong type. reset nulls the same four fields so the fragment stops holding views.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class AuthorizationFragment$$ViewInjector<T extends AuthorizationFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.frag_auth_phone_etxt, "field 'mPhoneEtxt'");
    target.mPhoneEtxt = (EditText) finder.castView(view, R.id.frag_auth_phone_etxt, "field 'mPhoneEtxt'");
    view = (View) finder.findRequiredView(source, R.id.get_pass_button, "field 'mGetPassBtn'");
    target.mGetPassBtn = (Button) finder.castView(view, R.id.get_pass_button, "field 'mGetPassBtn'");
    view = (View) finder.findRequiredView(source, R.id.frag_auth_enter_without_reg_txt, "field 'mEnterWithoutRegTBtn'");
    target.mEnterWithoutRegTBtn = (TextView) finder.castView(view, R.id.frag_auth_enter_without_reg_txt, "field 'mEnterWithoutRegTBtn'");
    view = (View) finder.findRequiredView(source, R.id.frag_auth_renrevia_txt, "field 'mRenreviaLinkBtn'");
    target.mRenreviaLinkBtn = (TextView) finder.castView(view, R.id.frag_auth_renrevia_txt, "field 'mRenreviaLinkBtn'");
  }

  /**
   * This must clear exactly the fields inject sets, so a field added to one method also has to be
   * added to the other.
   */
  @Override public void reset(T target) {
    target.mPhoneEtxt = null;
    target.mGetPassBtn = null;
    target.mEnterWithoutRegTBtn = null;
    target.mRenreviaLinkBtn = null;
  }
}
