// Stand-in for a string helper: joins its parts.
package f;

public final class i_2 {
    private i_2() {
    }

    public static String s(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
