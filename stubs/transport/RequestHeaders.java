// Stand-in for gRPC's request metadata: an opaque value a stream is made ready with.
package transport;

public class RequestHeaders {
}
