// Stand-in for MediaSource of the EasyImage 3.x picker (pl.aprilapps:easyphotopicker, not served here).
package pl.aprilapps.easyphotopicker;

/** Where a picked file came from. */
public enum MediaSource {
    GALLERY,
    CAMERA_IMAGE
}
