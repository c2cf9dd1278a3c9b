// Stand-in for the WebView support library's web message boundary: its data.
package org.chromium.support_lib_boundary;

public interface WebMessageBoundaryInterface {
    String getData();
}
