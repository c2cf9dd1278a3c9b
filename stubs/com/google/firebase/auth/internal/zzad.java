// Stand-in for Firebase Auth's multi-factor session.
package com.google.firebase.auth.internal;

public class zzad {
}
