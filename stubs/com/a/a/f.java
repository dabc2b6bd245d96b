// Stand-in for the colour picker's wheel types; this stand-in shows every type as a swatch grid.
package com.a.a;

public enum f {
    FLOWER
}
