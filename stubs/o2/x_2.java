// Stand-in for androidx.webkit's WebMessageListener: receives posted web messages.
package o2;

import android.net.Uri;
import android.webkit.WebView;

public interface x_2 {
    void onPostMessage(WebView view, p2.q_2 message, Uri sourceOrigin, boolean isMainFrame, p2.i_2 replyProxy);
}
