// Stand-in for the sign-in API's response: the base type of responses.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahh {
}
