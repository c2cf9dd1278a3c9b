// Stand-in for Sentry's object writer: writes names and values through android.util.JsonWriter.
package io.sentry;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Collection;
import java.util.Map;

public class z1_2 {
    public final JsonWriter writer;

    public z1_2(JsonWriter writer) {
        this.writer = writer;
    }

    public z1_2 D(String name) {
        try {
            writer.name(name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public z1_2 f(String value) {
        return y(null, value);
    }

    public z1_2 y(ILogger logger, Object value) {
        try {
            write(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Sentry's serializer calls serialize on JsonSerializable values and formats dates specially,
     * and it uses the logger, which this stub ignores; here any unlisted type is written as its
     * toString.
     */
    private void write(Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (value instanceof Number) {
            writer.value((Number) value);
        } else if (value instanceof Boolean) {
            writer.value((Boolean) value);
        } else if (value instanceof Map) {
            writer.beginObject();
            for (Map.Entry entry : ((Map<?, ?>) value).entrySet()) {
                writer.name(String.valueOf(entry.getKey()));
                write(entry.getValue());
            }
            writer.endObject();
        } else if (value instanceof Collection) {
            writer.beginArray();
            for (Object item : (Collection) value) {
                write(item);
            }
            writer.endArray();
        } else {
            writer.value(value.toString());
        }
    }
}
