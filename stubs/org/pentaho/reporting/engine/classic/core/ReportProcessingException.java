// Stand-in for the report engine's export error.
package org.pentaho.reporting.engine.classic.core;

public class ReportProcessingException extends Exception
{
    public ReportProcessingException( Throwable causa )
    {
        super( causa );
    }
}
