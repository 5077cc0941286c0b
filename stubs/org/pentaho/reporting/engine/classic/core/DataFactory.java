// Stand-in for the report engine's data factory.
package org.pentaho.reporting.engine.classic.core;

public interface DataFactory
{
}
