// Stand-in for the image loader's scale types: Universal Image Loader's ImageScaleType.
package com.d.a.b.a;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public enum e {
    EXACTLY_STRETCHED(ImageScaleType.EXACTLY_STRETCHED);

    public final ImageScaleType type;

    e(ImageScaleType type) {
        this.type = type;
    }
}
