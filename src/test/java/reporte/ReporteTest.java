/*
 * Runs Reporte.main with command-line arguments and captures what it prints to standard output.
 * Those bytes are parsed as a PDF or an Excel workbook, and the test checks that the parameter
 * markers in ejemplo.txt were replaced.
 */
package reporte;

import static org.junit.Assert.*;

import java.io.*;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.text.PDFTextStripper;
import org.apache.poi.hssf.extractor.ExcelExtractor;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

public class ReporteTest
{
    private static byte[] ejecutar( String... args )
    {
        PrintStream salida = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut( new PrintStream( bytes ) );
        Reporte.main( args );
        System.setOut( salida );
        return bytes.toByteArray();
    }

    @Test
    public void pdf() throws IOException
    {
        // The arguments after the type are name-value pairs, and the test expects %20 to decode to
        // a space.
        PDDocument pdf = PDDocument.load( ejecutar( "ejemplo.txt", "PDF", "cliente", "ACME%20SA", "mes", "Enero" ) );
        assertTrue( new PDFTextStripper().getText( pdf ).contains( "Cliente: ACME SA\nMes: Enero" ) );
    }

    @Test
    public void excelConParametrosIncompletos() throws IOException
    {
        // The test expects lowercase pdf to produce an Excel workbook, and a name with no value to
        // leave its ${mes} marker unchanged.
        HSSFWorkbook xls = new HSSFWorkbook( new ByteArrayInputStream( ejecutar( "ejemplo.txt", "pdf", "cliente", "ACME+SA", "mes" ) ) );
        assertTrue( new ExcelExtractor( xls ).getText().contains( "Cliente: ACME SA\nMes: ${mes}" ) );
        assertTrue( ejecutar( "ejemplo.txt", "XLS" ).length > 0 );
    }
}
