// Stand-in for a document event sink.
package j7;

public interface r_2 {
    void n(m7.k_2 event);
}
