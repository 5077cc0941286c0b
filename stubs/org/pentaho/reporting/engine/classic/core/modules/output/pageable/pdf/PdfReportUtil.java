// Stand-in for the report engine's PDF export, through PDFBox.
package org.pentaho.reporting.engine.classic.core.modules.output.pageable.pdf;

import java.io.*;

import org.apache.pdfbox.pdmodel.*;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.pentaho.reporting.engine.classic.core.*;

public class PdfReportUtil
{
    public static void createPDF( MasterReport report, OutputStream outputStream ) throws ReportProcessingException
    {
        try( PDDocument documento = new PDDocument() )
        {
            documento.addPage( new PDPage() );
            PDPageContentStream contenido = new PDPageContentStream( documento, documento.getPage( 0 ) );
            contenido.beginText();
            contenido.setFont( PDType1Font.HELVETICA, 12 );
            contenido.newLineAtOffset( 50, 740 );
            // Each line is written as plain text on one page with no page breaks, unlike the
            // engine's paginated band layout.
            for( String linea : report.getLineas() )
            {
                contenido.showText( linea );
                contenido.newLineAtOffset( 0, -16 );
            }
            contenido.endText();
            contenido.close();
            documento.save( outputStream );
        }
        catch( IOException e )
        {
            throw new ReportProcessingException( e );
        }
    }
}
