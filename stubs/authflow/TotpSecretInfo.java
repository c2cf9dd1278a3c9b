// Stand-in for Firebase Auth's TOTP secret: holds the enrollment values and the auth instance.
package authflow;

import com.google.firebase.auth.FirebaseAuth;

public class TotpSecretInfo {
    public final String secretKey;
    public final String hashingAlgorithm;
    public final int codeLength;
    public final int intervalSeconds;
    public final long deadline;
    public final String sessionInfo;
    public final FirebaseAuth auth;

    public TotpSecretInfo(String secretKey, String hashingAlgorithm, int codeLength, int intervalSeconds,
        long deadline, String sessionInfo, FirebaseAuth auth) {
        this.secretKey = secretKey;
        this.hashingAlgorithm = hashingAlgorithm;
        this.codeLength = codeLength;
        this.intervalSeconds = intervalSeconds;
        this.deadline = deadline;
        this.sessionInfo = sessionInfo;
        this.auth = auth;
    }
}
