/*
 * Stand-in for androidx.databinding:viewbinding, which no registry reached here serves: the one
 * member that the generated bindings call.
 */
package androidx.viewbinding;

import android.view.View;

/** A binding of a layout's views; its root is the layout's top view. */
public interface ViewBinding {
    View getRoot();
}
