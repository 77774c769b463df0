/*
 * Shows a cached JPEG from the app's cache directory, or a bundled logo drawable when none is
 * usable. Each constructor stores the context and itself in static fields and then picks the image
 * at once, so the choice is made when the view is built.
 */
package com.galdano.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.oneplay.pro.R;

import java.io.File;

public class GaldanoView extends ImageView {

    public static Context mContext;

    /**
     * Static, so every constructor overwrites it, and loadImage on any instance draws into the
     * most recently built view.
     */
    private static ImageView mImageView;

    public GaldanoView(Context context) {
        super(context);
        // Both fields are set before init because loadImage reads them and not its arguments.
        mContext = context;
        mImageView = this;
        init(context);
    }

    public GaldanoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public GaldanoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mImageView = this;
        init(context);
    }

    private void init(Context context) {
        loadImage();
    }

    // Prefers the old cached image, then the new cached one, else the bundled drawable.
    public void loadImage() {
        try {
            File cacheDir = mContext.getCacheDir();
            File oldFile = new File(cacheDir, "old_image0.jpg");
            File newFile = new File(cacheDir, "image0.jpg");

            if (oldFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                if (myBitmap != null) mImageView.setImageBitmap(myBitmap);
                else mImageView.setImageResource(R.drawable.home_logo);
            } else if (newFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                if (myBitmap != null) mImageView.setImageBitmap(myBitmap);
                else mImageView.setImageResource(R.drawable.home_logo);
            } else {
                mImageView.setImageResource(R.drawable.home_logo);
            }
        } catch (Exception e) {
            mImageView.setImageResource(R.drawable.home_logo);
        }
    }
}
