// Stand-in for the report engine's report.
package org.pentaho.reporting.engine.classic.core;

import java.util.*;
import java.util.regex.*;

public class MasterReport
{
    private static final Pattern MARCA = Pattern.compile( "\\$\\{([^}]*)\\}" );

    private final String texto;
    private final Map<String, Object> parameterValues = new HashMap<>();

    public MasterReport( String texto )
    {
        this.texto = texto;
    }

    public Map<String, Object> getParameterValues()
    {
        return parameterValues;
    }

    /**
     * This stub ignores the factory, unlike the engine's MasterReport, which keeps it for its
     * queries.
     */
    public void setDataFactory( DataFactory dataFactory )
    {
    }

    public String[] getLineas()
    {
        return texto.lines().map( linea -> MARCA.matcher( linea ).replaceAll( m -> Matcher.quoteReplacement(
                String.valueOf( parameterValues.getOrDefault( m.group( 1 ), m.group() ) ) ) ) ).toArray( String[]::new );
    }
}
