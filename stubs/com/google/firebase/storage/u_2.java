// Stand-in for firebase-storage's u_2: holds the lock object a.
package com.google.firebase.storage;

public class u_2 {
    public final Object a = new Object();
}
