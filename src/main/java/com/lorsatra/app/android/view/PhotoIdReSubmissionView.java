/*
 * Supplies photos as a list of raw byte arrays and receives the image resubmission response.
 */
package com.lorsatra.app.android.view;

import com.lorsatra.app.android.api.model.me.ImageResubmitResponse;

import java.util.ArrayList;

public interface PhotoIdReSubmissionView extends MainView {
    void handleImageResubmitResponse(ImageResubmitResponse imageResubmitResponse);

    ArrayList<byte[]> getPhotoArray();
}
