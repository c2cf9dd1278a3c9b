// Stand-in for androidx.webkit's WebMessageCompat: a message's data; a message without data cannot be converted.
package p2;

import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;

public class q_2 {
    public final String data;

    private q_2(String data) {
        this.data = data;
    }

    public static q_2 a(WebMessageBoundaryInterface message) {
        String data = message.getData();
        return data == null ? null : new q_2(data);
    }
}
