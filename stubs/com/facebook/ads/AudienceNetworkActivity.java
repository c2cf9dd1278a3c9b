// Stand-in for Audience Network's ad activity: records each call that reaches it.
package com.facebook.ads;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * Each access method only logs its call or argument in calls, unlike the SDK, where each runs the
 * Activity superclass method; the touch one returns the list add's true.
 */
public class AudienceNetworkActivity {
    public final List<Object> calls = new ArrayList<>();

    public static void access$001(AudienceNetworkActivity a, Bundle state) {
        a.calls.add("onCreate");
    }

    public static void access$101(AudienceNetworkActivity a) {
        a.calls.add("onStart");
    }

    public static void access$201(AudienceNetworkActivity a) {
        a.calls.add("onPause");
    }

    public static void access$301(AudienceNetworkActivity a) {
        a.calls.add("onResume");
    }

    public static void access$401(AudienceNetworkActivity a) {
        a.calls.add("onStop");
    }

    public static void access$501(AudienceNetworkActivity a, Bundle outState) {
        a.calls.add(outState);
    }

    public static void access$601(AudienceNetworkActivity a) {
        a.calls.add("finish");
    }

    public static void access$701(AudienceNetworkActivity a) {
        a.calls.add("onDestroy");
    }

    public static void access$801(AudienceNetworkActivity a) {
        a.calls.add("onBackPressed");
    }

    public static void access$901(AudienceNetworkActivity a, Configuration configuration) {
        a.calls.add(configuration);
    }

    public static boolean access$1001(AudienceNetworkActivity a, MotionEvent event) {
        return a.calls.add(event);
    }

    public static void access$1101(AudienceNetworkActivity a, int requestCode, int resultCode, Intent data) {
        a.calls.add(data);
    }

    public static void access$1201(AudienceNetworkActivity a, String prefix, FileDescriptor fd, PrintWriter writer,
            String[] args) {
        a.calls.add(writer);
    }
}
