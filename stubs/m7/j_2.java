// Stand-in for a components callback: the calls a components holder forwards to its delegate.
package m7;

public interface j_2 {
    void a(int id, hb.x1_2 event);

    void f(int id, hb.x1_2 event);

    g7.f_2 g(int id);

    void i(int id);

    void j(o4.l_2 listener);

    void k(o4.l_2 listener);
}
