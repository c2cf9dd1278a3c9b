// Stand-in for Tink's random helper: a positive random key id.
package random;

import java.security.SecureRandom;

public final class RandomIds {
    private static final SecureRandom RANDOM = new SecureRandom();

    public static int nextInt() {
        return RANDOM.nextInt(Integer.MAX_VALUE) + 1;
    }
}
