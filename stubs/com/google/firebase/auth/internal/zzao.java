// Stand-in for Firebase Auth's token result: holds the token (b) and session (g).
package com.google.firebase.auth.internal;

public class zzao {
    public String b;
    public zzad g;
}
