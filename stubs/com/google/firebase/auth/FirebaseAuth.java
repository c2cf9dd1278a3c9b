// Stand-in for Firebase Auth: the auth instance that results are tied to; nobody is signed in.
package com.google.firebase.auth;

public class FirebaseAuth {
}
