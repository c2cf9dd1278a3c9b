// Stand-in for the auth API's provider gate: tells whether an app was allowed this sign-in path.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.HashSet;
import java.util.Set;

public final class zzafb {
    public static final Set<Object> allowed = new HashSet<>();

    private zzafb() {
    }

    public static boolean zza(Object app) {
        return allowed.contains(app);
    }
}
