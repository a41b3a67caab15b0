/*
 * Binds the fragment_first layout, rooted in a NestedScrollView, to its required Button and
 * TextView. inflate creates the tree and passes its root to bind. bind finds both views by id and
 * returns a full binding, or throws naming the first one missing.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'fragment_first.xml'.
 */
public final class FragmentFirstBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonFirst;

  @NonNull
  public final TextView textviewFirst;

  /**
   * Private and built only by bind after both views are found, so neither field is ever null.
   */
  private FragmentFirstBinding(@NonNull final NestedScrollView rootView,
      @NonNull final Button buttonFirst, @NonNull final TextView textviewFirst) {
    this.rootView = rootView;
    this.buttonFirst = buttonFirst;
    this.textviewFirst = textviewFirst;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFirstBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's root rather than parent.
    // attachToParent true then adds the root, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.fragment_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFirstBinding bind(@NonNull final View rootView) {
    int id;
    // Order matters only for the error message: if both ids are absent, the message names
    // button_first, because it is looked up first.
    missingId: {
      id = R.id.button_first;
      final Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
      if (buttonFirst == null) {
        break missingId;
      }

      id = R.id.textview_first;
      final TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
      if (textviewFirst == null) {
        break missingId;
      }

      // Throws ClassCastException unless rootView is the NestedScrollView root.
      return new FragmentFirstBinding((NestedScrollView) rootView, buttonFirst, textviewFirst);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
