// Stand-in for the colour picker's dialog builder: a grid of hue swatches (how many is the
// density), with an optional lightness bar; a tap picks a colour, OK hands it on.
package com.a.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.a.a.f;
import com.a.a.g;

/**
 * The setters only record values, and a() builds the dialog: a four-column grid of 48dp swatches
 * whose hues are 360·i/density at full saturation and brightness, so density 8 gives hues 45
 * degrees apart.
 */
public class b_2 {

    private final Context context;
    private final AlertDialog.Builder builder;
    private int color;
    private int density = 8;
    private int frameColor = Color.BLACK;
    private boolean lightnessBar;
    private g listener;
    private float lightness = 1f;
    private View selected;

    private b_2(Context context) {
        this.context = context;
        builder = new AlertDialog.Builder(context);
    }

    public static b_2 a(Context context) {
        return new b_2(context);
    }

    public b_2 a(String title) {
        builder.setTitle(title);
        return this;
    }

    public b_2 a(int initialColor) {
        color = initialColor;
        return this;
    }

    /**
     * This stub ignores the wheel type, so every dialog it builds shows the same swatch grid.
     */
    public b_2 a(f wheelType) {
        return this;
    }

    public b_2 b(int density) {
        this.density = density;
        return this;
    }

    public b_2 a(g listener) {
        this.listener = listener;
        return this;
    }

    public b_2 a(String text, final a_2 okListener) {
        // OK always passes a one-element array holding only the current colour.
        builder.setPositiveButton(text, (dialog, which) -> okListener.a(dialog, color, new Integer[]{color}));
        return this;
    }

    public b_2 a(String text, DialogInterface.OnClickListener cancelListener) {
        builder.setNegativeButton(text, cancelListener);
        return this;
    }

    public b_2 a(boolean showLightnessBar) {
        lightnessBar = showLightnessBar;
        return this;
    }

    public b_2 c(int selectedFrameColor) {
        frameColor = selectedFrameColor;
        return this;
    }

    public AlertDialog a() {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(4);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            final float hue = 360f * i / density;
            View swatch = new View(context);
            swatch.setBackground(swatchShape(Color.HSVToColor(new float[]{hue, 1f, 1f})));
            swatch.setOnClickListener(v -> pick(v, hue));
            grid.addView(swatch, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
        layout.addView(grid);
        if (lightnessBar) {
            SeekBar bar = new SeekBar(context);
            bar.setMax(100);
            bar.setProgress(100);
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    lightness = progress / 100f;
                    float[] hsv = new float[3];
                    Color.colorToHSV(color, hsv);
                    hsv[2] = lightness;
                    color = Color.HSVToColor(hsv);
                    if (listener != null) listener.a(color);
                }

                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            layout.addView(bar);
        }
        builder.setView(layout);
        return builder.create();
    }

    private void pick(View swatch, float hue) {
        color = Color.HSVToColor(new float[]{hue, 1f, lightness});
        if (selected != null) {
            ((GradientDrawable) selected.getBackground()).setStroke(0, frameColor);
        }
        selected = swatch;
        ((GradientDrawable) swatch.getBackground()).setStroke(6, frameColor);
        if (listener != null) listener.a(color);
    }

    private static GradientDrawable swatchShape(int fill) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(fill);
        return shape;
    }
}
