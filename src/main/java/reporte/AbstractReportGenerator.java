/*
 * Exports a subclass's report to a caller's stream as PDF or Excel. generateReport takes the
 * report definition, data factory and parameter map from the three abstract methods, attaches the
 * last two to the report, and then hands it to the matching exporter.
 */
package reporte;

import java.io.OutputStream;
import java.util.Map;

import org.pentaho.reporting.engine.classic.core.*;
import org.pentaho.reporting.engine.classic.core.modules.output.pageable.pdf.PdfReportUtil;
import org.pentaho.reporting.engine.classic.core.modules.output.table.xls.ExcelReportUtil;

public abstract class AbstractReportGenerator
{
    public enum OutputType { PDF, EXCEL }

    public abstract MasterReport getReportDefinition();

    public abstract DataFactory getDataFactory();

    public abstract Map<String, Object> getReportParameters();

    public void generateReport( OutputType outputType, OutputStream outputStream ) throws ReportProcessingException
    {
        MasterReport report = getReportDefinition();
        DataFactory dataFactory = getDataFactory();
        if( dataFactory != null )
            report.setDataFactory( dataFactory );
        Map<String, Object> parametros = getReportParameters();
        // A null map leaves the report's values as they are; otherwise each key given here
        // overwrites a value already set.
        if( parametros != null )
            report.getParameterValues().putAll( parametros );
        // Any type other than PDF goes to the Excel export, including null.
        if( outputType == OutputType.PDF )
            PdfReportUtil.createPDF( report, outputStream );
        else
            ExcelReportUtil.createXLS( report, outputStream );
    }
}
