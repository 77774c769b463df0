/*
 * Shows a cached background JPEG from the app's cache directory, or a bundled background drawable
 * when none is usable. Constructors fill the static fields first and then load straight away, so
 * the image is chosen when the view is built.
 */
package com.galdano.Task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.oneplay.pro.R;

import java.io.File;

public class GaldanoViewBG extends ImageView {

    public static Context mContext;

    /**
     * Shared by all instances, so loadImage always targets whichever view was constructed last.
     */
    private static ImageView mImageView;

    public GaldanoViewBG(Context context) {
        super(context);
        // This must happen before init, since loadImage reads the static fields.
        mContext = context;
        mImageView = this;
        init(context);
    }

    public GaldanoViewBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        mImageView = this;
        init(context);
    }

    public GaldanoViewBG(Context context, AttributeSet attrs, int defStyleAttr) {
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
            // The names use index 1, while GaldanoView uses index 0, so the two views read separate
            // cache files.
            File oldFile = new File(cacheDir, "old_image1.jpg");
            File newFile = new File(cacheDir, "image1.jpg");

            if (oldFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(oldFile));
                if (myBitmap != null) mImageView.setImageBitmap(myBitmap);
                else mImageView.setImageResource(R.drawable.background1);
            } else if (newFile.exists()) {
                Bitmap myBitmap = BitmapFactory.decodeFile(String.valueOf(newFile));
                if (myBitmap != null) mImageView.setImageBitmap(myBitmap);
                else mImageView.setImageResource(R.drawable.background1);
            } else {
                mImageView.setImageResource(R.drawable.background1);
            }
        } catch (Exception e) {
            mImageView.setImageResource(R.drawable.background1);
        }
    }
}
