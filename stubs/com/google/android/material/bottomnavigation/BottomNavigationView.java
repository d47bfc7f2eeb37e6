// Stand-in for material BottomNavigationView: the navigation bar placed at the bottom of the screen.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.util.AttributeSet;

import f9.g_2;

public class BottomNavigationView extends g_2 {
    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
