// Stand-in for Firebase Auth's OAuth provider builder: holds the provider id and auth.
package f;

import com.google.firebase.auth.FirebaseAuth;

public class j_2 {
    public final String providerId;
    public final FirebaseAuth auth;

    public j_2(String providerId, FirebaseAuth auth, int unused) {
        this.providerId = providerId;
        this.auth = auth;
    }
}
