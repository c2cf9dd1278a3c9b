// Stand-in for a document callback: documents handed on (h) and events forwarded (o).
package m7;

public interface d_2 {
    Object h(j7.h_2 context, Object documents, Object ignored);

    void o(k_2 event);
}
