// Stand-in for DrawableDsl (com.github.forJrking:DrawableDsl, not served): the shape type of a built drawable.
package com.github.forjrking.drawable;

public enum Shape {
    RECTANGLE
}
