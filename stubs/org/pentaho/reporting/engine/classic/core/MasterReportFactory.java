// Stand-in for the report engine's report loader.
package org.pentaho.reporting.engine.classic.core;

import java.nio.charset.StandardCharsets;

import org.pentaho.reporting.libraries.resourceloader.*;

public class MasterReportFactory implements ResourceFactory
{
    public Resource create( ResourceManager manager, ResourceData data, ResourceKey context ) throws ResourceLoadingException
    {
        // Keeps the raw bytes as UTF-8 text, where the library parses the report definition.
        MasterReport report = new MasterReport( new String( data.getResource( manager ), StandardCharsets.UTF_8 ) );
        return new SimpleResource( data.getKey(), report, MasterReport.class, data.getVersion( manager ) );
    }

    public Class getFactoryType()
    {
        return MasterReport.class;
    }

    public void initializeDefaults()
    {
    }
}
