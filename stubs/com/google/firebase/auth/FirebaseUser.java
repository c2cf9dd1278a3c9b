// Stand-in for Firebase Auth's user: a user type, nobody signed in.
package com.google.firebase.auth;

public class FirebaseUser {
}
