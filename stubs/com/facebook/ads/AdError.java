// Stand-in for the ad SDK (com.facebook.ads): an ad's error, as the listeners receive it.
package com.facebook.ads;

public class AdError {
}
