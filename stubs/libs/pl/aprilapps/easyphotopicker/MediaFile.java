// Stand-in for MediaFile of the EasyImage 3.x picker (pl.aprilapps:easyphotopicker, not served here).
package pl.aprilapps.easyphotopicker;

import java.io.File;

/** One picked image, copied into the app's own files. */
public class MediaFile {

    private final File file;

    MediaFile(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
