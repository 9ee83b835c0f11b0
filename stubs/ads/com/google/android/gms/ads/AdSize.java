// Stand-in for the ad service's banner size (the real ad service is not rebuilt here).
package com.google.android.gms.ads;

public final class AdSize {
    // The standard banner, 320 x 50 dp.
    public static final AdSize BANNER = new AdSize(320, 50);

    final int width;
    final int height;

    private AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
