/*
 * Gives PdfRenderer a working body on the JVM by using PDFBox. The constructor reads the
 * descriptor into a PDDocument, and openPage builds a real Page whose shadow is given this
 * renderer and the page index. Each page reads its size from its media box and renders by
 * rasterizing at the matrix's x scale. Every page reads the renderer's shared document, which the
 * renderer's close closes.
 */
package com.lorsatra.app.android.testing;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.ImageType;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * The device's PDF renderer: a phone renders PDF pages with its native PDF library, which Robolectric's device lacks;
 * here PDFBox reads the document from the descriptor and draws each page into the app's bitmap, scaled by its matrix.
 */
@Implements(PdfRenderer.class)
public class DevicePdfRenderer {
    /**
     * Passed to the Page constructor so each page is built with this renderer.
     */
    @RealObject
    private PdfRenderer realRenderer;
    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // Read, not closed: the descriptor stays the app's to close.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // The Page shadow's constructor does nothing, so open must run next; without it, box()
        // would dereference a null renderer.
        PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
        ((Page) Shadow.extract(page)).open(this, index);
        return page;
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    /** A page of the document, in points as the device gives it. */
    @Implements(PdfRenderer.Page.class)
    public static class Page {
        private DevicePdfRenderer renderer;
        private int index;

        /**
         * Left empty on purpose; open sets the fields instead.
         */
        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        void open(DevicePdfRenderer renderer, int index) {
            this.renderer = renderer;
            this.index = index;
        }

        private PDRectangle box() {
            return renderer.document.getPage(index).getMediaBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            // Points are truncated, so an A4 width of 595.28 gives 595.
            return (int) box().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) box().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) throws IOException {
            float[] values = new float[9];
            transform.getValues(values);
            // Only the x scale is read, where 1 is one pixel per point, so scale 2 on an A4 page
            // gives about 1190×1684 pixels. Translation, destClip and renderMode are not used.
            BufferedImage image = new PDFRenderer(renderer.document).renderImage(index, values[Matrix.MSCALE_X], ImageType.RGB);
            // Copies only the top-left overlap, so a 1190-wide image drawn into a 1080-wide bitmap
            // fills 1080 columns.
            int width = Math.min(image.getWidth(), destination.getWidth());
            int height = Math.min(image.getHeight(), destination.getHeight());
            // getRGB returns ARGB rows with a stride of width, the same layout setPixels reads.
            destination.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
        }

        @Implementation
        protected void close() {
        }
    }
}
