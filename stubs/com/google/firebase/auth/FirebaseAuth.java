// Stand-in for Firebase Auth: the auth instance that results are tied to, one an app, holding its tenant, user and api client; nobody is signed in.
package com.google.firebase.auth;

import com.google.firebase.auth.internal.AuthApiClient;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAuth {
    private static final Map<u6.i_2, FirebaseAuth> INSTANCES = new HashMap<>();
    public u6.i_2 a;
    public final AuthApiClient e = new AuthApiClient();
    public FirebaseUser f_4;
    public String i;
    public String tenantId;

    public static synchronized FirebaseAuth getInstance(u6.i_2 app) {
        return INSTANCES.computeIfAbsent(app, key -> {
            FirebaseAuth auth = new FirebaseAuth();
            auth.a = key;
            return auth;
        });
    }

    public void f(String tenantId) {
        this.tenantId = tenantId;
    }
}
