package app.pdf;

/**
 * Something that shows a PDF in a PDFView.
 */
public interface PdfHost {
}
