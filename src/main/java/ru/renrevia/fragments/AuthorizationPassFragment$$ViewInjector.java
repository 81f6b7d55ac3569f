/*
 * Binds the three views of the password screen into an AuthorizationPassFragment. inject looks up
 * each id in the source, fails if the view is absent, casts it to the field's type and stores it;
 * reset nulls the same fields so the target no longer holds the views.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class AuthorizationPassFragment$$ViewInjector<T extends ru.renrevia.fragments.AuthorizationPassFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.frag_auth_pass_pass_etxt, "field 'mPassEtxt'");
    target.mPassEtxt = finder.castView(view, R.id.frag_auth_pass_pass_etxt, "field 'mPassEtxt'");
    view = finder.findRequiredView(source, R.id.enter_button, "field 'mEnterBtn'");
    target.mEnterBtn = finder.castView(view, R.id.enter_button, "field 'mEnterBtn'");
    view = finder.findRequiredView(source, R.id.get_code_btn, "field 'mGetPassBtn'");
    target.mGetPassBtn = finder.castView(view, R.id.get_code_btn, "field 'mGetPassBtn'");
  }

  /**
   * Must clear exactly the fields inject sets, so any added binding needs a matching null here.
   */
  @Override public void reset(T target) {
    target.mPassEtxt = null;
    target.mEnterBtn = null;
    target.mGetPassBtn = null;
  }
}
