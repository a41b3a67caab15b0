/*
 * Binds the fragment_second layout, a NestedScrollView root with a required Button and TextView.
 * Both inflate overloads end in bind, which resolves the two views by id. bind either builds the
 * binding or throws a NullPointerException naming the view it could not find.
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
 * ViewBinding class for the layout 'fragment_second.xml'.
 */
public final class FragmentSecondBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button buttonSecond;

  @NonNull
  public final TextView textviewSecond;

  /**
   * Only bind calls this, after checking both views, so the public fields are non-null for the
   * life of the binding.
   */
  private FragmentSecondBinding(@NonNull final NestedScrollView rootView,
      @NonNull final Button buttonSecond, @NonNull final TextView textviewSecond) {
    this.rootView = rootView;
    this.buttonSecond = buttonSecond;
    this.textviewSecond = textviewSecond;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecondBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so the result is the layout's own root. parent, when given,
    // supplies layout params and must be non-null if attachToParent is true.
    final View root = inflater.inflate(R.layout.fragment_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecondBinding bind(@NonNull final View rootView) {
    int id;
    // If button_second is present but textview_second is not, id holds R.id.textview_second at the
    // break and the thrown message names it.
    missingId: {
      id = R.id.button_second;
      final Button buttonSecond = ViewBindings.findChildViewById(rootView, id);
      if (buttonSecond == null) {
        break missingId;
      }

      id = R.id.textview_second;
      final TextView textviewSecond = ViewBindings.findChildViewById(rootView, id);
      if (textviewSecond == null) {
        break missingId;
      }

      return new FragmentSecondBinding((NestedScrollView) rootView, buttonSecond, textviewSecond);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
