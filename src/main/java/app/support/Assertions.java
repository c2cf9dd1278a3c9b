/*
 * Null checks: checkNotNull returns a non-null reference and otherwise throws NullPointerException
 * with the message.
 */
package app.support;

public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
