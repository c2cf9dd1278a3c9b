// Stand-in for gRPC's client stream: its method, GET flag and transport state.
package stream;

public class ClientStream {
    public static class Method {
        public final String fullMethodName;

        public Method(String fullMethodName) {
            this.fullMethodName = fullMethodName;
        }
    }

    public final Method method;
    public final StreamState state = new StreamState();
    public boolean useGet;

    public ClientStream(Method method) {
        this.method = method;
    }
}
