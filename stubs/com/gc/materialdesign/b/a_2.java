// Stand-in for the material-design progress dialog: a title bar in the given colour over a
// spinning progress bar.
package com.gc.materialdesign.b;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The dialog has no window title, and the given colour fills a white-text title strip above a
 * spinner.
 */
public class a_2 extends Dialog {

    public a_2(Context context, String title, int titleColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setBackgroundColor(titleColor);
        titleView.setPadding(24, 24, 24, 24);
        layout.addView(titleView);
        layout.addView(new ProgressBar(context));
        setContentView(layout);
    }
}
