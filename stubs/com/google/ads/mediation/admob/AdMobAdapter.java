// Stand-in for Google Mobile Ads (not served by any registry here): never fills.
package com.google.ads.mediation.admob;

public class AdMobAdapter {
}
