// Stand-in for the services client's connection report listener.
package com.google.android.gms.common.internal;

import com.google.android.gms.common.ConnectionResult;

public interface d_2 {
    void a(ConnectionResult result);
}
