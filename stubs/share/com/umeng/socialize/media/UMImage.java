package com.umeng.socialize.media;

import android.content.Context;

/**
 * Stand-in for the Umeng share SDK's image (the SDK is not served); the share sends no image.
 */
public class UMImage {

    public UMImage(Context context, int resource) {
    }
}
