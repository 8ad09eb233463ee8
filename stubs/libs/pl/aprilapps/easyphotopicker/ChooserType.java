// Stand-in for ChooserType of the EasyImage 3.x picker (pl.aprilapps:easyphotopicker, not served here).
package pl.aprilapps.easyphotopicker;

/** Which sources the picker offers. */
public enum ChooserType {
    CAMERA_AND_GALLERY
}
