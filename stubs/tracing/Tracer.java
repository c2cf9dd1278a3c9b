// Stand-in for gRPC's task tracer: tracing is off, so starting a task records nothing.
package tracing;

public final class Tracer {
    public static final Object impl = new Object();

    public static void startTask() {
    }
}
