// Stand-in for Sentry's event base: holds the fields an event is written from.
package io.sentry;

import java.util.List;
import java.util.Map;

public class x2_2 {
    public Object b;
    public Object c;
    public Object d;
    public Object f_4;
    public Map g;
    public String h;
    public String i;
    public String j;
    public Object k;
    public String m;
    public String n;
    public List o;
    public Object p;
    public Map q;
}
