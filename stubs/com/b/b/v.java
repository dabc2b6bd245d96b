// Stand-in for the image library the app calls as com.b.b: loads an image into an ImageView.
package com.b.b;

import android.content.Context;

import com.b.b.b.d;

public class v {

    private final Context context;

    private v(Context context) {
        this.context = context;
    }

    public static v a(Context context) {
        return new v(context);
    }

    public d b(String uri) {
        return new d(context, uri);
    }
}
