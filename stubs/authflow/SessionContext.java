// Stand-in for the sign-in flow's session holder.
package authflow;

public class SessionContext {
    public final com.google.firebase.auth.internal.zzad session;

    public SessionContext(com.google.firebase.auth.internal.zzad session) {
        this.session = session;
    }
}
