package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Writes a value to a stream and reads it back. */
public interface StreamSerializer {
    void write(OutputStream out, Object value) throws IOException;

    Object read(InputStream in) throws IOException;
}
