// Stand-in for the androidx.viewbinding library (no registry here serves it): only what the
// app's binding classes use.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
