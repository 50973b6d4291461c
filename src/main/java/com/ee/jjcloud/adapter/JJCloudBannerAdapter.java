/*
 * Supplies the view of each banner page. createView makes a stretched ImageView, and UpdateUI
 * loads the page's image URL into it with Glide, showing the default image while loading and on
 * failure.
 */
package com.ee.jjcloud.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ee.jjcloud.R;

/**
 * One page of the home banner: the ad image at the given URL, filling the page.
 */
public class JJCloudBannerAdapter implements Holder<String> {

    /**
     * Set by createView and loaded into by UpdateUI, so createView must run first on the same
     * holder.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        // FIT_XY stretches the image to the page size, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, String data) {
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.default_image)
                .error(R.mipmap.default_image);
        Glide.with(context).load(data).apply(options).into(imageView);
    }
}
