// Stand-in for DefaultCallback of the EasyImage 3.x picker (pl.aprilapps:easyphotopicker, not served here).
package pl.aprilapps.easyphotopicker;

/** Callbacks with nothing to do when the user backs out of the picker. */
public abstract class DefaultCallback implements EasyImage.Callbacks {

    @Override
    public void onCanceled(MediaSource source) {
    }
}
