/*
 * Opens a PDF and shows it. onCreate builds the file path from the fileName extra inside the app's
 * external Reports folder, hands that file to the PdfView held by pdfViewHolder and loads it, then
 * wires the back button to a DispatchClickListener.
 */
package id.talmenix.dmnutriassist.app.services.pdf;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.pdf.PdfHost;
import app.pdf.PdfViewHolder;
import ui.clicks.DispatchClickListener;

import id.talmenix.dmnutriassist.R;

import java.io.File;

/**
 * Shows a printed report: the file named by the "fileName" extra in the app's external files
 * folder "Reports" (where PrintReportClickListener writes it). Back is DispatchClickListener 2.
 */
public class PdfViewer extends AppCompatActivity implements PdfHost {

    public PdfViewHolder pdfViewHolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pdf_viewer);
        pdfViewHolder = new PdfViewHolder(findViewById(R.id.pdf_view));

        // The caller must put the file name in the fileName extra. The folder is the app's own
        // external files directory, not shared storage.
        File file = new File(getExternalFilesDir("Reports"), getIntent().getStringExtra("fileName"));
        pdfViewHolder.pdfView.fromFile(file).load();

        findViewById(R.id.btn_back).setOnClickListener(new DispatchClickListener(this));
    }
}
