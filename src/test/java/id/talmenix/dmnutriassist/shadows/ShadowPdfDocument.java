/*
 * Lets PdfDocument run on the host through a fixed call order. nativeCreateDocument returns a
 * non-zero handle. startPage hands the caller a Page whose canvas draws into a fresh bitmap, and
 * nativeFinishPage appends that bitmap to pages. nativeWriteTo turns the list into one PDF page
 * per bitmap, and nativeClose drops the bitmaps. Pages are written in the order they were
 * finished, and currentPage carries the bitmap from starting a page to finishing it.
 */
package id.talmenix.dmnutriassist.shadows;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfDocument;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The host's part of android.graphics.pdf.PdfDocument, whose natives Robolectric lacks: each page
 * is drawn on a bitmap of the page's size, and writeTo puts the finished pages, as images, into a
 * real PDF file (Apache PDFBox).
 */
@Implements(PdfDocument.class)
public class ShadowPdfDocument {

    @RealObject
    private PdfDocument realDocument;

    private final List<Bitmap> pages = new ArrayList<>();
    private Bitmap currentPage;

    @Implementation
    protected long nativeCreateDocument() {
        // Any non-zero value works here, because startPage treats a zero mNativeDocument as a
        // closed document.
        return 1;
    }

    @Implementation
    protected PdfDocument.Page startPage(PdfDocument.PageInfo pageInfo) {
        // These two checks keep the real class's rules: no page after close, and only one
        // unfinished page at a time.
        if ((long) ReflectionHelpers.getField(realDocument, "mNativeDocument") == 0) {
            throw new IllegalStateException("document is closed!");
        }
        if (ReflectionHelpers.getField(realDocument, "mCurrentPage") != null) {
            throw new IllegalStateException("Previous page not finished!");
        }
        currentPage = Bitmap.createBitmap(pageInfo.getPageWidth(), pageInfo.getPageHeight(), Bitmap.Config.ARGB_8888);
        // A new bitmap is fully transparent, with every pixel 0. Writing to a TYPE_INT_RGB image
        // drops alpha, so without this fill the unpainted areas would come out black.
        currentPage.eraseColor(Color.WHITE);
        // The Page constructor is not public, so it is called by reflection with a canvas over the
        // bitmap. Storing the page in mCurrentPage lets the second check above reject another
        // startPage until this page is finished.
        PdfDocument.Page page = ReflectionHelpers.callConstructor(PdfDocument.Page.class,
                ClassParameter.from(Canvas.class, new Canvas(currentPage)),
                ClassParameter.from(PdfDocument.PageInfo.class, pageInfo));
        ReflectionHelpers.setField(realDocument, "mCurrentPage", page);
        return page;
    }

    @Implementation
    protected void nativeFinishPage(long document) {
        pages.add(currentPage);
        currentPage = null;
    }

    @Implementation
    protected void nativeWriteTo(long document, OutputStream out, byte[] chunk) throws IOException {
        try (PDDocument pdf = new PDDocument()) {
            for (Bitmap page : pages) {
                int width = page.getWidth();
                int height = page.getHeight();
                int[] argb = new int[width * height];
                page.getPixels(argb, 0, width, 0, 0, width, height);
                // TYPE_INT_RGB ignores the alpha byte of each ARGB pixel taken from the bitmap.
                BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
                image.setRGB(0, 0, width, height, argb, 0, width);
                // The PDF page takes the bitmap's pixel size as its size in points, so a 300×400
                // page info gives a 300×400 PDF page.
                PDPage pdPage = new PDPage(new PDRectangle(width, height));
                pdf.addPage(pdPage);
                try (PDPageContentStream content = new PDPageContentStream(pdf, pdPage)) {
                    // A lossless image keeps pixel colours exact, which the report test needs when
                    // it compares one rendered pixel for equality.
                    content.drawImage(LosslessFactory.createFromImage(pdf, image), 0, 0, width, height);
                }
            }
            pdf.save(out);
        }
    }

    @Implementation
    protected void nativeClose(long document) {
        // Closing discards the finished bitmaps, so a later write has nothing to put in the file.
        pages.clear();
    }
}
