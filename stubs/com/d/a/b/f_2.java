// Stand-in for the image loader's display-options builder: hands on to Universal Image Loader's.
package com.d.a.b;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class f_2 {

    private final DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();

    public f_2 a(int loadingImage) {
        builder.showImageOnLoading(loadingImage);
        return this;
    }

    public f_2 b(int emptyUriImage) {
        builder.showImageForEmptyUri(emptyUriImage);
        return this;
    }

    public f_2 c(int failImage) {
        builder.showImageOnFail(failImage);
        return this;
    }

    public f_2 a(boolean cacheInMemory) {
        builder.cacheInMemory(cacheInMemory);
        return this;
    }

    public f_2 b(boolean cacheOnDisk) {
        builder.cacheOnDisk(cacheOnDisk);
        return this;
    }

    public f_2 d(boolean considerExif) {
        builder.considerExifParams(considerExif);
        return this;
    }

    public f_2 a(Bitmap.Config config) {
        builder.bitmapConfig(config);
        return this;
    }

    public f_2 a(com.d.a.b.a.e scaleType) {
        builder.imageScaleType(scaleType.type);
        return this;
    }

    public d_2 a() {
        return new d_2(builder.build());
    }
}
