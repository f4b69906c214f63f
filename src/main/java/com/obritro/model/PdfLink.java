/*
 * Wraps one PDF name string, which the class only exposes for reading.
 */
package com.obritro.model;

public class PdfLink {
   String pdfName;

    public String getPdfName() {
        return pdfName;
    }
}
