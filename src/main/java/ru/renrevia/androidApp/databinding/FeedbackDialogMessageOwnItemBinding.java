/*
 * Gives typed access to the date text, attached-files list and message text of one inflated
 * message row. Both inflate overloads build the view tree and pass it to bind, which also accepts
 * an already inflated root and either returns an instance with every field set or throws for the
 * first missing id.
 */
package ru.renrevia.androidApp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.renrevia.androidApp.R;

public final class FeedbackDialogMessageOwnItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final RecyclerView filesRecycler;

  @NonNull
  public final TextView messageTv;

  private FeedbackDialogMessageOwnItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTv, @NonNull RecyclerView filesRecycler,
      @NonNull TextView messageTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.filesRecycler = filesRecycler;
    this.messageTv = messageTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackDialogMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackDialogMessageOwnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply only layout parameters; attachment, when asked for,
    // happens through the addView below, so a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.feedback_dialog_message_own_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackDialogMessageOwnItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported.
    int id;
    // Each step stores the id before searching, and the first miss leaves this block, so the code
    // below reports that id; if date_tv exists but files_recycler does not, id is still
    // R.id.files_recycler on exit.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.files_recycler;
      RecyclerView filesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (filesRecycler == null) {
        break missingId;
      }

      id = R.id.message_tv;
      TextView messageTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTv == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FeedbackDialogMessageOwnItemBinding((ConstraintLayout) rootView, dateTv,
          filesRecycler, messageTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
