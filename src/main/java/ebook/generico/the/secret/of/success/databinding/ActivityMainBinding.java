/*
 * Holds typed references to the views of the activity_main layout, so callers need no findViewById
 * calls. Both inflate overloads build the tree from R.layout.activity_main and pass its root to
 * bind. bind looks up the ad view, app bar, included content and toolbar by id, binds the included
 * content through ContentMainBinding, and stores the results in final fields. A missing id ends
 * the search with a NullPointerException that names it, so a returned binding has every field set.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'activity_main.xml'.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Binding of the included layout with the ID <code>content_main_include</code>.
   */
  @NonNull
  public final ContentMainBinding contentMainInclude;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so an instance can only come from bind, which has already null-checked every view
   * passed in.
   */
  private ActivityMainBinding(@NonNull final CoordinatorLayout rootView, @NonNull final AdView adView,
      @NonNull final AppBarLayout appBarLayout, @NonNull final ContentMainBinding contentMainInclude,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout = appBarLayout;
    this.contentMainInclude = contentMainInclude;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, which is what bind needs. attachToParent true with a null parent fails at
    // addView.
    final View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull final View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the shared throw below. id always holds
    // the id of the lookup that just ran, so the message names the first missing view in this
    // order.
    missingId: {
      id = R.id.adView;
      final AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      final AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.content_main_include;
      final View contentMainInclude = ViewBindings.findChildViewById(rootView, id);
      if (contentMainInclude == null) {
        break missingId;
      }
      // The include is bound through its own binding. If it lacks recyclerView_links, that bind
      // throws first, before the toolbar is checked.
      final ContentMainBinding binding_contentMainInclude = ContentMainBinding.bind(contentMainInclude);

      id = R.id.toolbar;
      final MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMainBinding((CoordinatorLayout) rootView, adView, appBarLayout, binding_contentMainInclude,
          toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
