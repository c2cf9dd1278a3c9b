// Stand-in for a trace listener.
package events;

public interface TraceListener {
    void onTrace(Trace trace);

    void onTraceResult(TraceResult result);
}
