// Stand-in for the image loader's configuration builder: hands on to Universal Image Loader's.
package com.d.a.b;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class j {

    private final ImageLoaderConfiguration.Builder builder;

    public j(Context context) {
        builder = new ImageLoaderConfiguration.Builder(context);
    }

    public j a(int threadPriority) {
        builder.threadPriority(threadPriority);
        return this;
    }

    public j a() {
        builder.denyCacheImageMultipleSizesInMemory();
        return this;
    }

    public j a(com.d.a.a.a.b.c fileNameGenerator) {
        builder.diskCacheFileNameGenerator(fileNameGenerator);
        return this;
    }

    public j a(com.d.a.b.a.h order) {
        builder.tasksProcessingOrder(order.type);
        return this;
    }

    public j a(d_2 options) {
        builder.defaultDisplayImageOptions(options == null ? null : options.options);
        return this;
    }

    public h b() {
        return new h(builder.build());
    }
}
