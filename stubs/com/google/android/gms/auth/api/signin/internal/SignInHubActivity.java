// Stand-in for Google sign-in's hub activity: the activity a sign-in helper is built around.
package com.google.android.gms.auth.api.signin.internal;

public class SignInHubActivity extends android.app.Activity {
}
