/*
 * Lets PdfRenderer open and draw PDF files on the host. The constructor loads the whole file into
 * one PDDocument. openPage builds a real Page whose shadow keeps the page index and a link back to
 * this renderer, and each page reads its size and renders from that shared document. The document
 * stays open until the renderer is closed, so pages depend on it until then; closing a page
 * releases nothing.
 */
package id.talmenix.dmnutriassist.shadows;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The host's part of android.graphics.pdf.PdfRenderer, whose natives Robolectric lacks: the file
 * is read with Apache PDFBox, and each page is rendered back into the bitmap it is given, scaled
 * to fill it.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {

    @RealObject
    private PdfRenderer realRenderer;

    private PDDocument document;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The stream is not closed: that would close the caller's descriptor.
        document = Loader.loadPDF(new FileInputStream(input.getFileDescriptor()).readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return document.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // Page's constructor is not public. Calling it by reflection runs ShadowPage's
        // __constructor__ with this renderer and the index.
        return ReflectionHelpers.callConstructor(PdfRenderer.Page.class,
                ClassParameter.from(PdfRenderer.class, realRenderer), ClassParameter.from(int.class, index));
    }

    @Implementation
    protected void close() throws IOException {
        document.close();
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {

        private ShadowPdfRenderer renderer;
        private int index;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
            // Shadow.extract returns the ShadowPdfRenderer of the given renderer, so every page
            // reads the document that renderer loaded.
            this.renderer = Shadow.extract(renderer);
            this.index = index;
        }

        /**
         * The media box gives the page size in points. getWidth and getHeight truncate it to whole
         * numbers, so 595.5 becomes 595.
         */
        private PDRectangle size() {
            return renderer.document.getPage(index).getMediaBox();
        }

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return (int) size().getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) size().getHeight();
        }

        @Implementation
        protected void render(Bitmap destination, Rect destClip, Matrix transform, int renderMode) {
            int width = destination.getWidth();
            int height = destination.getHeight();
            BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
            Graphics2D graphics = image.createGraphics();
            try {
                // The page is scaled separately on each axis to fill the bitmap. For example, a
                // 300×400 page drawn into a 600×400 bitmap is stretched by 2 horizontally and by 1
                // vertically.
                new PDFRenderer(renderer.document).renderPageToGraphics(index, graphics,
                        width / size().getWidth(), height / size().getHeight());
            } catch (IOException e) {
                // render cannot throw a checked exception, so PDFBox I/O failures are rethrown
                // unchecked.
                throw new UncheckedIOException(e);
            } finally {
                // Disposing in finally releases the graphics context even when rendering fails.
                graphics.dispose();
            }
            // Both the image and the Android bitmap use packed ARGB ints, so pixels copy across
            // without conversion.
            int[] argb = image.getRGB(0, 0, width, height, null, 0, width);
            destination.setPixels(argb, 0, width, 0, 0, width, height);
        }

        @Implementation
        protected void close() {
        }
    }
}
