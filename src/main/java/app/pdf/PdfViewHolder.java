/*
 * Holds a PDFView as a PdfHost; the field is public and can be replaced after construction.
 */
package app.pdf;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfViewHolder implements PdfHost {
   public PDFView pdfView;

   public PdfViewHolder(PDFView pdfView) {
      this.pdfView = pdfView;
   }
}
