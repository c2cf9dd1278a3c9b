// Stand-in for the Flutter hybrid view focus listener.
package hybrid;

import android.view.ViewTreeObserver;

public interface FocusChangeListener extends ViewTreeObserver.OnGlobalFocusChangeListener {
}
