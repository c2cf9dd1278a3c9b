// Stand-in for the webview plugin's service worker client: answers intercepted requests.
package serviceworker;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public interface RequestInterceptor {
    WebResourceResponse shouldInterceptRequest(WebResourceRequest request);
}
