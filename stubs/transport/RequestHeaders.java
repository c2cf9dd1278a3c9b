// Stand-in for gRPC's request metadata.
package transport;

public class RequestHeaders {
}
