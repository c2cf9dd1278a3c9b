// Stand-in for the privacy dashboard listener: the type the request's listener is cast to.
package f;

public interface b0_2 {
}
