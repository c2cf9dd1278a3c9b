package app.util;

/** Told when an HTTP request is answered. */
public interface o3_2 {
    void e(x2_2 request, Object response);
}
