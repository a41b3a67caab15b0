/*
 * Binds the content_main layout, a ConstraintLayout holding one required RecyclerView. It is used
 * on its own through inflate, and also by ActivityMainBinding.bind, which passes it the included
 * content_main_include view.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'content_main.xml'.
 */
public final class ContentMainBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null once bind returns. The binding only keeps the reference and sets no adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerViewLinks;

  private ContentMainBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView recyclerViewLinks) {
    this.rootView = rootView;
    this.recyclerViewLinks = recyclerViewLinks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root. parent, if given, only
    // supplies layout params, and attaching is done afterward by addView.
    final View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull final View rootView) {
    final int id = R.id.recyclerView_links;
    final RecyclerView recyclerViewLinks = ViewBindings.findChildViewById(rootView, id);
    if (recyclerViewLinks == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // When this is reached through the activity_main include, the included view itself must be a
    // ConstraintLayout or this cast throws.
    return new ContentMainBinding((ConstraintLayout) rootView, recyclerViewLinks);
  }
}
