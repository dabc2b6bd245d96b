// Stand-in for the colour picker's OK listener: the picked colour and the colours offered.
package com.a.a.a;

import android.content.DialogInterface;

public interface a_2 {
    void a(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
