/*
 * Checks the image choice of two Robolectric-built image views: each first shows a bundled
 * drawable, switches to an image-plus-index JPEG once one sits in the cache directory, and prefers
 * an old_image-plus-index JPEG over it. Both tests run the same checkPicks, differing only in
 * constructor, reload method, file index and expected drawable.
 */
package com.galdano.Task;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.oneplay.pro.R;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.function.Consumer;
import java.util.function.Function;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GaldanoViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void logoPrefersOldThenNewCachedImageThenDrawable() throws Exception {
        checkPicks(GaldanoView::new, GaldanoView::loadImage, "0", R.drawable.home_logo);
    }

    @Test
    public void backgroundPrefersOldThenNewCachedImageThenDrawable() throws Exception {
        checkPicks(GaldanoViewBG::new, GaldanoViewBG::loadImage, "1", R.drawable.background1);
    }

    private <V extends ImageView> void checkPicks(Function<Context, V> build, Consumer<V> reload, String index,
            int drawable) throws Exception {
        V view = build.apply(context);
        // With no cached file yet, the shadow must report the resource id the drawable was created
        // from.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());

        writeJpeg("image" + index + ".jpg", 4);
        // loadImage picks again, into the same (last built) view.
        reload.accept(view);
        // The square size written becomes the decoded bitmap width, so 4 shows the cached file
        // replaced the drawable.
        assertEquals(4, width(view));

        writeJpeg("old_image" + index + ".jpg", 6);
        // The width-4 image file still exists here, so width 6 on a freshly built view shows
        // old_image wins.
        assertEquals(6, width(build.apply(context)));
    }

    private void writeJpeg(String name, int size) throws Exception {
        // Writes a blank square RGB JPEG into the app cache directory; its size is the only marker
        // read back.
        ImageIO.write(new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB), "jpg",
                new File(context.getCacheDir(), name));
    }

    private static int width(ImageView view) {
        return ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth();
    }
}
