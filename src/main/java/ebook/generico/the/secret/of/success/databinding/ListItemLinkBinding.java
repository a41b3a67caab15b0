/*
 * Binds the list_item_link layout, a ConstraintLayout containing a Guideline and a TextView.
 * inflate builds the tree from R.layout.list_item_link, and bind finds both children by id. bind
 * returns a complete binding or throws a NullPointerException naming the first view missing.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'list_item_link.xml'.
 */
public final class ListItemLinkBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind requires this Guideline like any other view, so removing it from the layout makes bind
   * throw.
   */
  @NonNull
  public final Guideline guidelineStartIndent;

  @NonNull
  public final TextView linkTextview;

  private ListItemLinkBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final Guideline guidelineStartIndent, @NonNull final TextView linkTextview) {
    this.rootView = rootView;
    this.guidelineStartIndent = guidelineStartIndent;
    this.linkTextview = linkTextview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLinkBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so inflate returns the item root, not parent. parent only lends layout
    // params unless attachToParent is true; then addView adds the root and parent must be
    // non-null.
    final View root = inflater.inflate(R.layout.list_item_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLinkBinding bind(@NonNull final View rootView) {
    int id;
    // id tracks the current lookup so the shared throw below can report which of the two views was
    // missing.
    missingId: {
      id = R.id.guideline_start_indent;
      final Guideline guidelineStartIndent = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStartIndent == null) {
        break missingId;
      }

      id = R.id.link_textview;
      final TextView linkTextview = ViewBindings.findChildViewById(rootView, id);
      if (linkTextview == null) {
        break missingId;
      }

      return new ListItemLinkBinding((ConstraintLayout) rootView, guidelineStartIndent, linkTextview);
    }
    // getResourceName turns the int id into a readable package:id/name string. For example, the
    // message ends with id/link_textview if the TextView is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
