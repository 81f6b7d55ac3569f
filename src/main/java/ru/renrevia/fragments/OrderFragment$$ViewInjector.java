/*
 * Binds the six view fields of an OrderFragment to the views with matching resource ids in the
 * given source, and clears them again in reset. Each field is found with findRequiredView and then
 * cast to the field's declared type, so inject must run before the fragment touches any of these
 * fields. Once reset has run they are null.
 */
package ru.renrevia.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import ru.renrevia.R;

public class OrderFragment$$ViewInjector<T extends OrderFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The last argument names the target field. ButterKnife puts it in the exception it throws
    // when the id is absent or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.frag_order_pharm_name, "field 'mPharmName'");
    target.mPharmName = finder.castView(view, R.id.frag_order_pharm_name, "field 'mPharmName'");
    view = finder.findRequiredView(source, R.id.frag_order_pharm_adress, "field 'mPharmAdress'");
    target.mPharmAdress = finder.castView(view, R.id.frag_order_pharm_adress, "field 'mPharmAdress'");
    view = finder.findRequiredView(source, R.id.frag_order_pharm_tel, "field 'mPharmTel'");
    target.mPharmTel = finder.castView(view, R.id.frag_order_pharm_tel, "field 'mPharmTel'");
    view = finder.findRequiredView(source, R.id.frag_order_pharm_call_btn, "field 'mCallBtn'");
    target.mCallBtn = finder.castView(view, R.id.frag_order_pharm_call_btn, "field 'mCallBtn'");
    view = finder.findRequiredView(source, R.id.frag_order_cancel_btn, "field 'mCancelBtn'");
    target.mCancelBtn = finder.castView(view, R.id.frag_order_cancel_btn, "field 'mCancelBtn'");
    view = finder.findRequiredView(source, R.id.frag_order_continue_btn, "field 'mContinueBtn'");
    target.mContinueBtn = finder.castView(view, R.id.frag_order_continue_btn, "field 'mContinueBtn'");
  }

  /**
   * Nulling every bound field drops the fragment's references to its old views, so the views can
   * be released.
   */
  @Override public void reset(T target) {
    target.mPharmName = null;
    target.mPharmAdress = null;
    target.mPharmTel = null;
    target.mCallBtn = null;
    target.mCancelBtn = null;
    target.mContinueBtn = null;
  }
}
