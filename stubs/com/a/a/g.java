// Stand-in for the colour picker's listener that hears each colour the user taps.
package com.a.a;

public interface g {
    void a(int color);
}
