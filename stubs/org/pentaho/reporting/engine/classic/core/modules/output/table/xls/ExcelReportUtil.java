// Stand-in for the report engine's Excel export, through POI.
package org.pentaho.reporting.engine.classic.core.modules.output.table.xls;

import java.io.*;

import org.apache.poi.hssf.usermodel.*;
import org.pentaho.reporting.engine.classic.core.*;

public class ExcelReportUtil
{
    public static void createXLS( MasterReport report, OutputStream outputStream ) throws ReportProcessingException
    {
        try( HSSFWorkbook libro = new HSSFWorkbook() )
        {
            HSSFSheet hoja = libro.createSheet();
            // Each line fills one cell in column A, unlike the engine's laid-out table export.
            for( String linea : report.getLineas() )
                hoja.createRow( hoja.getPhysicalNumberOfRows() ).createCell( 0 ).setCellValue( linea );
            libro.write( outputStream );
        }
        catch( IOException e )
        {
            throw new ReportProcessingException( e );
        }
    }
}
