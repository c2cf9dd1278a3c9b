package app.util;

/** Makes the serializer of a kind. */
public interface SerializerFactory {
    StreamSerializer createSerializer(int kind);
}
