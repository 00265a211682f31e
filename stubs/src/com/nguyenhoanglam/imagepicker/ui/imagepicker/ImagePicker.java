// Stand-in for the nguyenhoanglam imagepicker library (not served here): collects the picker's
// settings and starts ImagePickerActivity for a result. The result (RESULT_OK) carries the chosen
// images as a Parcelable ArrayList<Image> under EXTRA_IMAGES, with request code
// RC_IMAGE_PICKER, so a caller (or a test) reads it in onActivityResult.
package com.nguyenhoanglam.imagepicker.ui.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;

import com.nguyenhoanglam.imagepicker.model.Image;

import java.util.ArrayList;

public class ImagePicker {

    public static final int RC_IMAGE_PICKER = 100;
    public static final String EXTRA_IMAGES = "ImagePickerImages";

    private final Activity activity;
    private boolean folderMode = false;
    private boolean cameraOnly = false;
    private String folderTitle = "";
    private boolean multipleMode = true;
    private ArrayList<Image> selectedImages = new ArrayList<>();
    private int toolbarColor = Color.parseColor("#212121");
    private int maxSize = Integer.MAX_VALUE;
    private int backgroundColor = Color.parseColor("#424242");
    private boolean alwaysShowDoneButton = false;
    private boolean keepScreenOn = false;

    private ImagePicker(Activity activity) {
        this.activity = activity;
    }

    public static ImagePicker with(Activity activity) {
        return new ImagePicker(activity);
    }

    public ImagePicker setFolderMode(boolean folderMode) {
        this.folderMode = folderMode;
        return this;
    }

    public ImagePicker setCameraOnly(boolean cameraOnly) {
        this.cameraOnly = cameraOnly;
        return this;
    }

    public ImagePicker setFolderTitle(String folderTitle) {
        this.folderTitle = folderTitle;
        return this;
    }

    public ImagePicker setMultipleMode(boolean multipleMode) {
        this.multipleMode = multipleMode;
        return this;
    }

    public ImagePicker setSelectedImages(ArrayList<Image> selectedImages) {
        this.selectedImages = selectedImages == null ? new ArrayList<Image>() : selectedImages;
        return this;
    }

    public ImagePicker setToolbarColor(String color) {
        this.toolbarColor = Color.parseColor(color);
        return this;
    }

    public ImagePicker setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        return this;
    }

    public ImagePicker setBackgroundColor(String color) {
        this.backgroundColor = Color.parseColor(color);
        return this;
    }

    public ImagePicker setAlwaysShowDoneButton(boolean alwaysShowDoneButton) {
        this.alwaysShowDoneButton = alwaysShowDoneButton;
        return this;
    }

    public ImagePicker setKeepScreenOn(boolean keepScreenOn) {
        this.keepScreenOn = keepScreenOn;
        return this;
    }

    public void start() {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_FOLDER_MODE, folderMode);
        intent.putExtra(ImagePickerActivity.EXTRA_CAMERA_ONLY, cameraOnly);
        intent.putExtra(ImagePickerActivity.EXTRA_FOLDER_TITLE, folderTitle);
        intent.putExtra(ImagePickerActivity.EXTRA_MULTIPLE_MODE, multipleMode);
        intent.putParcelableArrayListExtra(ImagePickerActivity.EXTRA_SELECTED_IMAGES, selectedImages);
        intent.putExtra(ImagePickerActivity.EXTRA_TOOLBAR_COLOR, toolbarColor);
        intent.putExtra(ImagePickerActivity.EXTRA_MAX_SIZE, maxSize);
        intent.putExtra(ImagePickerActivity.EXTRA_BACKGROUND_COLOR, backgroundColor);
        intent.putExtra(ImagePickerActivity.EXTRA_ALWAYS_SHOW_DONE, alwaysShowDoneButton);
        intent.putExtra(ImagePickerActivity.EXTRA_KEEP_SCREEN_ON, keepScreenOn);
        activity.startActivityForResult(intent, RC_IMAGE_PICKER);
    }
}
