/*
 * Command-line report generator: main reads a report resource path, an output type and URL-encoded
 * name/value pairs, builds a Reporte from them and calls the inherited generateReport to write the
 * result to standard output. The report definition is loaded from the classpath in
 * getReportDefinition, and the collected pairs are handed over through getReportParameters. Each
 * value is URL-decoded as UTF-8 before it is stored, so an argument such as a%20b arrives as "a
 * b".
 */
package reporte;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.pentaho.reporting.engine.classic.core.DataFactory;
import org.pentaho.reporting.engine.classic.core.MasterReport;
import org.pentaho.reporting.engine.classic.core.ReportProcessingException;
import org.pentaho.reporting.libraries.resourceloader.Resource;
import org.pentaho.reporting.libraries.resourceloader.ResourceException;
import org.pentaho.reporting.libraries.resourceloader.ResourceManager;

public class Reporte extends AbstractReportGenerator
{

    private String reporte_file;
    private String tipo_reporte;
    private Map<String, Object> parametros;

    public Reporte()
    {
        
    }
    
    /**
     * Called only from main; stores the three values as given, including a null parameter map.
     */
    private Reporte( String rep_file, String rep_type, Map<String, Object> params )
    {
        reporte_file = rep_file;
        tipo_reporte = rep_type;
        parametros = params;
    }

    public Map<String, Object> getParametros()
    {
        return parametros;
    }

    public void setParametros( Map<String, Object> parametros )
    {
        this.parametros = parametros;
    }


    
    public String getReporte_file()
    {
        return reporte_file;
    }

    public void setReporte_file( String reporte_file )
    {
        this.reporte_file = reporte_file;
    }

    public String getTipo_reporte()
    {
        return tipo_reporte;
    }

    public void setTipo_reporte( String tipo_reporte )
    {
        this.tipo_reporte = tipo_reporte;
    }
    
    @Override
	public MasterReport getReportDefinition() {
		try {
                  ClassLoader classloader = getClass().getClassLoader();
                  // The class loader resolves the path, so it names a classpath resource such as a
                  // file packaged with the application, not a filesystem path.
                  URL reportDefinitionURL = classloader.getResource( reporte_file );
                  if( reportDefinitionURL == null )
                      throw new ResourceException( "No se encuentra " + reporte_file );

			ResourceManager resourceManager = new ResourceManager();
			// registerDefaults installs the library's default loaders and factories, which
			// createDirectly relies on to build the MasterReport.
			resourceManager.registerDefaults();
			Resource resource = resourceManager
					.createDirectly(reportDefinitionURL, MasterReport.class);
			return (MasterReport) resource.getResource();
		} catch (ResourceException e) {
			// Load failures reach main's handler.
			throw new IllegalArgumentException( e );
		}
	}

    @Override
    public DataFactory getDataFactory()
    {
        return null;
    }

    @Override
    public Map<String, Object> getReportParameters()
    {
        return this.parametros;
    }

  
    public static void main( String[] args )
    {
        // Stays null when only the file and type are given, because the loop then does not run,
        // and getReportParameters then returns null.
        Map<String, Object> parametros  = null;
        if( args.length > 2 )
            parametros = new HashMap<String, Object>();
        // After the report file and output type, arguments come as name/value pairs
        for (int i = 2; i + 1 < args.length; i=i+2)
        {
            try {
                // Arguments are args[0] the report resource, args[1] the output type, then
                // name/value pairs; a trailing name without a value is left out.
                System.err.println( "Param: " + args[i].trim() + " Valor: " + URLDecoder.decode(args[i+1],"UTF-8" ) );
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(Reporte.class.getName()).log(Level.SEVERE, null, ex);
            }
            try {
                // A repeated name overwrites the earlier value, so the last pair wins; the name is
                // trimmed but the decoded value is not.
                parametros.put( args[i].trim(), URLDecoder.decode(args[i+1],"UTF-8" ) );
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(Reporte.class.getName()).log(Level.SEVERE, null, ex);
            }
            
        }
        Reporte report = new Reporte(  args[0].trim(), args[1].trim(), parametros );
        OutputType outputType; 
        // Only the exact, case-sensitive string PDF selects PDF output; any other type, for
        // example pdf or XLS, falls through to EXCEL.
        if( report.getTipo_reporte().equals("PDF") )
            outputType = AbstractReportGenerator.OutputType.PDF;
        else
            outputType = AbstractReportGenerator.OutputType.EXCEL;
        try {
            // Load failures from getReportDefinition arrive here as IllegalArgumentException and
            // are logged rather than rethrown, so main returns normally.
            report.generateReport( outputType, System.out );
        } catch (IllegalArgumentException ex) {
            Logger.getLogger( Reporte.class.getName() ).log(Level.SEVERE, null, ex);
        } catch (ReportProcessingException ex) {
            Logger.getLogger( Reporte.class.getName() ).log(Level.SEVERE, null, ex);
        }
    }
}
