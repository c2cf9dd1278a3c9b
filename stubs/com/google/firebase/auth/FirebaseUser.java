// Stand-in for Firebase Auth's user.
package com.google.firebase.auth;

public class FirebaseUser {
}
