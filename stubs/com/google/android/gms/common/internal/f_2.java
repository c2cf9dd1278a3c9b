// Stand-in for the services client: holds its scopes and failure listener, records the service it is asked for.
package com.google.android.gms.common.internal;

import java.util.Set;

public class f_2 {
    private final Set scopes;
    private final BaseGmsClient.BaseOnConnectionFailedListener failureListener;
    public Set requestedScopes;

    public f_2(Set scopes, BaseGmsClient.BaseOnConnectionFailedListener failureListener) {
        this.scopes = scopes;
        this.failureListener = failureListener;
    }

    public Set getScopes() {
        return scopes;
    }

    public void getRemoteService(IAccountAccessor accountAccessor, Set scopes) {
        requestedScopes = scopes;
    }

    public static BaseGmsClient.BaseOnConnectionFailedListener zzc(f_2 client) {
        return client.failureListener;
    }
}
