// Stand-in for the AdMob mediation adapter: the class its extras are keyed by.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
