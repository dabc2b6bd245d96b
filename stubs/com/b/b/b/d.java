// Stand-in for com.b.b's load request: decodes a file:///android_asset/ URI, a file:// URI or a
// plain file path and shows it in the ImageView.
package com.b.b.b;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class d {

    private static final String ASSETS = "file:///android_asset/";
    private final Context context;
    private final String uri;

    public d(Context context, String uri) {
        this.context = context;
        this.uri = uri;
    }

    public void b(ImageView imageView) {
        try (InputStream in = uri.startsWith(ASSETS)
                ? context.getAssets().open(uri.substring(ASSETS.length()))
                : new FileInputStream(uri.startsWith("file:") ? Uri.parse(uri).getPath() : uri)) {
            imageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (IOException e) {
            imageView.setImageBitmap(null);
        }
    }
}
