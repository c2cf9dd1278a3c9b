// Stand-in for a trace listener: told of trace events and results.
package events;

public interface TraceListener {
    void onTrace(Trace trace);

    void onTraceResult(TraceResult result);
}
