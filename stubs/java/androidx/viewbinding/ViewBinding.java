package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.databinding:viewbinding (not served here): what every generated binding
 * offers.
 */
public interface ViewBinding {
    View getRoot();
}
