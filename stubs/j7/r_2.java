// Stand-in for a document event sink: takes the events the wrapper forwards.
package j7;

public interface r_2 {
    void n(m7.k_2 event);
}
