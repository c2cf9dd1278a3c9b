// Stand-in for Firebase Auth's action code settings: holds its builder and the value it carries (j).
package com.google.firebase.auth;

public class ActionCodeSettings {
    public final h4.n_2 builder;
    public String j;

    public ActionCodeSettings(h4.n_2 builder) {
        this.builder = builder;
    }
}
