// Stand-in for androidx.viewbinding.ViewBinding (not served by any registry): the interface that
// every generated binding class implements.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  /** The outermost view of the inflated layout. */
  @NonNull
  View getRoot();
}
