/*
 * Declares page-format access and two boolean print methods, one taking a Pageable and one a
 * Printable.
 */
package dortevex;

import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;

public interface PrintJob
{
    PageFormat getPageFormat();
    
    PageFormat validatePage(final PageFormat p0);
    
    boolean print(final Pageable p0);
    
    boolean print(final Printable p0);
}
