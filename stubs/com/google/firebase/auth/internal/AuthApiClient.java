// Stand-in for Firebase Auth's api client: keeps the last token revoke request it was given.
package com.google.firebase.auth.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.ActionCodeSettings;

public class AuthApiClient {
    public Object[] lastRevoke;

    public Task<Void> zza(u6.i_2 app, ActionCodeSettings settings, String token) {
        lastRevoke = new Object[] {app, settings, token};
        return Tasks.forResult(null);
    }
}
