// Stand-in for the WebView support library's JavaScript reply proxy boundary: the type a reply proxy is seen as.
package org.chromium.support_lib_boundary;

public interface JsReplyProxyBoundaryInterface extends IsomorphicObjectBoundaryInterface {
}
