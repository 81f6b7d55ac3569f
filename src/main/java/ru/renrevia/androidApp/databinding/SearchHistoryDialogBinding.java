/*
 * Binds the search_history_dialog layout, whose root is a ConstraintLayout, to seven required
 * descendants. These are a history card holding a RecyclerView, a query text field with its
 * TextInputLayout, and two image buttons inside a LinearLayout container. Inflate builds the tree
 * and delegates to bind. Bind looks up the ids in order and exits a labeled block at the first one
 * it cannot find, so the thrown message names that id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.renrevia.androidApp.R;

public final class SearchHistoryDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView historyCardView;

  @NonNull
  public final RecyclerView historyRc;

  @NonNull
  public final TextInputEditText queryInput;

  @NonNull
  public final TextInputLayout queryInputLayout;

  @NonNull
  public final ImageView scannerBtn;

  @NonNull
  public final LinearLayout voiceAndBarcodeRootView;

  @NonNull
  public final ImageView voiceRecordBtn;

  /**
   * Reached only from bind after all seven lookups succeed, so every field is non-null.
   */
  private SearchHistoryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView historyCardView, @NonNull RecyclerView historyRc,
      @NonNull TextInputEditText queryInput, @NonNull TextInputLayout queryInputLayout,
      @NonNull ImageView scannerBtn, @NonNull LinearLayout voiceAndBarcodeRootView,
      @NonNull ImageView voiceRecordBtn) {
    this.rootView = rootView;
    this.historyCardView = historyCardView;
    this.historyRc = historyRc;
    this.queryInput = queryInput;
    this.queryInputLayout = queryInputLayout;
    this.scannerBtn = scannerBtn;
    this.voiceAndBarcodeRootView = voiceAndBarcodeRootView;
    this.voiceRecordBtn = voiceRecordBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHistoryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so it carries no container layout params until the
    // caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHistoryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind always sees the same tree. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.search_history_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHistoryDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it identifies the view that was not found.
    int id;
    // The lookups run in field order. For example, if scanner_btn and voice_record_btn are both
    // absent, the block exits at scanner_btn, and only that id appears in the exception.
    missingId: {
      id = R.id.history_card_view;
      CardView historyCardView = ViewBindings.findChildViewById(rootView, id);
      if (historyCardView == null) {
        break missingId;
      }

      id = R.id.history_rc;
      RecyclerView historyRc = ViewBindings.findChildViewById(rootView, id);
      if (historyRc == null) {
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

      id = R.id.scanner_btn;
      ImageView scannerBtn = ViewBindings.findChildViewById(rootView, id);
      if (scannerBtn == null) {
        break missingId;
      }

      id = R.id.voice_and_barcode_root_view;
      LinearLayout voiceAndBarcodeRootView = ViewBindings.findChildViewById(rootView, id);
      if (voiceAndBarcodeRootView == null) {
        break missingId;
      }

      id = R.id.voice_record_btn;
      ImageView voiceRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecordBtn == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new SearchHistoryDialogBinding((ConstraintLayout) rootView, historyCardView,
          historyRc, queryInput, queryInputLayout, scannerBtn, voiceAndBarcodeRootView,
          voiceRecordBtn);
    }
    // Turns the numeric id into its full resource name, so the exception message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
