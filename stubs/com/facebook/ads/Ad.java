// Stand-in for the ad SDK (com.facebook.ads), which no served build runs on the JVM: only the
// members the app calls, plain. An ad served by it.
package com.facebook.ads;

public interface Ad {
}
