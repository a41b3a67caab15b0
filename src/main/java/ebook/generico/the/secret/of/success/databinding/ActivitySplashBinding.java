/*
 * Wraps the activity_splash layout, whose root must be a FrameLayout, and exposes its one required
 * ImageView. inflate builds the tree and passes the root to bind, which checks that the image
 * exists and returns the binding.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'activity_splash.xml'.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView splashImage;

  private ActivitySplashBinding(@NonNull final FrameLayout rootView, @NonNull final ImageView splashImage) {
    this.rootView = rootView;
    this.splashImage = splashImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back, not parent. The root is then
    // added by hand when attachToParent is true, which needs a non-null parent.
    final View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull final View rootView) {
    // With only one required view there is no labeled block; a failed lookup goes straight to the
    // throw, which names splash_image by its full resource name.
    final int id = R.id.splash_image;
    final ImageView splashImage = ViewBindings.findChildViewById(rootView, id);
    if (splashImage == null) {
      final String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the given root is not a FrameLayout.
    return new ActivitySplashBinding((FrameLayout) rootView, splashImage);
  }
}
