package dortevex;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

/**
 * Declares a job that gives and validates a page format and prints Pageable or Printable content.
 */
public interface PrintJob
{
    PageFormat getPageFormat();
    
    PageFormat validatePage(final PageFormat format);
    
    boolean print(final Pageable document);
    
    boolean print(final Printable printable);
}
