// Stand-in for ImagePicker (com.lzy.imagepicker.ImagePicker): the settings and result keys its callers use.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public class ImagePicker {
    public static final int RESULT_CODE_ITEMS = 1004, RESULT_CODE_BACK = 1005;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items", EXTRA_IMAGE_ITEMS = "extra_image_items";
    private static final ImagePicker INSTANCE = new ImagePicker();

    public static ImagePicker getInstance() { return INSTANCE; }

    // The stand-in picker returns the chosen file as it is: grid, camera, preview and crop settings have nothing to act on.
    public void setImageLoader(ImageLoader loader) { }

    public void setShowCamera(boolean show) { }

    public void setCrop(boolean crop) { }

    public void setSaveRectangle(boolean rectangle) { }

    /**
     * Ignored here, unlike the real ImagePicker, which caps multi-select at this count.
     */
    public void setSelectLimit(int limit) { }

    public void setMultiMode(boolean multi) { }

    public void setStyle(CropImageView.Style style) { }

    public void setFocusWidth(int width) { }

    public void setFocusHeight(int height) { }

    public void setOutPutX(int x) { }

    public void setOutPutY(int y) { }
}
