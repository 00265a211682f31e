/*
 * Request codes that tell permission and activity results apart; all five values differ.
 */
package com.welnozo.hosplatform.constant;

public interface PermissionConstant {
    int REQUEST_CAMERA_CODE = 100;
    int REQUEST_GALLERY_CODE = 200;
    int READ_REQUEST_CODE = 300;
    int PERMISSIONS_REQUEST_CAMERA_AND_STORAGE = 500;
    int REQUEST_CALENDAR_CODE = 400;
}
