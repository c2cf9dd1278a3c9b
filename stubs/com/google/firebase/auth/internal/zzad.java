// Stand-in for Firebase Auth's multi-factor session, also the signed-in user of an app (d names it).
package com.google.firebase.auth.internal;

public class zzad extends com.google.firebase.auth.FirebaseUser {
    public String d;
}
