// Stand-in for the helpers of enums kept as ints: values count from 1, ordinals from 0.
package enums;

public final class IntEnums {
    private IntEnums() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw null;
        }
        return value - 1;
    }

    public static boolean isSame(int value, int other) {
        return value == other;
    }

    public static int ordinalOf(Enum value) {
        return value.ordinal();
    }
}
