// Stand-in for the services' API client connection failure listener: holds the results it is given.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.ConnectionResult;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<ConnectionResult> failures = new ArrayList<>();

    public void onConnectionFailed(ConnectionResult result) {
        failures.add(result);
    }
}
