// Stand-in for a JSON-writable log value.
package jsonlog;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonSerializable {
    void writeTo(JsonWriter writer) throws IOException;
}
