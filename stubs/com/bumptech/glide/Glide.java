// Stand-in for Glide (with, load, into in one object): no fetch; the view shows a placeholder and keeps the URL as its tag.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public final class Glide {
    private String url;

    public static Glide with(Context context) {
        return new Glide();
    }

    public Glide load(String url) {
        this.url = url;
        return this;
    }

    public void into(ImageView view) {
        view.setTag(url);
        view.setImageResource(android.R.drawable.ic_menu_gallery);
    }
}
