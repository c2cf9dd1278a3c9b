// Stand-in for the database's hard assertions: a failed check throws an AssertionError with the formatted message.
package util;

public final class Check {
    private Check() {
    }

    public static void fail(String format, Object... args) {
        throw new AssertionError("INTERNAL ASSERTION FAILED: " + String.format(format, args));
    }

    public static void state(boolean condition, String format, Object... args) {
        if (!condition) {
            fail(format, args);
        }
    }
}
