/*
 * Binds the dialog_custom_title layout, whose root is itself a TextView with no children to look
 * up, so the binding wraps just that root.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'dialog_custom_title.xml'.
 */
public final class DialogCustomTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private DialogCustomTitleBinding(@NonNull final TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTitleBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the return value is the TextView itself. Adding it to parent is a
    // separate step that needs a non-null parent.
    final View root = inflater.inflate(R.layout.dialog_custom_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomTitleBinding bind(@NonNull final View rootView) {
    // There is no child lookup here, so this explicit check is the only null guard. A view that is
    // not a TextView then fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogCustomTitleBinding((TextView) rootView);
  }
}
