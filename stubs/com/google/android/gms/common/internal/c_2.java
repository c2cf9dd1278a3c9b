// Stand-in for the services' connection failure listener.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface c_2 {
    void onConnectionFailed(ConnectionResult result);
}
