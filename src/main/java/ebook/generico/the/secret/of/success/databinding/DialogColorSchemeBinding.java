/*
 * Binds the dialog_color_scheme layout, a LinearLayout holding three required TextViews. inflate
 * creates the tree and calls bind, which finds the rows by id in order. bind either returns a
 * complete binding or throws a NullPointerException naming the first row it could not find.
 */
package ebook.generico.the.secret.of.success.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ebook.generico.the.secret.of.success.R;

/**
 * ViewBinding class for the layout 'dialog_color_scheme.xml'.
 */
public final class DialogColorSchemeBinding implements ViewBinding {
  /**
   * The view itself this class binds to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three row fields are separate lookups. Their order in the layout does not matter to bind;
   * only that each id exists under the root.
   */
  @NonNull
  public final TextView rowBlackBgWhiteText;

  @NonNull
  public final TextView rowGrayBgBlackText;

  @NonNull
  public final TextView rowWhiteBgBlackText;

  private DialogColorSchemeBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView rowBlackBgWhiteText, @NonNull final TextView rowGrayBgBlackText,
      @NonNull final TextView rowWhiteBgBlackText) {
    this.rootView = rootView;
    this.rowBlackBgWhiteText = rowBlackBgWhiteText;
    this.rowGrayBgBlackText = rowGrayBgBlackText;
    this.rowWhiteBgBlackText = rowWhiteBgBlackText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorSchemeBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorSchemeBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the dialog's root. With
    // attachToParent true, parent must not be null.
    final View root = inflater.inflate(R.layout.dialog_color_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorSchemeBinding bind(@NonNull final View rootView) {
    int id;
    // Falling out of the labeled block skips the constructor. Because id is set just before each
    // lookup, it identifies exactly which row is missing.
    missingId: {
      id = R.id.row_black_bg_white_text;
      final TextView rowBlackBgWhiteText = ViewBindings.findChildViewById(rootView, id);
      if (rowBlackBgWhiteText == null) {
        break missingId;
      }

      id = R.id.row_gray_bg_black_text;
      final TextView rowGrayBgBlackText = ViewBindings.findChildViewById(rootView, id);
      if (rowGrayBgBlackText == null) {
        break missingId;
      }

      id = R.id.row_white_bg_black_text;
      final TextView rowWhiteBgBlackText = ViewBindings.findChildViewById(rootView, id);
      if (rowWhiteBgBlackText == null) {
        break missingId;
      }

      return new DialogColorSchemeBinding((LinearLayout) rootView, rowBlackBgWhiteText, rowGrayBgBlackText,
          rowWhiteBgBlackText);
    }
    // For example, if only row_white_bg_black_text is missing, the first two lookups pass and the
    // message ends with id/row_white_bg_black_text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
