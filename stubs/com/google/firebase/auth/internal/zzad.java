// Stand-in for Firebase Auth's multi-factor session and internal user: holds the name it is given (d).
package com.google.firebase.auth.internal;

public class zzad extends com.google.firebase.auth.FirebaseUser {
    public String d;
}
