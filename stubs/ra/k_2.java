// Stand-in for the plugin's auth request: the app name (a) and tenant id (b).
package ra;

public class k_2 {
    public String a;
    public String b;
}
