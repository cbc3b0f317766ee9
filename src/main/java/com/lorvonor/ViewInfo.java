package com.lorvonor;

/**
 * Where the target view sits in the group the decoration is added to: its left and top offsets
 * and its size, all in px.
 */
public class ViewInfo {
    public int offsetX;
    public int offsetY;
    public int width;
    public int height;
}
