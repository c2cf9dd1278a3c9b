// Stand-in for OkHttp's headers: names and values alternating.
package eb;

import java.util.ArrayList;

public class r_2 {
    public final ArrayList<String> a;

    public r_2(ArrayList<String> namesAndValues) {
        a = namesAndValues;
    }
}
