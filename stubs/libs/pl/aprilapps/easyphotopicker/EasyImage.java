// Stand-in for EasyImage of the EasyImage 3.x picker (pl.aprilapps:easyphotopicker, not served here).
// Written from the app's callers: it opens the system gallery or camera and hands back the picked images as files
// copied into the app's cache (a folder under the name given), optionally also added to the public gallery.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EasyImage {

    private static final int REQ_GALLERY = 34961;
    private static final int REQ_CAMERA = 34962;

    public interface Callbacks {
        void onMediaFilesPicked(MediaFile[] imageFiles, MediaSource source);

        void onImagePickerError(Throwable error, MediaSource source);

        void onCanceled(MediaSource source);
    }

    public static class Builder {
        private final Context context;
        private String chooserTitle = "";
        private boolean copyToPublicGallery;
        private ChooserType chooserType = ChooserType.CAMERA_AND_GALLERY;
        private String folderName = "EasyImage";
        private boolean allowMultiple;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setChooserTitle(String title) {
            this.chooserTitle = title;
            return this;
        }

        public Builder setCopyImagesToPublicGalleryFolder(boolean copy) {
            this.copyToPublicGallery = copy;
            return this;
        }

        public Builder setChooserType(ChooserType type) {
            this.chooserType = type;
            return this;
        }

        public Builder setFolderName(String name) {
            this.folderName = name;
            return this;
        }

        public Builder allowMultiple(boolean allow) {
            this.allowMultiple = allow;
            return this;
        }

        public EasyImage build() {
            return new EasyImage(this);
        }
    }

    private final Context context;
    private final String chooserTitle;
    private final boolean copyToPublicGallery;
    private final String folderName;
    private final boolean allowMultiple;

    private EasyImage(Builder b) {
        this.context = b.context.getApplicationContext() != null ? b.context.getApplicationContext() : b.context;
        this.chooserTitle = b.chooserTitle;
        this.copyToPublicGallery = b.copyToPublicGallery;
        this.folderName = b.folderName;
        this.allowMultiple = b.allowMultiple;
    }

    public void openGallery(Activity activity) {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allowMultiple);
        activity.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQ_GALLERY);
    }

    public void openCameraForImage(Activity activity) {
        // Without an output location the camera hands back its picture in the result, which is then saved here.
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQ_CAMERA);
    }

    public void handleActivityResult(int requestCode, int resultCode, Intent data, Activity activity, Callbacks callbacks) {
        MediaSource source;
        if (requestCode == REQ_GALLERY) {
            source = MediaSource.GALLERY;
        } else if (requestCode == REQ_CAMERA) {
            source = MediaSource.CAMERA_IMAGE;
        } else {
            return;
        }
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(source);
            return;
        }
        try {
            List<File> files = source == MediaSource.GALLERY ? copyPicked(data) : saveCameraPicture(data);
            MediaFile[] picked = new MediaFile[files.size()];
            for (int i = 0; i < picked.length; i++) {
                File file = files.get(i);
                if (copyToPublicGallery) {
                    MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
                }
                picked[i] = new MediaFile(file);
            }
            callbacks.onMediaFilesPicked(picked, source);
        } catch (Exception e) {
            callbacks.onImagePickerError(e, source);
        }
    }

    private List<File> copyPicked(Intent data) throws IOException {
        List<Uri> uris = new ArrayList<>();
        if (data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add(data.getData());
            }
        }
        if (uris.isEmpty()) {
            throw new IOException("The gallery returned no image");
        }
        List<File> files = new ArrayList<>();
        for (Uri uri : uris) {
            String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(context.getContentResolver().getType(uri));
            File out = newFile(ext != null ? ext : "jpg");
            try (InputStream in = context.getContentResolver().openInputStream(uri);
                 OutputStream os = new FileOutputStream(out)) {
                if (in == null) {
                    throw new IOException("Cannot read " + uri);
                }
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) {
                    os.write(buf, 0, n);
                }
            }
            files.add(out);
        }
        return files;
    }

    /**
     * Saves the Bitmap that the camera app puts in the result's data extra, which is only a small
     * preview, as a JPEG at quality 95. EasyImage itself gives the camera a file of its own to
     * write to, so it hands back the full-size picture.
     */
    private List<File> saveCameraPicture(Intent data) throws IOException {
        Object picture = data != null && data.getExtras() != null ? data.getExtras().get("data") : null;
        if (!(picture instanceof Bitmap)) {
            throw new IOException("The camera returned no picture");
        }
        File out = newFile("jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            ((Bitmap) picture).compress(Bitmap.CompressFormat.JPEG, 95, os);
        }
        List<File> files = new ArrayList<>();
        files.add(out);
        return files;
    }

    private File newFile(String ext) throws IOException {
        File dir = new File(context.getCacheDir(), folderName);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("Cannot create " + dir);
        }
        return File.createTempFile("img_" + System.currentTimeMillis() + "_", "." + ext, dir);
    }
}
