/*
 * Binds the activity_webview layout, rooted in a ConstraintLayout, to typed fields for its ad
 * view, app bar, toolbar, WebView, a LinearLayout and six ImageViews. inflate creates the tree
 * from R.layout.activity_webview and gives the root to bind. bind looks up eleven ids in a fixed
 * order and builds the binding only after every one is found. The first absent id stops the search
 * and becomes the message of a NullPointerException, so bind never returns a partly filled
 * binding.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'activity_webview.xml'.
 */
public final class ActivityWebviewBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field here is final and set once by the constructor, and bind guarantees
   * that none is null.
   */
  @NonNull
  public final AdView adViewWebview;

  @NonNull
  public final AppBarLayout appBarLayoutWebview;

  @NonNull
  public final ImageView ivIndex;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrev;

  @NonNull
  public final ImageView ivSetup;

  @NonNull
  public final ImageView ivZoomin;

  @NonNull
  public final ImageView ivZoomout;

  /**
   * Each view is found by id anywhere under the root, so this layout need not be the parent of the
   * ImageViews. A view with the right id but another class causes a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final LinearLayout navigationControlsLayout;

  @NonNull
  public final MaterialToolbar toolbarWebview;

  @NonNull
  public final WebView webview;

  /**
   * Private and reached only from bind, whose argument order must match this parameter list one
   * for one. Six parameters share the ImageView type, so a swap would still compile.
   */
  private ActivityWebviewBinding(@NonNull final ConstraintLayout rootView, @NonNull final AdView adViewWebview,
      @NonNull final AppBarLayout appBarLayoutWebview, @NonNull final ImageView ivIndex,
      @NonNull final ImageView ivNext, @NonNull final ImageView ivPrev, @NonNull final ImageView ivSetup,
      @NonNull final ImageView ivZoomin, @NonNull final ImageView ivZoomout,
      @NonNull final LinearLayout navigationControlsLayout, @NonNull final MaterialToolbar toolbarWebview,
      @NonNull final WebView webview) {
    this.rootView = rootView;
    this.adViewWebview = adViewWebview;
    this.appBarLayoutWebview = appBarLayoutWebview;
    this.ivIndex = ivIndex;
    this.ivNext = ivNext;
    this.ivPrev = ivPrev;
    this.ivSetup = ivSetup;
    this.ivZoomin = ivZoomin;
    this.ivZoomout = ivZoomout;
    this.navigationControlsLayout = navigationControlsLayout;
    this.toolbarWebview = toolbarWebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the return value is the layout's root. Attaching, if asked for,
    // happens afterward and then requires a non-null parent.
    final View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull final View rootView) {
    int id;
    // id is reassigned before each lookup, so on break it names the view that was not found.
    // Lookups run in the order of the fields.
    missingId: {
      id = R.id.adView_webview;
      final AdView adViewWebview = ViewBindings.findChildViewById(rootView, id);
      if (adViewWebview == null) {
        break missingId;
      }

      id = R.id.appBarLayout_webview;
      final AppBarLayout appBarLayoutWebview = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayoutWebview == null) {
        break missingId;
      }

      id = R.id.iv_index;
      final ImageView ivIndex = ViewBindings.findChildViewById(rootView, id);
      if (ivIndex == null) {
        break missingId;
      }

      id = R.id.iv_next;
      final ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_prev;
      final ImageView ivPrev = ViewBindings.findChildViewById(rootView, id);
      if (ivPrev == null) {
        break missingId;
      }

      id = R.id.iv_setup;
      final ImageView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.iv_zoomin;
      final ImageView ivZoomin = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomin == null) {
        break missingId;
      }

      id = R.id.iv_zoomout;
      final ImageView ivZoomout = ViewBindings.findChildViewById(rootView, id);
      if (ivZoomout == null) {
        break missingId;
      }

      id = R.id.navigation_controls_layout;
      final LinearLayout navigationControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (navigationControlsLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_webview;
      final MaterialToolbar toolbarWebview = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWebview == null) {
        break missingId;
      }

      id = R.id.webview;
      final WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a ConstraintLayout, for example
      // when bind is handed a child view instead of the layout root.
      return new ActivityWebviewBinding((ConstraintLayout) rootView, adViewWebview, appBarLayoutWebview, ivIndex,
          ivNext, ivPrev, ivSetup, ivZoomin, ivZoomout, navigationControlsLayout, toolbarWebview, webview);
    }
    // getResourceName gives the full package:type/entry name. For example, a missing WebView gives
    // a message ending in :id/webview.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
