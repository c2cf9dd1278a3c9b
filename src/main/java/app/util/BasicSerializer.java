/*
 * Writes and reads values with Java serialization behind a one-byte version tag; read accepts only
 * the version this serializer was built with.
 */
package app.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/** Java serialization of a value, behind a version byte that reading checks. */
public final class BasicSerializer implements StreamSerializer {
    private final int version;

    public BasicSerializer(int version) {
        this.version = version;
    }

    @Override
    public void write(OutputStream out, Object value) throws IOException {
        // OutputStream.write keeps only the low eight bits, so a version of 256 is written as 0.
        out.write(version);
        ObjectOutputStream objects = new ObjectOutputStream(out);
        objects.writeObject(value);
        objects.flush();
    }

    @Override
    public Object read(InputStream in) throws IOException {
        int found = in.read();
        // An empty stream gives -1 and fails here, and a version above 255 can never match.
        if (found != version) {
            throw new IOException("Unknown serialization version: " + found);
        }
        try {
            return new ObjectInputStream(in).readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
