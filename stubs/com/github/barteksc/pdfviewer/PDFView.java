// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer, not served here): a view
// that renders every page of the PDF file it is given (through android.graphics.pdf.PdfRenderer)
// and shows them one under another, scaled to its width, scrolled by dragging.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PDFView extends View {

    private static final String TAG = "PDFView";

    private final List<Bitmap> pages = new ArrayList<>();
    private final Rect dst = new Rect();
    private float lastY;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts the set-up of a document read from a file; load() shows it. */
    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pages.size();
    }

    public class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        /** Renders every page of the file; a file that cannot be read leaves the view empty. */
        public void load() {
            // Every page is rendered here, synchronously, inside load(). AndroidPdfViewer decodes
            // the file in a background task and renders pages on demand.
            pages.clear();
            try (ParcelFileDescriptor pfd = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                 PdfRenderer renderer = new PdfRenderer(pfd)) {
                for (int i = 0; i < renderer.getPageCount(); i++) {
                    try (PdfRenderer.Page page = renderer.openPage(i)) {
                        Bitmap bitmap = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
                        bitmap.eraseColor(Color.WHITE);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        pages.add(bitmap);
                    }
                }
            } catch (IOException e) {
                // A failure is only logged here. The library passes it to an onError listener when
                // one is set.
                Log.e(TAG, "cannot open " + file, e);
            }
            scrollTo(0, 0);
            invalidate();
        }
    }

    private int contentHeight() {
        int height = 0;
        for (Bitmap page : pages) {
            height += page.getHeight() * getWidth() / page.getWidth();
        }
        return height;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int top = 0;
        for (Bitmap page : pages) {
            int height = page.getHeight() * getWidth() / page.getWidth();
            dst.set(0, top, getWidth(), top + height);
            canvas.drawBitmap(page, null, dst, null);
            top += height;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE) {
            int maxScroll = Math.max(0, contentHeight() - getHeight());
            int y = (int) (getScrollY() + lastY - event.getY());
            scrollTo(0, Math.max(0, Math.min(maxScroll, y)));
        }
        lastY = event.getY();
        return true;
    }
}
