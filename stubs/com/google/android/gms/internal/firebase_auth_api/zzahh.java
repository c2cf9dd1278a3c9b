// Stand-in for the sign-in API's response base type.
package com.google.android.gms.internal.firebase_auth_api;

public class zzahh {
}
