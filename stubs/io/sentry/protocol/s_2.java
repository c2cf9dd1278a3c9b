// Stand-in for Sentry's exception record: holds the type, package, message, mechanism, thread id and stack trace it is given.
package io.sentry.protocol;

public class s_2 {
    public String b;
    public String c;
    public String d;
    public Long f;
    public y_2 g;
    public k_2 h;
}
